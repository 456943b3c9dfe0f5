// Stand-in for the Weibo SDK (sign-in/share service, not rebuilt): an authorisation that could not run.
package com.sina.weibo.sdk.exception;

public class WeiboException extends Exception {
    public WeiboException(String message) {
        super(message);
    }
}
