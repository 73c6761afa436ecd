package com.evvovia.main.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.lib.core.event.GpsEvent;

import com.evvovia.main.fragment.One2OneFragment;
import com.evvovia.util.utils.LocationUtils;

import org.greenrobot.eventbus.EventBus;

/** Route target of /YLMainPage/MainActivity, the main page after login: the online member list. */
public class MainActivity extends FragmentActivity {
    /** The request code One2OneFragment opens the location settings with. */
    public static final int REQUEST_GPS = 10031;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new One2OneFragment(true))
                    .commit();
        }
    }

    /** Back from the location settings with location on, the pages learn of it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GPS && LocationUtils.isGpsEnabled(this)) {
            EventBus.getDefault().post(new GpsEvent());
        }
    }
}
