// Stand-in for the FlatAds SDK: an error with its message.
package com.flatads.sdk.statics;

public class ErrorCode {
    private final String msg;

    public ErrorCode(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
