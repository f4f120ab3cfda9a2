/*
 * Plays a single video from a URL with ExoPlayer, with a close button and, when not preview-only,
 * a delete button that returns a result code. startForResult lets the caller receive
 * RESULT_CODE_DELETE. start() marks the screen preview-only and adds FLAG_ACTIVITY_NEW_TASK so a
 * non-activity context can launch it. The shared mPlayer is built on first start or resume by
 * initPlayer and paused in onPause and onStop. It is stopped and released only in onDestroy.
 */
package com.talvomex.olddating.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.netease.nim.uikit.StatusBarUtil;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.databinding.ActivityPreviewVideoBinding;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

@ActLayoutRes(R.layout.activity_preview_video)
public class PreviewVideoActivity extends BaseVmActivity<ActivityPreviewVideoBinding, BaseViewModel> {
    public static final int RESULT_CODE_BACK = 16;
    /**
     * Sent back to the caller of startForResult when the delete button is tapped.
     */
    public static final int RESULT_CODE_DELETE = 32;
    private SimpleExoPlayer mPlayer;
    private String mVideoUrl;
    public static final String VIDEO_URL_EXTRA_KEY = "video_url_extra_key";
    private DefaultTrackSelector mTrackSelector;
    public static final String PREVIEW_ONLY_EXTRA_KEY = "preview_only";

    public static void startForResult(Activity context, int requestCode, String url) {
        Intent intent = new Intent(context, PreviewVideoActivity.class);
        intent.putExtra(VIDEO_URL_EXTRA_KEY, url);
        context.startActivityForResult(intent, requestCode);
    }

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, PreviewVideoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(VIDEO_URL_EXTRA_KEY, url);
        intent.putExtra(PREVIEW_ONLY_EXTRA_KEY,true);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Keeps the display awake for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this,false);
    }

    @Override
    protected void init() {
        mVideoUrl = getIntent().getStringExtra(VIDEO_URL_EXTRA_KEY);

        // Only the presence of the extra is checked, so any value, even false, hides the delete
        // button.
        if (getIntent().hasExtra(PREVIEW_ONLY_EXTRA_KEY)){
            mBinding.imgDelete.setVisibility(View.INVISIBLE);
        }else {
            mBinding.imgDelete.setOnClickListener(view -> {
                // No data intent is attached, so the caller only learns that deletion was
                // requested.
                setResult(RESULT_CODE_DELETE);
                finish();
            });
        }
        mBinding.imgCancel.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On first launch this creates and prepares the player. On later restarts, initPlayer
        // finds the player already on the view and just resumes it.
        initPlayer(mVideoUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mPlayer is still null here only when initPlayer returned early for an empty URL, and
        // retrying does the same.
        if (mPlayer == null) {
            initPlayer(mVideoUrl);
        } else {
            mPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    private void initPlayer(String url) {
        // With no URL there is nothing to play, so no player is created and later lifecycle calls
        // skip the null player.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        PlayerView playerView = mBinding.playerView;
        playerView.requestFocus();
        // Reusing the player already attached to the view means repeated onStart calls do not
        // build and prepare a second instance.
        mPlayer = (SimpleExoPlayer) playerView.getPlayer();
        if (mPlayer == null) {
            mTrackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory());
            mPlayer = ExoPlayerFactory.newSimpleInstance(playerView.getContext(), mTrackSelector);
            // The new player is held paused until the view, source and prepare steps are in place;
            // playback starts at the final line.
            mPlayer.setPlayWhenReady(false);
            playerView.setPlayer(mPlayer);
            Uri uri = Uri.parse(url);
            MediaSource mediaSource = buildMediaSource(playerView.getContext(), uri);
            mPlayer.prepare(mediaSource);
        }
        // Runs on both the fresh and the reused path, so returning to the screen always resumes
        // playback.
        mPlayer.setPlayWhenReady(true);
    }

    private MediaSource buildMediaSource(Context context, Uri uri) {
        // The HTTP user agent is built from the fixed name "app" plus device and library details.
        DataSource.Factory mediaDataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "app"));
        // ExtractorMediaSource plays progressive files read directly from the URI, not adaptive
        // streaming manifests.
        return new ExtractorMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri);
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.stop();
            // Clearing the fields after release makes the null checks in onPause and onStop skip
            // the released player.
            mPlayer.release();
            mPlayer = null;
            mTrackSelector = null;
        }
    }
}
