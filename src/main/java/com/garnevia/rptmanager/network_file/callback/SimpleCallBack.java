/*
 * Gives onStart and onCompleted empty bodies, so subclasses need only onSuccess and onError.
 */
package com.garnevia.rptmanager.network_file.callback;

/**
 * A callback for the result alone; T is the type of the answer's data.
 */
public abstract class SimpleCallBack<T> extends CallBack<T> {

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
