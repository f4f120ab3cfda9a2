// Stand-in for the NIM UIKit, which is not served: a voice message shows its length and plays on
// a tap (one voice at a time).
package com.netease.nim.uikit.business.session.viewholder;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;

import java.io.File;

public class MsgViewHolderAudio extends MsgViewHolderText {
    private static MediaPlayer player;

    public MsgViewHolderAudio(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        long seconds = (((AudioAttachment) message.getAttachment()).getDuration() + 500) / 1000;
        textView.setText("\u25B6 " + seconds + "\"");
    }

    @Override
    protected void onItemClick() {
        AudioAttachment audio = (AudioAttachment) message.getAttachment();
        // The local file of a voice we recorded, else the uploaded one.
        String path = audio.getPath();
        String source = !TextUtils.isEmpty(path) && new File(path).exists() ? path : audio.getUrl();
        if (player != null) {
            player.release();
        }
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setDataSource(source);
            mp.setOnPreparedListener(MediaPlayer::start);
            mp.setOnCompletionListener(done -> {
                done.release();
                if (player == done) {
                    player = null;
                }
            });
            mp.prepareAsync();
        } catch (Exception e) {
            LogUtil.e("MsgViewHolderAudio", "cannot play " + source + ": " + e);
            mp.release();
            player = null;
        }
    }
}
