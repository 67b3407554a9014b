/*
 * Runs a live wallpaper that shows one still image taken from UserPrefs. It redraws only when the
 * stored image path differs from the one last read. onCreateEngine builds a WallpaperEngine, whose
 * constructor creates a LiveWallpaperView, has it decode the image and posts one draw to a
 * Handler. The surface and visibility callbacks compare UserPrefs.getWallpaperImagePath() with
 * currentWallpaperPath, reload the bitmap into the view and call drawFrame, which hands the
 * engine's SurfaceHolder to the view's surfaceChanged for a single draw. When the surface is
 * destroyed the queued draw is cancelled and the view recycles its bitmap, and onSurfaceCreated
 * reloads it before drawing again.
 */
package com.elvivan.module.common.wallpaper;

import android.content.Context;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.blankj.utilcode.util.I1lilII_2;
import com.elvivan.module.common.util.UserPrefs;

/**
 * @Des 设置能动的静态壁纸
 */

public class LiveWallpaperService extends WallpaperService {
    private Context context;
    /**
     * Overwritten on every onCreateEngine call, so it holds only the most recently created engine.
     */
    private WallpaperEngine engine;

    private static final long frameDelayMs = 3000;

    @Override
    public Engine onCreateEngine() {
        I1lilII_2.iIi1("我的壁纸", "onCreateEngine", "create");
        context = this;
        engine = new WallpaperEngine();

        return engine;
    }

    /**
     * 壁纸Engie
     */
    private class WallpaperEngine extends Engine {
        private final SurfaceHolder surfaceHolder;
        private LiveWallpaperView wallpaperView;
        private Handler handler;
        private Runnable drawRunnable;

        private Thread drawThread;

        /**
         * Path read from UserPrefs at the last reload; the empty starting value is replaced in the
         * constructor before any comparison runs.
         */
        private String currentWallpaperPath = "";

        //Creates an instance of the WallpaperEngine
        public WallpaperEngine() {
            super();
            I1lilII_2.iIi1("我的壁纸", "111111111");
            // The path is captured here. onSurfaceChanged and onVisibilityChanged compare against it
            // and act only on a change; onSurfaceCreated always reloads.
            currentWallpaperPath = UserPrefs.getWallpaperImagePath();

            surfaceHolder = getSurfaceHolder();
            wallpaperView = new LiveWallpaperView(getBaseContext());
            wallpaperView.bindHolder(surfaceHolder);

            // The no-argument Handler uses the looper of the thread running this constructor, so
            // drawRunnable executes on that thread.
            handler = new Handler();

            initDrawRunnable();

            // Only one draw is posted here, and nothing in this file reposts it on a delay, so
            // later frames come only from the surface and visibility callbacks. If the surface
            // does not exist yet, lockCanvas in the view returns null and this first draw paints
            // nothing.
            handler.post(drawRunnable);
            setOffsetNotificationsEnabled(true);
        }

        private void initDrawRunnable() {
            drawRunnable = new Runnable() {
                @Override
                public void run() {
                    drawFrame();
                }
            };
        }

        /**
         * 渲染帧控制器
         */
        private void drawFrame() {
            I1lilII_2.iIi1("我的壁纸", "drawView", "wallpapering");
            if (wallpaperView == null) return;
            SurfaceHolder holder = surfaceHolder;
            // Clears any queued drawRunnable so that a draw made directly from a callback is not
            // repeated by one still waiting in the queue.
            handler.removeCallbacks(drawRunnable);
            // The view's surfaceChanged ignores the format, width and height arguments and sizes
            // the drawing from the locked canvas, so these values have no effect.
            wallpaperView.surfaceChanged(holder, 1, wallpaperView.getWidth(), wallpaperView.getHeight());
        }

        @Override
        public void onDestroy() {
            // Cancels any queued draw but leaves the view's bitmap alone; recycling happens only
            // in onSurfaceDestroyed.
            super.onDestroy();
            I1lilII_2.iIi1("我的壁纸", "onDestroy", "change");
            if (handler != null) {
                handler.removeCallbacks(drawRunnable);
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            I1lilII_2.iIi1("我的壁纸", "onSurfaceChanged", "change");
            // A surface change with the same path does nothing here, so a size change alone draws
            // no new frame from this callback.
            if (!currentWallpaperPath.equals(UserPrefs.getWallpaperImagePath())) {
                currentWallpaperPath = UserPrefs.getWallpaperImagePath();
                if (wallpaperView != null) {
                    wallpaperView.loadBitmap();
                }
                drawFrame();
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            I1lilII_2.iIi1("我的壁纸", "onSurfaceCreated", "create");
            currentWallpaperPath = UserPrefs.getWallpaperImagePath();
            if (wallpaperView != null) {
                wallpaperView.loadBitmap();
            }
            // drawFrame draws once here and the view's surfaceCreated below draws again, so with a
            // loaded bitmap the new surface gets two identical frames.
            drawFrame();
            if (wallpaperView != null) {
                wallpaperView.surfaceCreated(holder);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            I1lilII_2.iIi1("我的壁纸", "onSurfaceDestroyed", "change");
            // Cancelling first keeps a queued draw from running against a surface that is going
            // away. The view then recycles its bitmap, which onSurfaceCreated later replaces by
            // reloading.
            if (handler != null) {
                handler.removeCallbacks(drawRunnable);
            }
            if (wallpaperView != null) {
                wallpaperView.surfaceDestroyed(holder);
            }
        }

        /**
         * 动态壁纸的屏幕可视状态的回调
         *
         * @param visible
         */
        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            I1lilII_2.iIi1("我的壁纸", "onVisibilityChanged", "change");
            // The stored path is updated only while shown, so a change made while hidden is
            // loaded and drawn when the wallpaper is shown again.
            if (!currentWallpaperPath.equals(UserPrefs.getWallpaperImagePath())) {
                // With an unchanged path neither branch runs, so showing or hiding alone never
                // redraws. When the path has changed and the wallpaper is hidden, only the queued
                // draw is cancelled.
                if (handler != null) {
                    if (visible) {
                        currentWallpaperPath = UserPrefs.getWallpaperImagePath();
                        if (wallpaperView != null) {
                            wallpaperView.loadBitmap();
                        }
                        handler.post(drawRunnable);
                    } else {
                        handler.removeCallbacks(drawRunnable);
                    }
                }
            }
        }
    }
}
