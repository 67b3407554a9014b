/* Stand-in for the Tencent LiteAV player (not rebuilt): TXVodPlayer. Nothing is decoded or drawn: playing a file
   or URL sends the listener, on the main thread, the events in the order the player would: prepared (2013), begin
   (2004), and, once the file's length has passed (read with MediaMetadataRetriever for a local file; 0 when it
   can't be read), a last progress (2005) and end (2006). A looping player plays on and sends no end. Pause holds
   the position, resume begins again (2004) from there. */
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Tracks position by the uptime clock instead of decoding: playedMs holds the position at the last
 * pause and resumedAt when play began again, so currentMs() adds the time since.
 */
public class TXVodPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable endTask = this::end;
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private String url;
    private boolean loop;
    private boolean mute;
    private boolean playing;
    private long durationMs;
    private long playedMs;
    private long resumedAt;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setMute(boolean mute) {
        // Only stored; nothing plays sound, whereas the real player silences its audio.
        this.mute = mute;
    }

    public int startVodPlay(String playUrl) {
        stopPlay(false);
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        url = playUrl;
        // Only a local path gets a length; a remote URL gives 0, so getDuration() is 0 and the end
        // event follows begin at once, unlike the real player, which reads the stream's length.
        durationMs = readDurationMs(playUrl);
        playedMs = 0;
        handler.post(() -> {
            if (url != null) {
                send(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, progress(0));
                begin();
            }
        });
        return 0;
    }

    public void pause() {
        if (playing) {
            playedMs = currentMs();
            playing = false;
            handler.removeCallbacks(endTask);
        }
    }

    public void resume() {
        if (!playing && url != null) {
            begin();
        }
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        playing = false;
        url = null;
        playedMs = 0;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Seconds. */
    public float getDuration() {
        return durationMs / 1000f;
    }

    /** Seconds. */
    public float getCurrentPlaybackTime() {
        return currentMs() / 1000f;
    }

    private void begin() {
        playing = true;
        resumedAt = SystemClock.uptimeMillis();
        send(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, progress(playedMs));
        if (!loop) {
            handler.postDelayed(endTask, Math.max(0, durationMs - playedMs));
        }
    }

    private void end() {
        playing = false;
        playedMs = durationMs;
        send(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, progress(durationMs));
        send(TXLiveConstants.PLAY_EVT_PLAY_END, progress(durationMs));
    }

    private long currentMs() {
        if (!playing) {
            return playedMs;
        }
        if (durationMs <= 0) {
            return 0;
        }
        long ms = playedMs + SystemClock.uptimeMillis() - resumedAt;
        return loop ? ms % durationMs : Math.min(ms, durationMs);
    }

    private Bundle progress(long ms) {
        Bundle bundle = new Bundle();
        bundle.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, (int) (ms / 1000));
        bundle.putInt(TXLiveConstants.EVT_PLAY_DURATION, (int) (durationMs / 1000));
        bundle.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) ms);
        bundle.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, (int) durationMs);
        return bundle;
    }

    private void send(int event, Bundle param) {
        ITXVodPlayListener l = listener;
        if (l != null) {
            l.onPlayEvent(this, event, param);
        }
    }

    private static long readDurationMs(String playUrl) {
        String path = playUrl.startsWith("file://") ? playUrl.substring("file://".length()) : playUrl;
        if (!path.startsWith("/")) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms.trim());
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
