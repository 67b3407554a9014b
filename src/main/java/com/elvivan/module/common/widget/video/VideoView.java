/*
 * A FrameLayout that stacks a player surface under a full-size cover image. setTXVodPlayer
 * attaches the surface to the player and registers this view for its state events.
 * onPlayStateChanged then swaps cover and surface. release stops the player, drops it and restores
 * the cover. The player field is the only link to playback and is replaced only through
 * setTXVodPlayer and release.
 */
package com.elvivan.module.common.widget.video;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.rtmp.ui.TXCloudVideoView;

import me.charity.core.extensions.ImageLoaderKt;

import player.TxVodPlayerWrapper;

/**
 * 视频播放控件：封面图盖在播放画面上，开始播放（事件 2004）后显示画面；播放器由 setTXVodPlayer 交入。
 * Without a player every control call does nothing.
 */
public class VideoView extends FrameLayout implements TxVodPlayerWrapper.PlayerCallback {
    private final TXCloudVideoView playerView;
    private final ImageView thumbImage;
    private TxVodPlayerWrapper player;

    public VideoView(@NonNull Context context) {
        this(context, null);
    }

    public VideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        playerView = new TXCloudVideoView(context);
        // Hidden at first, so only the cover shows until playback starts.
        playerView.setVisibility(GONE);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumbImage = new ImageView(context);
        thumbImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added after the surface, so the FrameLayout draws the cover on top of it.
        addView(thumbImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * A player set before is stopped and let go first.
     */
    public void setTXVodPlayer(TxVodPlayerWrapper player) {
        if (this.player != null) {
            release();
        }
        this.player = player;
        // player must be non-null: it is used right away, after any earlier player has been
        // released.
        player.setPlayerView(playerView);
        player.setPlayerCallback(this);
    }

    public void setThumb(String imageUrl) {
        ImageLoaderKt.loadImage(thumbImage, imageUrl);
    }

    public void setLoop(boolean loop) {
        if (player != null) {
            player.setLoop(loop);
        }
    }

    public void startPlay(String url) {
        if (player != null) {
            player.startPlay(url);
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void resume() {
        if (player != null) {
            player.resume();
        }
    }

    /**
     * Stops the player, lets it go and shows the cover again.
     */
    public void release() {
        if (player != null) {
            player.stopPlay();
            player.setPlayerCallback(null);
            // With the field cleared, later control calls do nothing and the next setTXVodPlayer
            // skips release.
            player = null;
        }
        // These run even with no player, so release also resets a view that never played to its
        // cover.
        playerView.setVisibility(GONE);
        thumbImage.setVisibility(VISIBLE);
    }

    @Override
    public void onProgressEvent(Bundle bundle) {
    }

    @Override
    public void onPlayStateChanged(int event) {
        // 2004: playback began; 2006: it ended.
        if (event == 2004) {
            playerView.setVisibility(VISIBLE);
            thumbImage.setVisibility(GONE);
        } else if (event == 2006) {
            // The surface stays visible here; the cover, drawn above it, hides it until the next
            // start hides the cover again.
            thumbImage.setVisibility(VISIBLE);
        }
    }
}
