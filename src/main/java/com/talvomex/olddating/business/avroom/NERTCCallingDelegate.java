package com.talvomex.olddating.business.avroom;

import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;

/**
 * Call events that NERTCVideoCall hands to the call screens' view models. Account ids are the
 * users' uids as strings.
 */
public interface NERTCCallingDelegate {

    void onError(int errorCode, String errorMsg);

    void onInvitedByUser(InvitedEvent invitedEvent);

    /**
     * The other side joined the channel, with the uid it joined under.
     */
    void onUserEnter(long userId);

    void onChannelDissolve();

    /**
     * The other side left the channel.
     */
    void onUserHangup(long userId);

    void onRejectByUserId(String userId);

    void onUserBusy(String userId);

    void onCancelByUserId(String userId);

    void onCameraAvailable(long userId, boolean available);

    void onAudioAvailable(long userId, boolean available);

    void timeOut();
}
