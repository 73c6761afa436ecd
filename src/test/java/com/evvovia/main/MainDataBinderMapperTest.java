/*
 * Cross-checks the main module's generated data-binding mapper against the resources. It reads the
 * mapper's private static layoutIds table by reflection and inflates every layout in it. For each
 * one it checks that the binding class name follows from the layout's file name and that the
 * layout's tag maps back to its id. It then probes the mapper with a BR id, an unknown tag, a view
 * without a binding tag, and a tag that names a different layout.
 */
package com.evvovia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Each layout of MainDataBinderMapper inflates through DataBindingUtil to its binding. */
@RunWith(RobolectricTestRunner.class)
public class MainDataBinderMapperTest {

    @Test
    public void everyLayoutInflatesToItsBindingAndTheTablesAgree() throws Exception {
        Field field = MainDataBinderMapper.class.getDeclaredField("layoutIds");
        field.setAccessible(true);
        SparseIntArray layoutIds = (SparseIntArray) field.get(null);
        // The table size is pinned, so any change to the set of bound layouts fails here.
        assertEquals(27, layoutIds.size());
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        MainDataBinderMapper mapper = new MainDataBinderMapper();
        for (int i = 0; i < layoutIds.size(); i++) {
            int layout = layoutIds.keyAt(i);
            String name = resources.getResourceEntryName(layout);
            StringBuilder cls = new StringBuilder("com.evvovia.main.databinding.");
            // Converts snake case to Pascal case: item_onlice_user becomes ItemOnliceUser, and
            // BindingImpl is appended to give the generated class name.
            for (String part : name.split("_")) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            assertEquals(name, cls + "BindingImpl", binding.getClass().getName());
            // The tag form layout/<name>_0 must map back to the same layout id.
            assertEquals(name, layout, mapper.getLayoutId("layout/" + name + "_0"));
        }
        assertEquals("viewModel", mapper.convertBrIdToString(BR.viewModel));
        // The id 7 is expected to have no name, and the mapper returns null for it.
        assertNull(mapper.convertBrIdToString(7));
        // An unknown tag gives 0.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        // A plain View carries no tag, so no binder is returned.
        assertNull(mapper.getDataBinder(null, new View(RuntimeEnvironment.getApplication()), R.layout.fragment_one2one));
        View untagged = inflater.inflate(R.layout.item_onlice_user, null);
        // A tag naming a different layout from the id passed makes the mapper reject the view.
        untagged.setTag("layout/item_big_gift_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, untagged, R.layout.item_onlice_user));
    }
}
