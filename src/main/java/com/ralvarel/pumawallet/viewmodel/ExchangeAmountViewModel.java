/*
 * An AndroidViewModel with no state or behavior of its own; it only passes the Application to its
 * superclass.
 */
package com.ralvarel.pumawallet.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class ExchangeAmountViewModel extends AndroidViewModel {

    public ExchangeAmountViewModel(@NonNull Application application) {
        super(application);
    }

}
