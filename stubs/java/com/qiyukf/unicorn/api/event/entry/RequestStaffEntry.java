/* Stand-in for the QiYu (unicorn) customer service SDK, which is not served: the event of asking for a human agent. */
package com.qiyukf.unicorn.api.event.entry;

public class RequestStaffEntry {
}
