package com.evvovia.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * The basic information tab's view model; the tab keeps its state itself.
 */
public class BasicInfoViewModel extends AndroidViewModel {

    public BasicInfoViewModel(@NonNull Application application) {
        super(application);
    }
}
