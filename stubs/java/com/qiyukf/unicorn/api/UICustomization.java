/* Stand-in for the QiYu (unicorn) customer service SDK, which is not served: the look of its chat. */
package com.qiyukf.unicorn.api;

public class UICustomization {
    public String rightAvatar;
    public boolean titleCenter;
    public int buttonBackgroundColorList;
    public String editTextHint;
    public float textMsgSize;
    public float inputTextSize;
}
