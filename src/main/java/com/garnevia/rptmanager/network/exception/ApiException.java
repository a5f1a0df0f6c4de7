/*
 * Keeps the server's code in a public final field beside the message, for handlers to branch on.
 */
package com.garnevia.rptmanager.network.exception;

/**
 * The server answered with a non-zero code; the message is the server's.
 */
public class ApiException extends Exception {

    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
