/*
 * Presenter base that holds its view through a WeakReference, so the presenter does not keep an
 * activity or fragment alive. Attach it on create, detach it on destroy, and check isViewAttached
 * before calling getIView.
 */
package com.garnevia.rptmanager.appbase;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<T> {
    private WeakReference<T> mIView;

    protected void attacthView(T iView) {
        // A null view is ignored, which leaves any earlier reference in place.
        if (iView != null) {
            mIView = new WeakReference(iView);
        }
    }

    protected void detacthView() {
        if (mIView != null) {
            mIView.clear();
            mIView = null;
        }
    }

    protected T getIView() {
        // After detach, or before any attach, mIView is null and this throws NullPointerException.
        // Once the view has been garbage-collected, it returns null.
        return mIView.get();
    }

    protected boolean isViewAttached() {
        return mIView != null && mIView.get() != null;
    }
}
