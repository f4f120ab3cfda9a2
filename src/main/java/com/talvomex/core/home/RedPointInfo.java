/*
 * Per-user badge counters plus a follow-read flag; Lombok @Data generates the accessors.
 */
package com.talvomex.core.home;

import lombok.Data;

@Data
public class RedPointInfo {
    private int uid;
    private int thumbsCount;
    private int commentATCount;
    private int visitorCounter;
    private int beFriendUnReadCount;
    private boolean isReadFollow;
}
