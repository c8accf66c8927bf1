// Stand-in for the AdFly SDK: an error with its message.
package com.adfly.sdk.core;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
