// Stand-in for the NIM UIKit, which is not served: where the app registers its contact and user
// info observers.
package com.netease.nim.uikit.api.model;

public class ChangeObservable<T> {
    /**
     * The IM stand-in reports no friend, blacklist or user info changes, so there is nothing to
     * hand on to an observer and it is not kept.
     */
    public void registerObserver(T observer, boolean register) {
    }
}
