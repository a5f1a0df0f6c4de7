/*
 * Builds a dialog with no title from dialog_loading, with a transparent window background and the
 * given message. Only Builder.create makes one, since the constructor is private.
 */
package com.garnevia.rptmanager.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.garnevia.rptmanager.R;

/**
 * A modal progress dialog with a message, e.g. "加载中...".
 */
public class LoadingDialog extends Dialog {

    private LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * By default the back button cancels the dialog; touching outside never does, whatever
         * this is set to.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingDialog create() {
            // Makes a new dialog on every call, so one builder can be reused.
            LoadingDialog dialog = new LoadingDialog(context);
            // Must come before setContentView, as Android requires for window features.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_loading);
            // Clears the window's own background so only the layout's drawing shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ((TextView) dialog.findViewById(R.id.tv_loading_message)).setText(message);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
