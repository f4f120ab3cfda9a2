/* Stand-in for the QiYu (unicorn) customer service SDK, which is not served: hears the unread count. */
package com.qiyukf.unicorn.api;

public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
