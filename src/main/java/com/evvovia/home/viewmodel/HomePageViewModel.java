package com.evvovia.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * The profile page's view model; the page keeps its state itself.
 */
public class HomePageViewModel extends AndroidViewModel {

    public HomePageViewModel(@NonNull Application application) {
        super(application);
    }
}
