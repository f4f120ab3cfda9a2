/*
 * Plays one media path onto a Surface with an ExoPlayer SimpleExoPlayer, reading network paths
 * through an on-disk cache that is shared across instances. The setters only store components,
 * paths, listeners and flags. prepare() fills in a default for each component left unset, builds a
 * cached or direct media source, replaces any earlier player and starts playback. It then
 * registers listeners that turn player events into the OnPlayerStateListener callbacks. Set the
 * media path, a cache path for network media and the surface before prepare(); the playback
 * controls do nothing until a player exists.
 */
package com.talvomex.olddating.common.widget.exoplayer;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheUtil;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.talvomex.olddating.common.widget.exoplayer.OnPlayerStateListener.OnCompleteListener;
import com.talvomex.olddating.common.widget.exoplayer.OnPlayerStateListener.OnErrorListener;
import com.talvomex.olddating.common.widget.exoplayer.OnPlayerStateListener.OnPlayStateListener;
import com.talvomex.olddating.common.widget.exoplayer.OnPlayerStateListener.OnVideoInfoListener;
import com.talvomex.olddating.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;

public class ExoMediaPlayer implements ExoPlayerImp, IPlayerListener, PrepareNeedImp {

    private BandwidthMeter mBandwidthMeter;
    private TrackSelector mTrackSelector;
    private LoadControl mLoadControl;
    private RenderersFactory mRenderersFactory;
    private SimpleExoPlayer mPlayer;
    private Context mContext;
    private String sVideoPath;
    private MediaSource mVideoSource;
    private Surface mSurface;
    private String sApplicationName;
    private DataSource.Factory mDataSourceFactory;
    //是否正在播放，默认没有播放
    private boolean isPlay = false;

    private OnVideoInfoListener onVideoInfoListener;
    private OnCompleteListener onCompleteListener;
    private OnPlayStateListener onPlayStateListener;
    private OnErrorListener onErrorListener;
    /**
     * Read when playback reaches STATE_ENDED: if set, play() restarts from position 0.
     */
    private boolean isLooping = false;
    /**
     * Set on STATE_ENDED so that play() seeks back to 0 before resuming; it is cleared again by
     * that seek or by a READY report with playWhenReady.
     */
    private boolean isFinish = false;

    private CacheDataSourceFactory mCacheDataSourceFactory;
    /**
     * 128 * 1024 * 1024 * 4 = 536,870,912 bytes (512 MiB), the least-recently-used eviction limit
     * of each cache checkCache creates; the product still fits in an int.
     */
    private static final int max_cache_memory = 128 * 1024 * 1024 * 4;
    private SimpleCache mCache;
    /**
     * Static, so setCachePath on any instance changes the directory that every instance's later
     * prepare() uses. While it is empty, preparing a network path throws FileNotFoundException.
     */
    private static String default_cache_path = "";
    private boolean isGetCache = false;
    /**
     * Static registry of single-entry maps from cache directory to SimpleCache, so instances on
     * the same directory reuse one cache object instead of opening another; lookup is a linear
     * scan.
     */
    private static ArrayList<HashMap> mCacheList = new ArrayList<>();

    /**
     * Keeps the context and package name, which prepare() uses for the user agent; the media path
     * must then come from setDataSourcePath before prepare().
     */
    public ExoMediaPlayer(Context context) {
        mContext = context;
        ApplicationInfo mApp = context.getApplicationContext().getApplicationInfo();
        sApplicationName = mApp.packageName;
    }

    public ExoMediaPlayer(Context context, String dataSource) {
        mContext = context;
        ApplicationInfo mApp = context.getApplicationContext().getApplicationInfo();
        sApplicationName = mApp.packageName;
        sVideoPath = dataSource;
    }

    //检查一下当前缓存路径是否存在，并且是否是之前已经初始化过的缓存
    private void checkCache(String cachepath)throws FileNotFoundException{
        // A null or empty path, or one that does not exist, throws here; setCachePath is what
        // creates the directory.
        if (TextUtils.isEmpty(cachepath) || !(new File(cachepath)).exists()){
            throw  new FileNotFoundException("找不到当前设置的缓存路径");
        }
        //判断当前路径的缓存是否已经初始化，如果已经初始化就直接复用
        isGetCache = false;
        // A match leaves mCache pointing at the shared instance, and the new-cache branch below is
        // skipped.
        for (HashMap mHashList : mCacheList) {
            if (mHashList.containsKey(cachepath)) {
                isGetCache = true;
                mCache = (SimpleCache) mHashList.get(cachepath);
                break;
            }
        }
        // isGetCache is reset on each call, so a cache is created when none exists for this path.
        if (!isGetCache) {
            mCache = new SimpleCache(new File(cachepath), new LeastRecentlyUsedCacheEvictor(max_cache_memory));
            HashMap<String, SimpleCache> mChildHash = new HashMap<>();
            mChildHash.put(cachepath, mCache);
            mCacheList.add(mChildHash);
        }
    }


