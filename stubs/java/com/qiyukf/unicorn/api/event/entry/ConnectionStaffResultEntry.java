/*
 * Stand-in for the QiYu (unicorn) customer service SDK, which is not served: the event of an agent
 * connection (200: connected).
 */
package com.qiyukf.unicorn.api.event.entry;

import lombok.Getter;

@Getter
public class ConnectionStaffResultEntry {
    private int code;
    private int staffType;
}
