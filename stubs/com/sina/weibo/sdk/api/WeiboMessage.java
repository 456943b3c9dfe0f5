// Stand-in for the Weibo SDK (sign-in/share service, not rebuilt): a message to share, holding a TextObject or
// an ImageObject.
package com.sina.weibo.sdk.api;

import android.content.Intent;

public class WeiboMessage {
    public Object mediaObject;

    /** Writes the message into the intent that hands it to the Weibo app. */
    public void putInto(Intent intent) {
        if (mediaObject instanceof TextObject) {
            intent.putExtra("text", ((TextObject) mediaObject).text);
        } else if (mediaObject instanceof ImageObject) {
            intent.putExtra("image", ((ImageObject) mediaObject).image);
        }
    }
}
