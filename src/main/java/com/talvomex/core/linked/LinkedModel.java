/*
 * Process-wide singleton holding one LinkedInfo reference that callers set and read; get() uses
 * double-checked locking on a volatile field, so concurrent first calls create only one instance.
 */
package com.talvomex.core.linked;

public class LinkedModel {
    private volatile static LinkedModel model;

    public static LinkedModel get() {
        if (model == null) {
            synchronized (LinkedModel.class) {
                if (model == null) {
                    model = new LinkedModel();
                }
            }
        }
        return model;
    }

    private LinkedModel() {
    }

    private LinkedInfo linkedInfo;

    public void setLinkedInfo(LinkedInfo linkedInfo) {
        this.linkedInfo=linkedInfo;
    }

    public LinkedInfo getLinkedInfo() {
        return linkedInfo;
    }
}
