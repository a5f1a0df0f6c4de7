/*
 * Base activity that styles the system bars through ImmersionBar, gets a presenter from the
 * subclass hook, and owns a modal loading dialog. onCreate attaches this activity to the presenter
 * as its view and builds the dialog. showDialog and dissmiss then toggle the dialog while the
 * activity is not finishing. onDestroy detaches the presenter and tears the dialog down.
 * Subclasses override onCreatePresenter to supply a presenter and isShowWaitDialog to opt out of
 * the dialog.
 */
package com.garnevia.rptmanager.appbase;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.view.dialog.LoadingDialog;

/**
 * V is the view type handed to the presenter; the unchecked cast in onCreate assumes the concrete
 * activity implements V.
 */
public abstract class BaseActivity<V, P extends BasePresenter> extends AppCompatActivity {
    protected P mPresenter;
    protected LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fullScreen(false).fitsSystemWindows(false).navigationBarColor(R.color.bbt_color_0a0400).init();
        // A presenter assigned before super.onCreate runs is kept rather than replaced by the
        // hook.
        if (mPresenter == null) {
            mPresenter = onCreatePresenter();
        }
        if (mPresenter != null) {
            mPresenter.attacthView((V) this);
        }
        // When isShowWaitDialog returns false, mLoadingDialog stays null, and showDialog and
        // dissmiss do nothing.
        if (isShowWaitDialog()) {
            mLoadingDialog = new LoadingDialog.Builder(this)
                    .setMessage("加载中...")
                    .setCancelable(false).setCancelable(false).create();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detacthView();
        }
        if (isShowWaitDialog()) {
            if (mLoadingDialog != null) {
                // dissmiss hides the dialog only while the activity is not finishing; cancel
                // closes it either way, and nulling drops the reference.
                dissmiss();
                mLoadingDialog.cancel();
                mLoadingDialog = null;
            }
        }
    }

    protected void showDialog() {
        if (isShowWaitDialog()) {
            // The isFinishing check keeps a dialog from being shown for an activity that is being
            // torn down.
            if (mLoadingDialog != null && !mLoadingDialog.isShowing() && !isFinishing())
                mLoadingDialog.show();
        }
    }

    public void dissmiss() {
        if (isShowWaitDialog()) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing() && !isFinishing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    protected P onCreatePresenter() {
        return null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    protected boolean isShowWaitDialog() {
        return true;
    }
}
