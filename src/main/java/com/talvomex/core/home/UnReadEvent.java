/*
 * Carries an unread count in a public mutable field.
 */
package com.talvomex.core.home;

public class UnReadEvent {
    public UnReadEvent(int unRead) {
        this.unRead = unRead;
    }

    public int unRead;
}
