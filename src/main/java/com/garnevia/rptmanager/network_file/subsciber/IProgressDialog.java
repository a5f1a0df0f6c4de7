/*
 * Supplies the Android Dialog that shows progress during a request.
 */
package com.garnevia.rptmanager.network_file.subsciber;

import android.app.Dialog;

public interface IProgressDialog {
    Dialog getDialog();
}
