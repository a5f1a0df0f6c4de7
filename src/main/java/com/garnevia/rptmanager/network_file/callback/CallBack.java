/*
 * Subclasses implement all four methods; in DownloadRequest onCompleted comes last after either
 * outcome, so shared cleanup belongs there.
 */
package com.garnevia.rptmanager.network_file.callback;

import com.garnevia.rptmanager.network_file.exception.ApiException;

/**
 * What a request reports, on the main thread: it started, its result or its error, and that it
 * completed.
 */
public abstract class CallBack<T> {

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
