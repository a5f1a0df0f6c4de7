/*
 * Base fragment that mirrors BaseActivity. In onActivityCreated it gets a presenter from the
 * subclass hook, attaches itself as the presenter's view, and builds a loading dialog on the host
 * activity. In onDestroyView it detaches the presenter and hides and cancels the dialog. Unlike
 * the activity, the dialog here is always built.
 */
package com.garnevia.rptmanager.appbase;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garnevia.rptmanager.view.dialog.LoadingDialog;

public abstract class BaseFragment<V, P extends BasePresenter> extends Fragment {
    protected P mPresenter;

    protected LoadingDialog mLoadingDialog;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mPresenter == null) {
            mPresenter = onCreatePresenter();
        }
        if (mPresenter != null) {
            mPresenter.attacthView((V) this);
        }
        // The dialog is rebuilt each time onActivityCreated runs, with the host activity as its
        // context, so the fragment must be attached at this point.
        mLoadingDialog = new LoadingDialog.Builder(getActivity())
                .setMessage("加载中...")
                .setCancelable(false).setCancelable(false).create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detacthView();
        }
        // The dialog is hidden and cancelled, also when the activity is finishing; the next
        // onActivityCreated builds a new one.
        dissmiss();
        if (mLoadingDialog != null) {
            mLoadingDialog.cancel();
        }
    }

    protected void showDialog() {
        // isAdded guards against getActivity() returning null while the fragment is detached.
        if (isAdded()) {
            if (mLoadingDialog != null && !mLoadingDialog.isShowing() && !getActivity().isFinishing())
                mLoadingDialog.show();
        }
    }

    public void dissmiss() {
        // Hides only a showing dialog whose host is not finishing; onDestroyView calls this while
        // the fragment is still attached.
        if (mLoadingDialog != null && mLoadingDialog.isShowing() && !getActivity().isFinishing()) {
            mLoadingDialog.dismiss();
        }
    }

    protected P onCreatePresenter() {
        return null;
    }

    protected boolean isRegisterEventBus() {
        return false;
    }
}
