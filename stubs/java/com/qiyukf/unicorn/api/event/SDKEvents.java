/*
 * Stand-in for the QiYu (unicorn) customer service SDK, which is not served: the app's event
 * handlers (no agent is connected, so none is raised).
 */
package com.qiyukf.unicorn.api.event;

public class SDKEvents {
    public EventProcessFactory eventProcessFactory;

    public interface EventProcessFactory {
        UnicornEventBase eventOf(int eventType);
    }
}
