/*
 * Base AndroidViewModel for the app's screens. The constructor checks the application for null,
 * then creates several SingleLiveEvent objects and MutableLiveData values that start at false.
 */
package com.zalrino.dogtranslate.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import ui.base.SingleLiveEvent;

public class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(final Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        new SingleLiveEvent();
        new SingleLiveEvent();
        new SingleLiveEvent();
        new SingleLiveEvent();
        new MutableLiveData(Boolean.FALSE);
        new SingleLiveEvent();
        new MutableLiveData(Boolean.FALSE);
        new MutableLiveData(Boolean.FALSE);
        new MutableLiveData(Boolean.FALSE);
    }
}
