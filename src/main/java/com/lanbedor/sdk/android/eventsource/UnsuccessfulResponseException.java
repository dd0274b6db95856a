/*
 * Signals that a stream returned an unsuccessful response, keeping the numeric code for callers to
 * read back through getCode.
 */
package com.lanbedor.sdk.android.eventsource;

public class UnsuccessfulResponseException extends Exception {
    private final int code;

    public UnsuccessfulResponseException(int code) {
        super("Unsuccessful response code received from stream: " + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
