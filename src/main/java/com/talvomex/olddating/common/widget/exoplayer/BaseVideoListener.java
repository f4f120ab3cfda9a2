package com.talvomex.olddating.common.widget.exoplayer;

import com.google.android.exoplayer2.Player;

/**
 * Player event listener whose callbacks all default to doing nothing, so users override only the
 * events they need.
 */
public class BaseVideoListener implements Player.EventListener {
}
