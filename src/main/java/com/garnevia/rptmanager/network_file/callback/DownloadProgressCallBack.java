/*
 * Base callback for downloads: completion and success are empty no-ops here, and subclasses must
 * handle byte progress and the final saved path.
 */
package com.garnevia.rptmanager.network_file.callback;

public abstract class DownloadProgressCallBack<T> extends CallBack<T> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onSuccess(T  data) {

    }

    public abstract void update(long bytesRead, long contentLength, boolean done);

    public abstract void onComplete(String path);
}
