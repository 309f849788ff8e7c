package com.ogury.core;

/**
 * Stand-in for the ad SDK's error: a code, and a message that describes it.
 */
public class OguryError extends Exception {

    private final int errorCode;

    public OguryError(int errorCode) {
        this(errorCode, null);
    }

    public OguryError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
