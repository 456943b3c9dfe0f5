// Stand-in for the Facebook SDK's error of a dialog that could not run (see Facebook.java).
package com.facebook.android;

public class DialogError extends Throwable {
    public DialogError(String message) {
        super(message);
    }
}