    /**
     * Components are created first because the player factory needs them, and each creator keeps
     * any component already set through the setters. A network path whose cache directory is
     * missing throws before any player is built, so an earlier player stays untouched. Each call
     * rebuilds the source and the player from the current path.
     */
    @Override
    public void prepare()throws FileNotFoundException {
        createLoadControl();
        createRenderFactory(mContext);
        createBandWidthMeter();
        createTrackSelector();

        // The user agent is built from the package name taken in the constructor.
        mDataSourceFactory = new DefaultDataSourceFactory(mContext,
                Util.getUserAgent(mContext, sApplicationName));

        //下面的if就是检查当前播放的资源是本地还是网络地址。如果是本地就直接播了。
        if (!Utils.checkIsLocalPath(sVideoPath)) {
            //网络资源走缓存
            checkCache(default_cache_path);
            // Network reads go through mCache and fall back to the default upstream factory for
            // data not yet cached.
            mCacheDataSourceFactory = new CacheDataSourceFactory(mCache, mDataSourceFactory);
            mVideoSource = new ExtractorMediaSource.Factory(mCacheDataSourceFactory)
                    .createMediaSource(Uri.parse(sVideoPath));
        } else {
            //本地的就不需要缓存了
            mVideoSource = new ExtractorMediaSource.Factory(mDataSourceFactory)
                    .createMediaSource(Uri.parse(sVideoPath));
        }
        // The renderers factory, track selector, load control and bandwidth meter are handed to the factory.
        if (mPlayer != null) {
            // The old player is freed before it is replaced; its listeners go with it, and
            // initListener registers fresh ones on the new player.
            mPlayer.release();
        }
        mPlayer = ExoPlayerFactory.newSimpleInstance(mContext, mRenderersFactory, mTrackSelector,
                mLoadControl, null, mBandwidthMeter);

        // The surface is attached only here and only if Utils.checkSurface accepts it, so a
        // surface set after prepare() takes effect on the next prepare().
        if (Utils.checkSurface(mSurface)) {
            mPlayer.setVideoSurface(mSurface);
        }

        mPlayer.prepare(mVideoSource);
        // Playback starts by itself once the source is ready, with no play() call.
        mPlayer.setPlayWhenReady(true);

        //创建完播放器之后一定要完成初始化监听，否则无论是从出错还是完成状态都无法监听到。
        initListener();
    }

