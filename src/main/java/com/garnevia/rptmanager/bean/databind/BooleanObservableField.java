/*
 * Starts the observable at false instead of null, so a bound view's first read gets false.
 */
package com.garnevia.rptmanager.bean.databind;

import androidx.databinding.ObservableField;

/**
 * A Boolean the login layout binds; it starts false.
 */
public class BooleanObservableField extends ObservableField<Boolean> {

    public BooleanObservableField() {
        super(false);
    }
}
