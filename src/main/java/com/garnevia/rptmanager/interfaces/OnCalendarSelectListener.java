/*
 * Callback interface that hands one chosen date string to its listener.
 */
package com.garnevia.rptmanager.interfaces;

public interface OnCalendarSelectListener {

    void onSelectDates(String start);
}
