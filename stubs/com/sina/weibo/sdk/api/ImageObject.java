// Stand-in for the Weibo SDK (sign-in/share service, not rebuilt): the image of a message to share.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {
    Bitmap image;

    public void setImageObject(Bitmap bitmap) {
        image = bitmap;
    }
}
