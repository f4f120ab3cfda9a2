/*
 * Screen for the user's own voice recording. It shows either a player for the current recording,
 * with a delete action, or an empty state that leads to recording. The current attachment is held
 * in mAttachInfo and changes after a delete or after a result from the recording screen. Every
 * change is copied into this activity's result intent and redrawn by refreshLayout.
 */
package com.talvomex.olddating.voice;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talvomex.core.base.VmProviders;
import com.talvomex.core.circle.UserAttachInfo;
import com.talvomex.core.utils.ErrorTipUtils;
import com.talvomex.olddating.R;
import com.talvomex.olddating.audio.AudioRecordActivity;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.common.widget.DialogManager;
import com.talvomex.olddating.databinding.ActivityMyVoiceBinding;
import com.talvomex.olddating.voice.viewmodel.PersonAttachVm;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;
import com.bravatro.xchat_android_library.utils.log.MLog;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 描述: 我的语音页面
 */
@ActLayoutRes(R.layout.activity_my_voice)
public class MyVoiceActivity extends BaseVmActivity<ActivityMyVoiceBinding, PersonAttachVm> {

    //返回结果中录音附件的键
    public static final String ATTACH_KEY = "attach";
    private static final int REQUEST_CODE_RECORD = 300;
    private UserAttachInfo mAttachInfo;


    //外部调用start命令
    public static void start(Activity activity, UserAttachInfo audio, int listenCount) {
        Intent intent = new Intent(activity, MyVoiceActivity.class);
        intent.putExtra("audio", audio);
        intent.putExtra("listenCount", listenCount);
        activity.startActivity(intent);
    }

    //获取当前vm
    @Override
    protected PersonAttachVm creatModel() {
        return VmProviders.of(this).get(PersonAttachVm.class);
    }

    //初始化调用 页面操作在这里书写
    @Override
    protected void init() {
        initTitleBar("我的录音");
        mBinding.tvRecord.setOnClickListener(v -> toRecordVoice());
        mAttachInfo = (UserAttachInfo) getIntent().getSerializableExtra("audio");
        // The result is set at startup so the caller gets RESULT_OK with the unchanged attachment
        // even if the user only backs out.
        setMyResult();
        refreshLayout();
        // With no "listenCount" extra the count defaults to 0, shown as "0人听过".
        int listenCount = getIntent().getIntExtra("listenCount", 0);
        mBinding.tvListenCount.setText(String.format(Locale.CHINESE, "%d人听过", listenCount));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops when the page leaves the foreground; the player is only released in
        // onDestroy.
        mBinding.myVoiceAudioBar.stop();
    }

    /**
     * A legality value of 2 is treated the same as having no recording: the content view is hidden
     * and the empty view is shown.
     */
    private void refreshLayout() {
        mBinding.slVoiceContent.setVisibility(mAttachInfo == null || mAttachInfo.getLegality() == 2 ? View.GONE : View.VISIBLE);
        mBinding.clEmptyVoice.setVisibility(mAttachInfo == null || mAttachInfo.getLegality() == 2 ? View.VISIBLE : View.GONE);

        if (mAttachInfo == null || mAttachInfo.getLegality() == 2) {
            //空页面
            mBinding.clVoiceCreate.setOnClickListener(v -> toRecordVoice());
        } else {
            //内容页面
            String audioFileUrl = mAttachInfo.getAttachmentUrl();
            int audioDuration = mAttachInfo.getSoundDuration();
            mBinding.myVoiceAudioBar.setAudioInfo(audioFileUrl, audioDuration);

            // The lambda reads mAttachInfo when tapped, so it deletes whatever attachment is
            // current then.
            mBinding.tvVoiceDelete.setOnClickListener(v -> deleteVoice(mAttachInfo.getId()));
        }
    }


    private void deleteVoice(int voiceId) {
        getDialogManager().showOkCancelDialog("确定要删除当前录音吗？", "确定", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                // The type argument 2 is passed to the delete request as is. The request is bound
                // to this activity's lifecycle, so its callback does not run after the page is
                // destroyed.
                PersonAttachVm.get().deleteAttach(voiceId, 2)
                        .compose(bindToLifecycle())
                        .subscribe((s, throwable) -> {
                            if (throwable != null) {
                                ErrorTipUtils.showNetErrorTip(throwable);
                            } else {
                                SingleToastUtil.showToast(MyVoiceActivity.this, "删除成功");
                                // On success the local attachment is cleared, and the cleared
                                // state is both returned to the caller and drawn as the empty
                                // page.
                                mAttachInfo = null;
                                setMyResult();
                                refreshLayout();
                            }
                        });
            }

            @Override
            public void onCancel() {

            }
        });

    }

    //跳转到录音页面
    private void toRecordVoice() {
        //检查麦克风权限
        ArrayList<String> mPermNames = new ArrayList<>();
        mPermNames.add("麦克风");
        // Opens the recorder only after RECORD_AUDIO is granted; the list of names is passed along
        // with the R.string.ask_again prompt.
        checkPermission(() -> {
            Intent intent = new Intent(this, AudioRecordActivity.class);
            // Sets the "is_update_user_voice" flag for the recording screen.
            intent.putExtra("is_update_user_voice", true);
            startActivityForResult(intent, REQUEST_CODE_RECORD);
        }, R.string.ask_again, mPermNames, new String[]{Manifest.permission.RECORD_AUDIO});
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is only logged, so the current attachment stays as it
        // is.
        if (resultCode != RESULT_OK) {
            MLog.info(this, "return is not ok,resultCode=%d", resultCode);
            return;
        }

        if (requestCode == REQUEST_CODE_RECORD) {
            // The new attachment comes from the "USER_AUDIO_ATTACH" extra of the recorder's
            // result.
            mAttachInfo = (UserAttachInfo) data.getSerializableExtra("USER_AUDIO_ATTACH");
            setMyResult();
            refreshLayout();
        }
    }


    private void setMyResult() {
        Intent intent = new Intent();
        intent.putExtra(ATTACH_KEY, mAttachInfo);
        setResult(RESULT_OK, intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.myVoiceAudioBar.stopAndRelease();
    }
}
