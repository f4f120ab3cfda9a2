/*
 * Profile tab that mainly dispatches clicks. onClick maps each view id to an activity, a web page,
 * a dialog or a view-model refresh, and initiate does nothing. Screen data comes from MeVm's
 * observable fields, myInfo and wallet, read and set with get and set. Sending a post first opens
 * a PictureSelector gallery, then passes the chosen media to SendCircleActivity.
 */
package com.talvomex.olddating.home.fragment;

import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.talvomex.core.WebUrl;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.circle.UserAttachInfo;
import com.talvomex.core.home.MinePageInfo;
import com.talvomex.core.pay.ChargeVm;
import com.talvomex.core.pay.WalletInfo;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmFragment;
import com.talvomex.olddating.business.avroom.activity.BeautySetActivity;
import com.talvomex.olddating.business.setting.ChargingSetActivity;
import com.talvomex.olddating.business.setting.SettingActivity;
import com.talvomex.olddating.business.wallet.ChargeActivity;
import com.talvomex.olddating.circle.EditUserInfoActivity;
import com.talvomex.olddating.circle.MineCircleActivity;
import com.talvomex.olddating.circle.SendCircleActivity;
import com.talvomex.olddating.common.webview.CommonWebViewActivity;
import com.talvomex.olddating.databinding.FragmentMeBindingImpl;
import com.talvomex.olddating.home.activity.FansActivity;
import com.talvomex.olddating.home.activity.VisitorActivity;
import com.talvomex.olddating.home.viewmodel.MeVm;
import com.talvomex.olddating.home.widget.DailyTasksDialog;
import com.talvomex.olddating.utils.GlideEngine;
import com.talvomex.olddating.voice.MyVoiceActivity;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.functions.Consumer;

import java.util.List;

@ActLayoutRes(R.layout.fragment_me)
public class MeFragment extends BaseVmFragment<FragmentMeBindingImpl, MeVm> {
    public static final String TAG = MeFragment.class.getSimpleName();

    @Override
    protected MeVm creatModel() {
        // Unlike the other fragments here, the view model is built directly instead of through
        // VmProviders, so each call gives a fresh MeVm.
        return new MeVm();
    }

    @Override
    public void initiate() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Ids not matched below get only the base class's click handling.
        switch (v.getId()) {
            case R.id.tv_set:
                start(SettingActivity.class);
                break;
            case R.id.tv_charge:
                ChargeActivity.start(getActivity());
                break;
            case R.id.iv_avatar:
                // The avatar tap only logs ChargeVm's list size and each of its entries; it opens
                // nothing.
                LogUtil.e(ChargeVm.get().getList().size() + "===");
                for (String itemDis:ChargeVm.get().getList()){
                    LogUtil.e(itemDis);
                }
                break;
            case R.id.tv_mine_circle:
                MineCircleActivity.start(getContext());
                break;
            case R.id.tv_send_circle:
               starSendCircleActivity();
                break;
            case R.id.tv_mine_user_info:
                EditUserInfoActivity.start(getContext());
                break;
            case R.id.tv_mine_voice:
                MinePageInfo userInfo = getViewModel().myInfo.get();
                // myInfo can still be null before the profile has loaded, and then the tap does
                // nothing.
                if(userInfo!=null){
                    UserAttachInfo privateSound = userInfo.getPrivateSound();
                    MyVoiceActivity.start(getActivity(),privateSound,0);
                }

                break;
            case R.id.tv_refresh:
                // Refresh reloads through the view model's onResume, then fetches the wallet
                // separately and stores the result in the wallet field.
                getViewModel().onResume();
                ChargeVm.get().getMyWalletInfo()
                        .subscribe(new Consumer<WalletInfo>() {
                            @Override
                            public void accept(WalletInfo walletInfo) throws Exception {
                                getViewModel().wallet.set(walletInfo);
                            }
                        });
                break;
            case R.id.tv_kf:
                CommonWebViewActivity.start(getContext(), WebUrl.SERVICE);
                break;
            case R.id.tv_reward:
                new DailyTasksDialog(getActivity()).show();
                break;
            case R.id.ll_money_set:
                start(ChargingSetActivity.class);
                break;
            case R.id.ll_beaty_set:
                start(BeautySetActivity.class);
                break;
            case R.id.ll_my_like:
                // My likes passes 2 to FansActivity, while likes-me passes 1.
                FansActivity.start(getContext(), 2);
                break;
            case R.id.ll_like_me:
                FansActivity.start(getContext(), 1);
                break;
            case R.id.ll_look_me:
                VisitorActivity.start(getContext());
                break;
            case R.id.ll_rank:
                // The rank page URL is the GUARDLIST base with the current uid appended.
                CommonWebViewActivity.start(getActivity(), WebUrl.GUARDLIST + AuthModel.get().getCurrentUid());
                break;
            case R.id.ll_income:
                CommonWebViewActivity.start(getActivity(), WebUrl.INCOME);
                break;
            case R.id.ll_verify:
                CommonWebViewActivity.start(getActivity(), WebUrl.VERIFY);
                break;
        }
    }

    private void starSendCircleActivity() {
        // Opens the gallery for every media type with a camera entry, allowing at most 4 items and
        // loading images through Glide. The selected list goes straight to SendCircleActivity, and
        // cancelling does nothing.
        PictureSelector pictureSelector = PictureSelector.create(this);
        pictureSelector.openGallery(PictureMimeType.ofAll())
                .selectionMode(2)
                .isCamera(true)
                .isSingleDirectReturn(true)
                .maxSelectNum(4)
                .isWeChatStyle(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        SendCircleActivity.start(getContext(), result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

}
