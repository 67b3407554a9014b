/*
 * Decodes the wallpaper image named in UserPrefs into a bitmap and paints a centred crop of it
 * over the whole canvas of a SurfaceHolder. loadBitmap fills the bitmap field, and surfaceChanged
 * and surfaceCreated both call drawBitmap, which crops with getBitmapShowRect and stretches the
 * crop to the canvas. After surfaceDestroyed recycles the bitmap, nothing is drawn until
 * loadBitmap replaces it. The holder it draws to is always passed in by the caller rather than
 * taken from this SurfaceView.
 */
package com.elvivan.module.common.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.LruCache;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.blankj.utilcode.util.I1lilII_2;
import com.blankj.utilcode.util.IIlIIi1Ii_2;
import com.blankj.utilcode.util.l1l1Ill1l_2;
import com.elvivan.module.common.util.UserPrefs;

/**
 * @Des 动态壁纸
 */

public class LiveWallpaperView extends SurfaceView implements SurfaceHolder.Callback {

    private int mode;
    private Context context;
    /**
     * Replaced only by a successful decode in loadBitmap; after recycleBitmap the field still
     * holds the recycled object, which drawBitmap skips.
     */
    private Bitmap bitmap;
    private Paint paint;
    private LruCache<String, Bitmap> bitmapCache;

    public LiveWallpaperView(Context context) {
        super(context);
        I1lilII_2.iIi1("我的壁纸", "22222222");
        this.context = context;
        mode = 0;
        initPaint();
    }

    /**
     * 获取要展示的矩形
     *
     * @return
     */
    private Rect getBitmapShowRect() {
        // Crops the bitmap to the ratio lil1l()/l1lll1IlII() by trimming equal amounts from both
        // ends of whichever dimension is too long for that ratio. Needs a non-null bitmap; its
        // only caller, drawBitmap, checks this first.
        float pageRatio = 1f * l1l1Ill1l_2.lil1l() / l1l1Ill1l_2.l1lll1IlII();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float bitmapRatio = 1f * w / h;

        Rect rf = new Rect();
        //图片的显示宽高是根据手机屏幕的宽高来的
        if (bitmapRatio > pageRatio) {
            // The bitmap is wider than the ratio, so the full height is kept and the width is
            // trimmed. For example, pageRatio 0.5 with a 2000x1000 bitmap gives realWidth 500,
            // left 750, right 1250, top 0 and bottom 1000.
            float realWidth = h * pageRatio;
            rf.left = (int) ((w - realWidth) / 2);
            rf.top = 0;
            rf.right = rf.left + (int) realWidth;
            rf.bottom = h;
        } else {
            // Otherwise the full width is kept and the height is trimmed. For example, pageRatio
            // 0.5 with a 400x1000 bitmap (ratio 0.4) gives realHeight 800, top 100 and bottom 900.
            // Equal ratios land here with realHeight equal to h and top 0.
            float realHeight = w / pageRatio;
            rf.left = 0;
            rf.top = (int) ((h - realHeight) / 2);
            rf.right = w;
            rf.bottom = rf.top + (int) realHeight;
        }
        return rf;
    }

    /**
     * 壁纸的画笔
     *
     * @param holder
     */
    private void drawBitmap(SurfaceHolder holder) {
        // Nothing is drawn when no bitmap is loaded, when it was recycled, or when lockCanvas
        // returns null because the surface is unavailable; the canvas is posted only when it was
        // locked.
        if (bitmap != null && !bitmap.isRecycled()) {//bitmap正常
            Canvas canvas = holder.lockCanvas();//获取画布
            if (canvas != null) {
                Rect rf = getBitmapShowRect();//从bitmap中抠出要显示的矩形
                Rect rt = new Rect();//创建出要显示到的矩形
                rt.top = 0;
                rt.left = 0;
                rt.bottom = canvas.getHeight();
                // The destination covers the whole canvas, so the crop is scaled to fill it and
                // keeps its proportions only when the canvas has the same ratio as pageRatio.
                rt.right = canvas.getWidth();
                //把抠过来的壁纸显示到rt矩形中
                canvas.drawBitmap(bitmap, rf, rt, paint);
                //提交更新后的canvas
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
    }

    /**
     * 加载壁纸
     */
    public void loadBitmap() {
        String path = UserPrefs.getWallpaperImagePath();
        if (IIlIIi1Ii_2.lllIII(path)) {
            Bitmap tempBitmap = BitmapFactory.decodeFile(path);
            // A rejected path or a failed decode leaves the previous bitmap in place, so the last
            // image that decoded keeps being drawn.
            if (tempBitmap != null) {
                bitmap = tempBitmap;
            }
        }
    }

    /**
     * 回收bitmap内存
     */
    public void recycleBitmap() {
        try {
            // The field is not cleared, so later draws depend on drawBitmap's isRecycled check.
            // Exceptions from recycle are printed and not rethrown.
            if (bitmap != null) {
                bitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重新绘制壁纸
     *
     * @param holder
     * @param format
     * @param width
     * @param height
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The format, width and height arguments are not used; the drawing is sized from the
        // locked canvas.
        drawBitmap(holder);
        I1lilII_2.iIi1("我的壁纸", "surfaceChanged");
    }

    /**
     * 移除回调并绘制壁纸
     *
     * @param holder
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Taking this view off the holder's callback list means later surface events reach it only
        // through the engine's direct calls.
        holder.removeCallback(this);
        drawBitmap(holder);
        I1lilII_2.iIi1("我的壁纸", "surfaceCreated");
    }

    /**
     * 回收壁纸
     *
     * @param holder
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        I1lilII_2.iIi1("我的壁纸", "surfaceDestroyed");
        recycleBitmap();
    }

    /**
     * 加载壁纸
     *
     * @param h
     */
    public void bindHolder(SurfaceHolder h) {
        // The holder argument is not used; only the bitmap is loaded, and drawing waits for an
        // explicit surfaceChanged or surfaceCreated call.
        loadBitmap();
    }
}
