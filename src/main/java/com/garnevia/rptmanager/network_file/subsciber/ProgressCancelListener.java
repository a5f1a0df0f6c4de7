/*
 * Single callback run when the user cancels a progress display.
 */
package com.garnevia.rptmanager.network_file.subsciber;

public interface ProgressCancelListener {
    void onCancelProgress();
}
