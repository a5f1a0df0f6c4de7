/*
 * Starts the observable at an empty string instead of null, so two-way bound text begins blank.
 */
package com.garnevia.rptmanager.bean.databind;

import androidx.databinding.ObservableField;

/**
 * A String the login layout binds two-way; it starts empty.
 */
public class StringObservableField extends ObservableField<String> {

    public StringObservableField() {
        super("");
    }
}
