/*
 * Reads the token anew for each request, so a token stored later applies without rebuilding the
 * client.
 */
package com.garnevia.rptmanager.network.interceptor;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the token the last login stored with every request, once there is one.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // A missing key reads as the empty default, and the request then goes out unchanged.
        String token = MMKV.defaultMMKV().decodeString("key_mmkv_user_token", "");
        Request request = chain.request();
        if (!TextUtils.isEmpty(token)) {
            // header replaces any token header the request already has instead of adding a second
            // one.
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}
