/*
 * Plain stand-in for the ad SDK (outside code that no registry serves; ad services are not
 * rebuilt): an error of an ad request.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {

    private final int mCode;
    private final String mMsg;

    public CSJAdError(int code, String msg) {
        mCode = code;
        mMsg = msg;
    }

    public int getCode() {
        return mCode;
    }

    public String getMsg() {
        return mMsg;
    }
}
