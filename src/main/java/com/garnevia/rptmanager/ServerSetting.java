/*
 * Rewrites server addresses from one system property, read anew on every call, so all requests can
 * be pointed at another server without touching any call site.
 */
package com.garnevia.rptmanager;

/**
 * The server setting, read in this one place: every server address the app names passes through
 * {@link #url(String)}. With the Java system property {@value #PROPERTY} unset, the addresses stand
 * as written. Set to a server such as http://127.0.0.1:8090, it takes the place of the scheme, host
 * and port of each address and the path stays, so a run or a test talks to that server alone.
 */
public final class ServerSetting {

    public static final String PROPERTY = "rptmanager.server";

    private ServerSetting() {
    }

    public static String url(String address) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return address;
        }
        // Trailing slashes are cut from the server first, so the kept path is not double-slashed.
        // An address that doesn't begin with a lowercase scheme and :// comes back unchanged.
        return address.replaceFirst("^[a-z]+://[^/]+", server.replaceAll("/+$", ""));
    }
}
