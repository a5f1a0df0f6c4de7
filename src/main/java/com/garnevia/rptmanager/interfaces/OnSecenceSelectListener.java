/*
 * Callback that hands a chosen start and end string pair to its listener.
 */
package com.garnevia.rptmanager.interfaces;

public interface OnSecenceSelectListener {

    void onSelectDates(String start, String end);
}
