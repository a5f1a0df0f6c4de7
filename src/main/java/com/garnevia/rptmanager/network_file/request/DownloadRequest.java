/*
 * Built with the URL, then given savePath and saveName, before execute runs it. execute fetches
 * through RetrofitManagers.call, and save streams the body into the file, emitting {bytes read,
 * total} after each chunk. Progress, errors and completion move to the main thread before they
 * reach the callback.
 */
package com.garnevia.rptmanager.network_file.request;

import com.garnevia.rptmanager.network_file.RetrofitManagers;
import com.garnevia.rptmanager.network_file.callback.DownloadProgressCallBack;
import com.garnevia.rptmanager.network_file.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A download saved as saveName in the folder savePath: the callback gets the progress, then the
 * saved file's path in onComplete, or onError (a failed download leaves no file behind).
 */
public class DownloadRequest {

    private final String mUrl;
    private String mSavePath;
    private String mSaveName;

    public DownloadRequest(String url) {
        mUrl = url;
    }

    public DownloadRequest savePath(String savePath) {
        mSavePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        mSaveName = saveName;
        return this;
    }

    public <T> void execute(DownloadProgressCallBack<T> callBack) {
        // saveName must be set first, since File throws for a null child name.
        File file = new File(mSavePath, mSaveName);
        callBack.onStart();
        // The third argument to update flags the end: 8192 of 8192 gives true, while an unknown
        // length of -1 never matches.
        RetrofitManagers.getInstance().call(mUrl, new Request.Builder())
                .flatMap(response -> Observable.<long[]>create(emitter -> save(response, file, emitter)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progress -> callBack.update(progress[0], progress[1], progress[0] == progress[1]), e -> {
                    // Errors other than ApiException, such as network ones, are wrapped with code
                    // -1.
                    callBack.onError(e instanceof ApiException ? (ApiException) e : new ApiException(-1, e.getMessage(), e));
                    callBack.onCompleted();
                }, () -> {
                    callBack.onComplete(file.getPath());
                    callBack.onCompleted();
                });
    }

    private static void save(Response response, File file, ObservableEmitter<long[]> emitter) throws ApiException, IOException {
        // Closing the body in every case, an unsuccessful status included, releases the
        // connection.
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful()) {
                // Thrown before any folder or file is made, so an HTTP error leaves nothing on
                // disk.
                throw new ApiException(response.code(), response.message(), null);
            }
            file.getParentFile().mkdirs();
            long length = body.contentLength();
            long read = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // If every read fills the buffer, a 20000-byte body emits 8192, 16384 and 20000; a
                // shorter read adds steps.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    read += n;
                    emitter.onNext(new long[]{read, length});
                }
            } catch (IOException e) {
                file.delete();
                throw e;
            }
        }
        // Signalled only after both streams are closed, so the path handed to onComplete names a
        // finished file.
        emitter.onComplete();
    }
}
