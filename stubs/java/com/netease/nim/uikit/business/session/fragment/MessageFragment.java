// Stand-in for the NIM UIKit, which is not served: the base of a chat fragment. It keeps the
// messages of one session (its history, the ones received while open, the ones sent through it)
// and shows them in the list a subclass hands to initMessageList. The subclass owns the layout
// and the input.
package com.netease.nim.uikit.business.session.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends TFragment {
    /** How many of the latest messages are shown on opening. */
    private static final int HISTORY_LIMIT = 100;

    /** From the arguments: "account" (String) and "type" (SessionTypeEnum). */
    protected String sessionId;
    protected SessionTypeEnum sessionType;
    protected RecyclerView messageListView;
    protected final List<IMMessage> items = new ArrayList<>();
    protected final BaseMultiItemFetchLoadAdapter adapter = new BaseMultiItemFetchLoadAdapter(items);

    private final Observer<List<IMMessage>> incomingObserver = messages -> {
        int start = items.size();
        for (IMMessage message : messages) {
            if (isThisSession(message)) {
                items.add(message);
            }
        }
        if (items.size() > start) {
            adapter.notifyItemRangeInserted(start, items.size() - start);
            scrollToBottom();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        sessionId = args.getString("account");
        sessionType = (SessionTypeEnum) args.getSerializable("type");
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, true);
        // An anchor at time 0 asks for the newest messages, oldest first.
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(MessageBuilder.createEmptyMessage(sessionId, sessionType, 0),
                        QueryDirectionEnum.QUERY_OLD, HISTORY_LIMIT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> history, Throwable exception) {
                        if (history != null && !history.isEmpty()) {
                            items.addAll(0, history);
                            adapter.notifyItemRangeInserted(0, history.size());
                            scrollToBottom();
                        }
                    }
                });
    }

    /** Call from onCreateView / onViewCreated with the layout's list. */
    protected void initMessageList(RecyclerView listView) {
        messageListView = listView;
        listView.setLayoutManager(new LinearLayoutManager(listView.getContext()));
        listView.setAdapter(adapter);
        scrollToBottom();
    }

    /**
     * Sends a message built with MessageBuilder for this session and shows it at the bottom; its
     * row updates when the send ends.
     */
    public void sendMessage(IMMessage message) {
        items.add(message);
        adapter.notifyItemInserted(items.size() - 1);
        scrollToBottom();
        NIMClient.getService(MsgService.class).sendMessage(message, false)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        int index = items.indexOf(message);
                        if (index >= 0) {
                            adapter.notifyItemChanged(index);
                        }
                    }
                });
    }

    protected void scrollToBottom() {
        if (messageListView != null && !items.isEmpty()) {
            messageListView.scrollToPosition(items.size() - 1);
        }
    }

    /** While the chat shows, its messages count as read. */
    @Override
    public void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(null, sessionType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, false);
    }

    private boolean isThisSession(IMMessage message) {
        return sessionId.equals(message.getSessionId()) && message.getSessionType() == sessionType;
    }
}