    /**
     * Registers on the current mPlayer; prepare() calls it once for each player it creates.
     */
    private void initListener() {
        mPlayer.addVideoListener(new VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                if (onVideoInfoListener != null) {
                    onVideoInfoListener.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
                }

            }

            @Override
            public void onRenderedFirstFrame() {
                // The first rendered frame also counts as playing, ahead of any READY report.
                isPlay = true;
                if (onPlayStateListener != null) {
                    onPlayStateListener.onRenderFirstFrame();
                }
            }
        });
        mPlayer.addListener(new BaseVideoListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                super.onPlayerStateChanged(playWhenReady, playbackState);
                if (playbackState == ExoPlayer.STATE_BUFFERING) {
                    // isPlay is false until playback has begun, so the first load does not fire
                    // onLoading and only later rebuffering does.
                    if (mPlayer != null && isPlay && onPlayStateListener != null) {
                        onPlayStateListener.onLoading();
                    }
                }
                if (playbackState == ExoPlayer.STATE_READY) {
                    // onPrepare fires on every READY report, including those after rebuffering or
                    // a pause; onPlay follows only when playWhenReady is true.
                    if (onPlayStateListener != null) {
                        onPlayStateListener.onPrepare();
                    }
                    if (playWhenReady) {
                        isPlay = true;
                        isFinish = false;
                        if (onPlayStateListener != null) {
                            onPlayStateListener.onPlay();
                        }
                    }
                }
                if (playbackState == ExoPlayer.STATE_ENDED) {
                    // onComplete runs before any loop restart; play() then sees isFinish set and
                    // seeks to 0 first. For example, a 10 s clip ends at 10 s, isFinish becomes
                    // true, and play() seeks to 0 and clears it.
                    isPlay = false;
                    isFinish = true;
                    if (onCompleteListener != null) {
                        onCompleteListener.onComplete();
                    }
                    if (isLooping) {
                        play();
                    }
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                super.onPlayerError(error);
                // The ExoPlaybackException is passed on unchanged.
                if (onErrorListener != null) {
                    onErrorListener.onError(error);
                }
            }
        });
    }

    private void createTrackSelector() {
        if (mTrackSelector == null) {
            // Adaptive selection lets the DefaultTrackSelector choose among video tracks using the
            // bandwidth meter.
            ExoTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
            mTrackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        }

    }

    private void createBandWidthMeter() {
        if (mBandwidthMeter == null) {
            mBandwidthMeter = new DefaultBandwidthMeter();
        }
    }


    private void createLoadControl() {
        if (mLoadControl == null) {
            mLoadControl = new DefaultLoadControl();
        }
    }

    /**
     * The parameter hides the field of the same name; prepare() passes the field.
     */
    private void createRenderFactory(Context mContext) {
        if (mRenderersFactory == null) {
            mRenderersFactory = new DefaultRenderersFactory(mContext);
        }
    }

    @Override
    public void setOnVideoInfoListener(OnVideoInfoListener onListener) {
        onVideoInfoListener = onListener;
    }

    @Override
    public void setOnCompleteListener(OnCompleteListener onListener) {
        onCompleteListener = onListener;
    }

    @Override
    public void setOnPlayStateListener(OnPlayStateListener onListener) {
        onPlayStateListener = onListener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener onListener) {
        onErrorListener = onListener;
    }

    @Override
    public void setBandwidthMeter(BandwidthMeter mBandMeter) {
        mBandwidthMeter = mBandMeter;
    }

    @Override
    public void setTrackSelector(TrackSelector mTrackSel) {
        mTrackSelector = mTrackSel;
    }

    @Override
    public void setLoadControl(LoadControl mLoadCon) {
        mLoadControl = mLoadCon;
    }

    @Override
    public void setRenderFactory(RenderersFactory mRenderFact) {
        mRenderersFactory = mRenderFact;
    }

    @Override
    public void setCachePath(String cachepath) {
        // The path is stored even when null. If the directory cannot be made, the error shows up
        // later as a FileNotFoundException from prepare().
        default_cache_path = cachepath;
        if (cachepath != null){
            try{
                File file = new File(cachepath);
                if (!file.exists() || !file.isDirectory()){
                    file.mkdirs();
                }
            }catch (Throwable e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setDataSourcePath(String path) {
        // Used only by the next prepare() and by the cache removal in release().
        sVideoPath = path;
    }

    @Override
    public void setSurface(Surface surface) {
        // Only stored here; prepare() is what attaches it to the player.
        mSurface = surface;
    }

    @Override
    public void setIsLoop(boolean isLoop) {
        isLooping = isLoop;
    }

    @Override
    public void seekTo(int mms) {
        if (mPlayer != null) {
            // The position is in milliseconds, widened to the long the player takes.
            mPlayer.seekTo(mms);
        }
    }

    @Override
    public void play() {
        if (mPlayer != null) {
            // After the end the player sits at the last position, so it is moved back to the start
            // before resuming.
            if (isFinish) {
                mPlayer.seekTo(0);
                isFinish = false;
            }
            // The flag changes at once, without waiting for a player event.
            isPlay = true;
            mPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void pause() {
        if (mPlayer != null) {
            isPlay = false;
            mPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void stop() {
        if (mPlayer != null) {
            isPlay = false;
            // The player stays allocated after stop(); only release() frees it.
            mPlayer.stop();
        }
    }

    @Override
    public int getDuration() {
        if (mPlayer != null) {
            // The player reports milliseconds as a long, narrowed here to int.
            return (int) mPlayer.getDuration();
        }

        return 0;
    }

    @Override
    public int getCurrentPosition() {
        if (mPlayer != null) {
            return (int) mPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public int getBufferedPosition() {
        if (mPlayer != null) {
            return (int) mPlayer.getBufferedPosition();
        }
        return 0;
    }

    @Override
    public boolean isPlaying() {
        // Returns the flag kept by play, pause, stop, release and the player callbacks rather than
        // asking the player.
        return isPlay;
    }

    @Override
    public void setVolume(float vol) {
        if (mPlayer != null) {
            mPlayer.setVolume(vol);
        }
    }

    @Override
    public void release() {
        if (mPlayer != null) {
            // The player is stopped before release and then dropped, so every control and getter
            // becomes a no-op.
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }

        // mCache is set only after a network path was prepared; the SimpleCache itself stays in
        // the static registry for other instances.
        if (mCache != null){
            // Removes cached data under the default cache key for the current path, so
            // cached content is not kept after release.
            CacheUtil.remove(mCache,CacheUtil.generateKey(Uri.parse(sVideoPath)));
        }
        isPlay = false;
        mSurface = null;
        // prepare() needs mContext, so a released instance cannot simply be prepared again; create
        // a new one to play again.
        mContext = null;
    }
}
