/*
 * Dialog that lists recommended users in a three-column grid, each with a checkbox. picked holds
 * the uids to greet: initData fills it with every uid before passing the list to the adapter, an
 * item tap toggles one uid and redraws that row, and convert reads the set to check the box. The
 * say-hi button collects the picked uids in grid order, posts them on RxBus as a SayHiEvent and
 * dismisses the dialog. show also stores the current time under recommend_user_time in SPUtils.
 */
package com.talvomex.olddating.home.widget;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.SPUtils;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.core.event.SayHiEvent;
import com.talvomex.olddating.R;
import com.talvomex.olddating.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows recommended users, all picked at first; a tap toggles one, and the button says hi to the
 * picked ones through SayHiEvent. Showing it stores "recommend_user_time", so it comes once a day.
 */
public class RecommendUserDialog extends AppCompatDialog {

    /**
     * Holds uids rather than positions, so a check belongs to the user and not to a row slot.
     */
    private final Set<Long> picked = new HashSet<>();
    private final BaseQuickAdapter<UserInfo, BaseViewHolder> adapter =
            new BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.h10_item_recommend_user) {
                @Override
                protected void convert(BaseViewHolder helper, UserInfo item) {
                    ImageLoadUtils.loadAvatar(helper.<ImageView>getView(R.id.iv_avatar), item.getAvatar());
                    helper.setText(R.id.tv_nick, item.getNick());
                    // The checkbox only displays picked; taps are handled by the item click
                    // listener, which redraws the row.
                    helper.<CheckBox>getView(R.id.cb_select).setChecked(picked.contains(item.getUid()));
                }
            };

    public RecommendUserDialog(@NonNull Context context) {
        super(context, R.style.CommonDialogDialog);
        setContentView(R.layout.h10_dialog_recommend_user);
        RecyclerView rvUsers = findViewById(R.id.rv_users);
        rvUsers.setLayoutManager(new GridLayoutManager(context, 3));
        rvUsers.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            long uid = adapter.getItem(position).getUid();
            // remove returns false when the uid was not in the set, and the uid is then added, so
            // one tap toggles the pick.
            if (!picked.remove(uid)) {
                picked.add(uid);
            }
            adapter.notifyItemChanged(position);
        });
        findViewById(R.id.tv_say_hi).setOnClickListener(v -> {
            if (picked.isEmpty()) {
                SingleToastUtil.showToast(getContext(), "请选择打招呼的人");
                return;
            }
            List<String> uids = new ArrayList<>();
            // Walks the adapter data rather than the set, so the uids keep the grid's order; they
            // are sent as strings.
            for (UserInfo user : adapter.getData()) {
                if (picked.contains(user.getUid())) {
                    uids.add(String.valueOf(user.getUid()));
                }
            }
            SayHiEvent event = new SayHiEvent();
            event.setTargetUids(uids);
            RxBus.get().post(event);
            dismiss();
        });
    }

    public void initData(List<UserInfo> users) {
        // Cleared first, so uids from an earlier list do not stay picked.
        picked.clear();
        for (UserInfo user : users) {
            picked.add(user.getUid());
        }
        adapter.setNewData(users);
    }

    @Override
    public void show() {
        super.show();
        // Stored after super.show, so the time is recorded only when show is called, not when the
        // dialog is built.
        SPUtils.getInstance().put("recommend_user_time", System.currentTimeMillis());
    }
}
