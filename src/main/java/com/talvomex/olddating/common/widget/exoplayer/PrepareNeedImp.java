/*
 * Setters for the ExoPlayer components, cache directory and media path used when a player is
 * prepared; ExoMediaPlayer fills each unset component with a library default during prepare().
 */
package com.talvomex.olddating.common.widget.exoplayer;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public interface PrepareNeedImp {

    void setBandwidthMeter(BandwidthMeter mBandMeter);

    void setTrackSelector(TrackSelector mTrackSel);

    void setLoadControl(LoadControl mLoadCon);

    void setRenderFactory(RenderersFactory mRenderFact);

    void setCachePath(String cachepath);
    void setDataSourcePath(String path);
}
