/*
 * Sends files as one multipart form POST and turns the reply into callback events. params adds
 * parts to a shared form builder. execute builds the body, works out the reply type from the
 * callback's type argument, and passes the request to RetrofitManagers. The reply goes through
 * read, which turns a failed HTTP status or a nonzero envelope code into ApiException. It then
 * reaches onSuccess or onError on the main thread, and onCompleted follows either one.
 */
package com.garnevia.rptmanager.network_file.request;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garnevia.rptmanager.network.coroutine.BaseResponse;
import com.garnevia.rptmanager.network_file.RetrofitManagers;
import com.garnevia.rptmanager.network_file.callback.SimpleCallBack;
import com.garnevia.rptmanager.network_file.exception.ApiException;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A multipart POST of files. The answer is the {code, msg, data} envelope: code 0 hands data (of
 * the callback's type) to onSuccess, any other code reaches onError with the server's message.
 */
public class PostRequest {

    private final String mUrl;
    /**
     * Collects every part added by params; execute builds it then, so parts added after one
     * execute are sent with the next one.
     */
    private final MultipartBody.Builder mBody = new MultipartBody.Builder().setType(MultipartBody.FORM);

    public PostRequest(String url) {
        mUrl = url;
    }

    /**
     * Adds a file under key; contentType null sends it as application/octet-stream.
     */
    public PostRequest params(String key, File file, String fileName, MediaType contentType) {
        MediaType type = contentType != null ? contentType : MediaType.get("application/octet-stream");
        mBody.addFormDataPart(key, fileName, RequestBody.create(type, file));
        return this;
    }

    public <T> void execute(SimpleCallBack<T> callBack) {
        // T is read from the callback's class, so the callback must be an instance of a subclass
        // that fixes T, such as an anonymous new SimpleCallBack<Foo>() {}; otherwise this cast or
        // index fails before onStart is called.
        Type dataType = ((ParameterizedType) callBack.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // For a callback typed with Foo this yields BaseResponse<Foo>, the type Gson parses the
        // whole reply into.
        Type type = TypeToken.getParameterized(BaseResponse.class, dataType).getType();
        callBack.onStart();
        RetrofitManagers.getInstance().call(mUrl, new Request.Builder().post(mBody.build()))
                .map(response -> PostRequest.<T>read(response, type))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    callBack.onSuccess(result.getData());
                    callBack.onCompleted();
                }, e -> {
                    // Server and HTTP errors arrive as ApiException; any other error, such as an
                    // I/O failure, is wrapped with code -1 and its own message.
                    callBack.onError(e instanceof ApiException ? (ApiException) e : new ApiException(-1, e.getMessage(), e));
                    callBack.onCompleted();
                });
    }

    private static <T> BaseResponse<T> read(Response response, Type type) throws ApiException {
        // The body is closed on every path, including both throws below.
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful()) {
                throw new ApiException(response.code(), response.message(), null);
            }
            BaseResponse<T> result = new Gson().fromJson(body.charStream(), type);
            if (result.getCode() != 0) {
                throw new ApiException(result.getCode(), result.getMsg(), null);
            }
            return result;
        }
    }
}
