/*
 * Keeps the code in a public final field and the underlying exception as cause, which is null when
 * the failure is an HTTP status.
 */
package com.garnevia.rptmanager.network_file.exception;

/**
 * A failed upload or download: the server's non-zero code and message, or the HTTP status, or the
 * network's own error (code -1).
 */
public class ApiException extends Exception {

    public final int code;

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
