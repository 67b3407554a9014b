package player;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * One TXVodPlayer with its view and a single callback: progress events (2005) go to
 * onProgressEvent, every other player event to onPlayStateChanged.
 */
public class TxVodPlayerWrapper implements ITXVodPlayListener {

    private final TXVodPlayer vodPlayer;
    private PlayerCallback playerCallback;
    private String url;

    public TxVodPlayerWrapper(Context context) {
        vodPlayer = new TXVodPlayer(context);
        vodPlayer.setVodListener(this);
    }

    public TXVodPlayer getVodPlayer() {
        return vodPlayer;
    }

    private int cacheTime;
    private boolean autoRotate;
    private boolean smoothSwitch;

    /**
     * Play settings (cache time in seconds, rotate by the video's rotation tag, smooth bitrate
     * switch), kept for the player; the stand-in player reads none of them.
     */
    public void setCacheTime(int cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setAutoRotate(boolean autoRotate) {
        this.autoRotate = autoRotate;
    }

    public void setSmoothSwitch(boolean smoothSwitch) {
        this.smoothSwitch = smoothSwitch;
    }

    private int renderMode;
    private boolean autoPlay = true;

    /**
     * How the picture fills the view (0 fill, 1 fit) and whether startPlay starts at once; kept
     * for the player like the settings above.
     */
    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setPlayerView(View view) {
        vodPlayer.setPlayerView((TXCloudVideoView) view);
    }

    public void setPlayerCallback(PlayerCallback callback) {
        this.playerCallback = callback;
    }

    public void setMute(boolean mute) {
        vodPlayer.setMute(mute);
    }

    public void setLoop(boolean loop) {
        vodPlayer.setLoop(loop);
    }

    /**
     * Plays url: the same url, paused, goes on where it stopped; another url starts from the
     * beginning.
     */
    public void play(String url) {
        if (!TextUtils.isEmpty(url) && url.equals(this.url)) {
            if (!vodPlayer.isPlaying()) {
                vodPlayer.resume();
            }
            return;
        }
        startPlay(url);
    }

    /**
     * Starts url from the beginning.
     */
    public void startPlay(String url) {
        this.url = url;
        vodPlayer.startVodPlay(url);
    }

    public void pause() {
        vodPlayer.pause();
    }

    public void resume() {
        vodPlayer.resume();
    }

    public void stopPlay() {
        url = null;
        vodPlayer.stopPlay(true);
    }

    public boolean isPlaying() {
        return vodPlayer.isPlaying();
    }

    /**
     * Seconds.
     */
    public float getDuration() {
        return vodPlayer.getDuration();
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (playerCallback == null) {
            return;
        }
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            playerCallback.onProgressEvent(param);
        } else {
            playerCallback.onPlayStateChanged(event);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    public interface PlayerCallback {
        void onProgressEvent(Bundle bundle);

        void onPlayStateChanged(int event);
    }
}
