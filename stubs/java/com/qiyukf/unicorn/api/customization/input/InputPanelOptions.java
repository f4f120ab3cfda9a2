/* Stand-in for the QiYu (unicorn) customer service SDK, which is not served: the icons of its input panel. */
package com.qiyukf.unicorn.api.customization.input;

public class InputPanelOptions {
    public int voiceIconResId;
    public int emojiIconResId;
    public int photoIconResId;
}
