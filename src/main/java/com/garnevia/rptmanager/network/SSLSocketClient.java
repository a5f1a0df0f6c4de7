/*
 * Builds a fresh TLS context on each call and returns its socket factory.
 */
package com.garnevia.rptmanager.network;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * The TLS socket factory for older Android versions, checking certificates with the system's
 * trust store.
 */
public class SSLSocketClient {

    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null arguments select the default key managers, trust managers and random source.
            context.init(null, null, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // The checked security exceptions become an unchecked one for callers.
            throw new IllegalStateException(e);
        }
    }
}
