/*
 * Holds no state of its own; the constructor only passes the Application up to AndroidViewModel.
 */
package com.evvovia.loginpage.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class LoginViewModel extends AndroidViewModel {

    public LoginViewModel(@NonNull Application application) {
        super(application);

    }

}
