/*
 * Lets the logged-in user view and change the prices for chat messages, voice calls and video
 * calls, which are kept in the cached user's toll config. Prices appear as labels such as 免费 or
 * 5钻/分钟. Tapping a row opens a wheel picker whose index equals the price, because index 0 is free
 * and index n is n diamonds. A pick updates that label, parses all three labels back into numbers
 * and sends them together, and the cache changes only after the server call emits.
 */
package com.talvomex.olddating.business.setting;

import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.talvomex.core.auth.UserModel;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.databinding.ActivityChargingSetBinding;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@ActLayoutRes(R.layout.activity_charging_set)
public class ChargingSetActivity extends BaseVmActivity<ActivityChargingSetBinding, UserModel> {
    @Override
    protected UserModel creatModel() {
        return UserModel.get();
    }

    @Override
    protected void init() {
        initTitleBar("收费设置");
        // Without a toll config, the labels keep their layout text, and showOptionsPicker also
        // declines to open.
        if(UserModel.get().getCacheLoginUserInfo().getUserTollConfig() ==null){
            return;
        }
        int chatPrice = UserModel.get().getCacheLoginUserInfo().getUserTollConfig().getChatPrice();
        // A price of 0 shows 免费; any other price shows the number with its unit, so 2 becomes
        // 2钻/条.
        mBinding.tvIm.setText(chatPrice==0?"免费":chatPrice+"钻/条");
        int voicePrice = UserModel.get().getCacheLoginUserInfo().getUserTollConfig().getVoicePrice();
        mBinding.tvAudio.setText(voicePrice==0?"免费":voicePrice+"钻/分钟");
        int videoPrice = UserModel.get().getCacheLoginUserInfo().getUserTollConfig().getVideoPrice();
        mBinding.tvVideo.setText(videoPrice==0?"免费":videoPrice+"钻/分钟");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Maps row ids to picker types: 1 for chat, 2 for voice and 3 for video.
        switch (v.getId()) {
            case R.id.fl_update:
                showOptionsPicker(1);
                break;
            case R.id.fl_audio:
                showOptionsPicker(2);
                break;
            case R.id.fl_video:
                showOptionsPicker(3);
                break;
        }
    }

    private void showOptionsPicker(int type) {
        if(UserModel.get().getCacheLoginUserInfo().getUserTollConfig() ==null){
            return;
        }
        List<String> dataList = new ArrayList<>();
        // The price is used directly as the wheel index because each list below puts 免费 at 0 and n
        // at index n. For example, a voice price of 12 selects "12钻/分钟" at index 12.
        int selectPositon = 0;
        switch (type) {
            case 1:
                selectPositon = UserModel.get().getCacheLoginUserInfo().getUserTollConfig().getChatPrice();
                dataList.add("免费");
                // Chat offers only 0, 1 or 2 diamonds per message.
                dataList.add("1钻/条");
                dataList.add("2钻/条");
                break;
            case 2:
                selectPositon = UserModel.get().getCacheLoginUserInfo().getUserTollConfig().getVoicePrice();
                ArrayList<String> heightList = new ArrayList<>();
                heightList.add("免费");
                // Voice offers 0 to 30 diamonds per minute, 31 entries in all.
                for (int i = 1; i < 31; i++) {
                    heightList.add(i + "钻/分钟");
                }
                dataList = heightList;
                break;
            case 3:
                selectPositon = UserModel.get().getCacheLoginUserInfo().getUserTollConfig().getVideoPrice();
                ArrayList<String> heightList1 = new ArrayList<>();
                heightList1.add("免费");
                // Video offers 0 to 50 diamonds per minute, 51 entries in all.
                for (int i = 1; i < 51; i++) {
                    heightList1.add(i + "钻/分钟");
                }
                dataList = heightList1;
                break;
            default:
                // Reached only for a type other than 1 to 3, which onClick never passes.
                dataList = Arrays.asList(getResources().getStringArray(R.array.money_list));
        }


        // An effectively final copy so that the listener can read the list built above.
        List<String> finalDataList = dataList;
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (type == 1) {
                    mBinding.tvIm.setText(finalDataList.get(options1));
                } else if (type == 2) {
                    mBinding.tvAudio.setText(finalDataList.get(options1));
                } else if (type == 3){
                    mBinding.tvVideo.setText(finalDataList.get(options1));
                }
                // All three prices are read back from the labels, so the two prices that were not
                // picked are resent with whatever their labels currently show.
                String chatText = mBinding.tvIm.getText().toString();
                String voiceText = mBinding.tvAudio.getText().toString();
                String videoText = mBinding.tvVideo.getText().toString();
                UserModel.get().updatePrice(trasnsInt(chatText),trasnsInt(voiceText),trasnsInt(videoText))
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String result) throws Exception {
                                // The cached config is updated only after updatePrice emits, while
                                // the labels were already changed before the request was made.
                                UserModel.get().getCacheLoginUserInfo().getUserTollConfig().setChatPrice(trasnsInt(chatText));
                                UserModel.get().getCacheLoginUserInfo().getUserTollConfig().setVoicePrice(trasnsInt(voiceText));
                                UserModel.get().getCacheLoginUserInfo().getUserTollConfig().setVideoPrice(trasnsInt(videoText));
                                toast("设置成功");
                            }
                        });
            }
        }).build();

        pvOptions.setPicker(dataList);
        // The current price serves as the selected index, which lines up with the lists built
        // above.
        pvOptions.setSelectOptions(selectPositon);
        pvOptions.show();
    }

    /**
     * Turns a label back into a price: 免费 gives 0, and "12钻/分钟" takes the text before 钻, "12", and
     * converts it with JavaUtil.str2int.
     */
    private int trasnsInt(String text) {
        if(text.equals("免费")){
            return 0;
        }
       String number = text.substring(0,text.indexOf("钻"));
        LogUtil.e(number);
        return JavaUtil.str2int(number);
    }
}
