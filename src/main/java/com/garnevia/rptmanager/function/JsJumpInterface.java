/*
 * Keeps the WebView passed to its constructor in a final field; the object has no other state and
 * exposes no methods.
 */
package com.garnevia.rptmanager.function;

import android.webkit.WebView;

/**
 * The JavaScript bridge ("jumpe") that MapActivity adds to its map page's WebView. The app calls
 * only its constructor; a method the page calls would carry @JavascriptInterface.
 */
public class JsJumpInterface {

    private final WebView mWebView;

    public JsJumpInterface(WebView webView) {
        this.mWebView = webView;
    }
}
