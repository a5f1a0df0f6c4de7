/*
 * One file-level dialog is shared by all activities: showLoading replaces it and records its
 * owner, and dismissLoading clears it only for that owner.
 */
package com.garnevia.rptmanager.kotlinext

import androidx.appcompat.app.AppCompatActivity
import com.garnevia.rptmanager.view.dialog.LoadingDialog

/** The loading dialog on screen, if any; one at a time. */
private var loadingDialog: LoadingDialog? = null

/**
 * Shows a modal loading dialog with the message over the activity, replacing any shown before.
 */
fun showLoading(activity: AppCompatActivity, message: String) {
    loadingDialog?.dismiss()
    loadingDialog = LoadingDialog.Builder(activity)
        .setMessage(message)
        .setCancelable(false)
        .create()
    loadingDialog?.setOwnerActivity(activity)
    // A finishing activity gets no dialog shown, though the dialog is still stored as the current
    // one.
    if (!activity.isFinishing) {
        loadingDialog?.show()
    }
}

/**
 * Hides the dialog showLoading opened over this activity.
 */
fun dismissLoading(activity: AppCompatActivity) {
    // An identity check, so a call from another activity leaves the current dialog up.
    if (loadingDialog?.ownerActivity === activity) {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
