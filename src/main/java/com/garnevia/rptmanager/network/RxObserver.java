/*
 * Turns RxJava's four observer callbacks into two: each item goes to onRequestSuccess and an error
 * goes to onRequestError. Subscription and completion do nothing, so the Disposable is not kept.
 * An Observable that emits several items calls onRequestSuccess once for each.
 */
package com.garnevia.rptmanager.network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The observer NetWorkManager's callers hand in: what arrives becomes onRequestSuccess, an error
 * (an ApiException for a non-zero code, or the network's own) onRequestError.
 */
public abstract class RxObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onRequestSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onRequestError(e);
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onRequestSuccess(T t);

    protected abstract void onRequestError(Throwable e);
}
