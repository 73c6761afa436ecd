/*
 * Checks under Robolectric that every layout the money module's generated mapper recognises
 * inflates to its matching binding class, and that the me module's main layout does the same. The
 * first test walks R.layout by reflection and keeps only the layouts whose "layout/<name>_0" tag
 * the mapper resolves to a nonzero id. For each one it compares the layout id, the binding class
 * name and the public view fields, then checks the total count and two mapper lookups. The shared
 * views helper asserts that each public View field of a binding is set and returns how many there
 * are.
 */
package com.evvovia.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.me.MeBinderMapper;
import com.evvovia.me.databinding.MainMeBinding;
import com.evvovia.me.databinding.MainMeBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The money and me modules: each mapper-listed layout inflates to its binding through DataBindingUtil. */
@RunWith(RobolectricTestRunner.class)
public class MoneyBindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    /** How many views the binding holds; each must have been found. */
    private static int views(ViewDataBinding binding) throws IllegalAccessException {
        int count = 0;
        // getFields returns public fields only, inherited ones included, so only public View-typed
        // fields are counted and required to be non-null.
        for (Field field : binding.getClass().getFields()) {
            if (View.class.isAssignableFrom(field.getType())) {
                assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), field.get(binding));
                count++;
            }
        }
        return count;
    }

    @Test
    public void everyMoneyLayoutInflatesToItsBindingAndTheMapperAnswersFromItsTables() throws Exception {
        MoneyDataBinderMapper mapper = new MoneyDataBinderMapper();
        int layouts = 0;
        for (Field field : R.layout.class.getFields()) {
            String tag = "layout/" + field.getName() + "_0";
            // A layout the mapper answers with 0 is not a binding layout of this module and is
            // skipped, so the final count covers mapper-listed layouts only.
            if (mapper.getLayoutId(tag) == 0) {
                continue;
            }
            assertEquals(tag, field.getInt(null), mapper.getLayoutId(tag));
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), null, false);
            StringBuilder name = new StringBuilder();
            // Builds the expected class name from the resource name: "item_coin" splits into
            // "item" and "coin", giving "ItemCoin" and then "ItemCoinBindingImpl".
            for (String word : field.getName().split("_")) {
                name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            assertEquals(name + "BindingImpl", binding.getClass().getSimpleName());
            views(binding);
            layouts++;
        }
        // Exactly 24 money layouts must be listed by the mapper.
        assertEquals(24, layouts);
        assertEquals("bean", mapper.convertBrIdToString(BR.bean));
        // An id with no entry in the mapper's table must give null.
        assertNull(mapper.convertBrIdToString(5));

        View coin = inflater.inflate(R.layout.item_coin, null);
        // The item_coin root is given another layout's tag, so getDataBinder is expected to throw
        // when the tag and the requested layout id disagree.
        coin.setTag("layout/item_cash_account_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, coin, R.layout.item_coin));
    }

    @Test
    public void mainMeInflatesToItsBindingWithItsViews() throws Exception {
        MainMeBinding me = MainMeBinding.inflate(inflater);
        assertEquals(MainMeBindingImpl.class, me.getClass());
        // MainMeBindingImpl must expose 38 public view fields, each found in the inflated tree.
        assertEquals(38, views(me));
        // bind on a plain inflated root must resolve the layout from the root's tag and produce
        // the same binding class as inflate.
        assertEquals(MainMeBindingImpl.class, MainMeBinding.bind(inflater.inflate(R.layout.main_me, null)).getClass());
        assertEquals(R.layout.main_me, new MeBinderMapper().getLayoutId("layout/main_me_0"));
    }
}
