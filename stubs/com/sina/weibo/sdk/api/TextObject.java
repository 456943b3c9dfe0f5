// Stand-in for the Weibo SDK (sign-in/share service, not rebuilt): the text of a message to share.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
