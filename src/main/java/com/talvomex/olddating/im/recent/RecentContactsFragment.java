/*
 * Keeps a list of IM conversations in step with the SDK and draws it as rows. The SDK's
 * recent-contact observer, onResume and outside requestMessages calls all end in one posted loader
 * on the main looper. That loader queries the full list, sorts it, redraws the adapter, fetches
 * unknown user profiles and reports totals to the callback. The items list is the state shared by
 * the loader, which fills it, and the adapter, which only reads it.
 */
package com.talvomex.olddating.im.recent;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.talvomex.olddating.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The account's conversations, newest first, with their unread counts. Taps and counts go to the
 * RecentContactsCallback; the list reloads on resume and whenever the IM SDK reports a change.
 */
public class RecentContactsFragment extends Fragment {
    /**
     * Refilled whole on each load and read by the adapter by position, so its order is the row
     * order.
     */
    private final List<RecentContact> items = new ArrayList<>();
    /**
     * Outlives any one RecyclerView, because onCreateView attaches this same instance to each new
     * list.
     */
    private final Adapter adapter = new Adapter();
    /**
     * Bound to the main looper, so the loader runs on the UI thread whichever thread calls
     * requestMessages.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single stored Runnable, because removeCallbacks matches by instance; a fresh method
     * reference per call would never cancel the pending one.
     */
    private final Runnable loader = this::load;
    /**
     * The changed contacts it is handed are ignored; any change triggers a full reload at once.
     */
    private final Observer<List<RecentContact>> recentObserver = changed -> requestMessages(false);
    /**
     * May stay null; every use checks it at that moment, so a callback set after a load still gets
     * later clicks and counts.
     */
    private RecentContactsCallback callback;

    /**
     * isInRoom changes nothing in this list.
     */
    public static RecentContactsFragment newInstance(boolean isInRoom) {
        return new RecentContactsFragment();
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    /**
     * Reloads the list; with delay a moment later, so that a burst of requests loads once.
     */
    public void requestMessages(boolean delay) {
        // Dropping the queued loader first keeps at most one pending; calls with delay at 0 ms and
        // 200 ms load once, at about 450 ms.
        handler.removeCallbacks(loader);
        // Even a zero delay runs on a later pass of the loop, never inside this call.
        handler.postDelayed(loader, delay ? 250 : 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, which passes this same observer instance.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built in code with no layout; the fragment's whole view is the list.
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads at once each time the fragment comes back to the front, so counts changed
        // elsewhere show.
        requestMessages(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a queued load; a query already sent can still answer, which the isAdded check in
        // load absorbs.
        handler.removeCallbacks(loader);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
    }

    private void load() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                // A null list keeps the rows as they were; a result arriving after the fragment is
                // detached is dropped.
                if (recents == null || !isAdded()) {
                    return;
                }
                items.clear();
                items.addAll(recents);
                // Newest first whatever order the SDK gives: with times 200 and 100,
                // Long.compare(b, a) is positive, so 200 comes first.
                Collections.sort(items, (a, b) -> Long.compare(b.getTime(), a.getTime()));
                // A whole-list refresh, since after sorting any position may hold a different
                // conversation.
                adapter.notifyDataSetChanged();
                // Called only after items is refilled, because it scans items for contact ids.
                fetchMissingUserInfos();
                // Summed over all conversations; unread counts 3, 0 and 12 report 15.
                int unread = 0;
                for (RecentContact recent : items) {
                    unread += recent.getUnreadCount();
                }
                if (callback != null) {
                    // Loaded is reported before the unread total.
                    callback.onRecentContactsLoaded();
                    callback.onUnreadCountChange(unread);
                }
            }
        });
    }

    /** Names and avatars the SDK doesn't hold yet are fetched, then the list shows them. */
    private void fetchMissingUserInfos() {
        List<String> missing = new ArrayList<>();
        for (RecentContact recent : items) {
            // Each id the UI kit's provider can't resolve joins one batch request, not a request
            // per row.
            if (NimUIKit.getUserInfoProvider().getUserInfo(recent.getContactId()) == null) {
                missing.add(recent.getContactId());
            }
        }
        if (!missing.isEmpty()) {
            NIMClient.getService(UserService.class).fetchUserInfo(missing).setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                @Override
                public void onResult(int code, List<NimUserInfo> infos, Throwable exception) {
                    // A null or empty answer leaves the rows as drawn; otherwise every row rebinds
                    // and reads names and avatars again.
                    if (infos != null && !infos.isEmpty()) {
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /** The callback's text for the last message, else one by its type. */
    private String digest(RecentContact recent) {
        String digest = null;
        // The callback is asked only when the message has an attachment; its null answer falls
        // through to the defaults below.
        if (callback != null && recent.getAttachment() != null) {
            digest = callback.getDigestOfAttachment(recent, recent.getAttachment());
        }
        if (digest != null) {
            return digest;
        }
        // Image and audio messages get fixed bracketed labels; any other type shows its content as
        // it is.
        if (recent.getMsgType() == MsgTypeEnum.image) {
            return "[图片]";
        }
        if (recent.getMsgType() == MsgTypeEnum.audio) {
            return "[语音]";
        }
        return recent.getContent();
    }

    private class Adapter extends RecyclerView.Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the parent for its layout params but not attached, which RecyclerView
            // does itself.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_recent_contact_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            RecentContact recent = items.get(position);
            String account = recent.getContactId();
            UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(account);
            // A null info gives Glide a null URL, so the default avatar placeholder stays.
            Glide.with(holder.avatar).load(info == null ? null : info.getAvatar())
                    .placeholder(R.drawable.nim_avatar_default).circleCrop().into(holder.avatar);
            holder.name.setText(UserInfoHelper.getUserTitleName(account, recent.getSessionType()));
            holder.digest.setText(digest(recent));
            long time = recent.getTime();
            // Today's messages show the clock time, older ones month and day; a message at 09:05
            // today reads "09:05".
            holder.time.setText(TimeUtil.getDateTimeString(time,
                    TimeUtil.isSameDay(time, System.currentTimeMillis()) ? "HH:mm" : "MM-dd"));
            int unread = recent.getUnreadCount();
            // Zero hides the badge; the text is capped, so 5 shows "5" and 150 shows "99+".
            holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            holder.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
            // Listeners are set on every bind because holders are reused; each lambda captures
            // this row's contact and account.
            holder.itemView.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onItemClick(recent);
                }
            });
            holder.avatar.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onItemAvatarClick(account);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView digest;
        final TextView time;
        final TextView unread;

        Holder(View view) {
            super(view);
            // Views are looked up once per inflated row; these ids must exist in the row layout.
            avatar = view.findViewById(R.id.nim_recent_avatar);
            name = view.findViewById(R.id.nim_recent_name);
            digest = view.findViewById(R.id.nim_recent_digest);
            time = view.findViewById(R.id.nim_recent_time);
            unread = view.findViewById(R.id.nim_recent_unread);
        }
    }
}
