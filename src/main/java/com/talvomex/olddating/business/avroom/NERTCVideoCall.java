package com.talvomex.olddating.business.avroom;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Call layer over the IM signalling: watches the signalling events of the logged-in account,
 * posts an InvitedEvent on RxBus for an invitation (MainActivity opens the call screen) and hands
 * the other events to the registered delegates. Media runs through the call screens' own room.
 */
public class NERTCVideoCall {
    /**
     * 0: idle. Anything else: a call screen is open or an invitation is pending, and further
     * invitations are declined.
     */
    private int status;
    /**
     * Channel of the last invitation passed on; cancellations of other channels are ignored.
     */
    private String invitedChannelId;
    private final List<NERTCCallingDelegate> delegates = new CopyOnWriteArrayList<>();

    private NERTCVideoCall() {
        NIMClient.getService(SignallingServiceObserver.class).observeOnlineNotification(this::onSignalling, true);
    }

    public static NERTCVideoCall get() {
        return Helper.INSTANCE;
    }

    private static final class Helper {
        private static final NERTCVideoCall INSTANCE = new NERTCVideoCall();
    }

    /**
     * Registers a call screen's view model; the account counts as busy until setStatus(0).
     */
    public void addDelegate(NERTCCallingDelegate delegate) {
        if (!delegates.contains(delegate)) {
            delegates.add(delegate);
        }
        status = 1;
    }

    public void removeDelegate(NERTCCallingDelegate delegate) {
        delegates.remove(delegate);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private void onSignalling(ChannelCommonEvent event) {
        String from = event.getFromAccountId();
        switch (event.getEventType()) {
            case INVITE:
                if (status != 0) {
                    // Busy: the inviter gets a rejection.
                    NIMClient.getService(SignallingService.class).rejectInvite(new InviteParamBuilder(
                            event.getChannelBaseInfo().getChannelId(), from, event.getRequestId()));
                    return;
                }
                status = 1;
                invitedChannelId = event.getChannelBaseInfo().getChannelId();
                RxBus.get().post((InvitedEvent) event);
                break;
            case CANCEL_INVITE:
                if (!event.getChannelBaseInfo().getChannelId().equals(invitedChannelId)) {
                    return;
                }
                // An invitation withdrawn before any call screen opened frees the account again.
                if (delegates.isEmpty()) {
                    status = 0;
                }
                for (NERTCCallingDelegate delegate : delegates) {
                    delegate.onCancelByUserId(from);
                }
                break;
            case REJECT:
                for (NERTCCallingDelegate delegate : delegates) {
                    delegate.onRejectByUserId(from);
                }
                break;
            case JOIN:
                for (NERTCCallingDelegate delegate : delegates) {
                    delegate.onUserEnter(event.getMemberInfo().getUid());
                }
                break;
            case LEAVE:
                for (NERTCCallingDelegate delegate : delegates) {
                    delegate.onUserHangup(event.getMemberInfo().getUid());
                }
                break;
            default:
                break;
        }
    }
}
