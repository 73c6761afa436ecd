package com.evvovia.shortvideo.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * The profile page's video tab: the short videos of userId. Its content lies outside this app's pages.
 */
public class MyViewFragment extends Fragment {
    private long userId;

    public MyViewFragment() {
    }

    public MyViewFragment(Long userId) {
        this.userId = userId;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
