/*
 * Extends a thumbnail sequence view to report touch, scroll and scroll-end events to one optional
 * listener. A touch down is passed on at once, and each scroll change passes the new and old
 * horizontal offsets. A touch up starts polling: a handler message re-posts itself until the
 * scroller of the grandparent class, read via reflection, reports finished. Then the listener gets
 * onScrollFinished. Each callback reads the listener field into a local first, so a null check and
 * its call see the same value.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.elvivan.implement_module_norbezo.meis.engine.view.MultiThumbnailSequenceView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MultiThumbnailSequenceView2 extends MultiThumbnailSequenceView {
    public MultiThumbnailSequenceView2(Context context) {
        super(context);
    }

    public MultiThumbnailSequenceView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiThumbnailSequenceView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MultiThumbnailSequenceView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private  ScrollListener scrollListener;
    /**
     * Milliseconds between checks; for example, a fling lasting 200 ms is checked about five or
     * six times before it ends.
     */
    private static final long SCROLL_CHECK_DELAY=40;
    private static final int MSG_CHECK_SCROLL=-1000;

    // Reads the private scroller's finished state of the grandparent class via reflection
    private boolean isScrollerFinished(){
        // Stays true if any reflection step throws, so the caller stops polling and treats the
        // scroller as finished.
        boolean isFinished=true;
        // The field is looked up two classes above this one, so a change in that hierarchy makes
        // getDeclaredField throw and the check report finished at once.
        Class<?> superClass=MultiThumbnailSequenceView2.class.getSuperclass().getSuperclass();
        try {
            Field field=superClass.getDeclaredField("mScroller");
            field.setAccessible(true);
            Object obj=field.get(this);
            Class mScrollerClass=field.getType();
            // getMethod finds only public methods, including inherited ones; the boolean result is
            // unboxed by the cast below.
            Method method=mScrollerClass.getMethod("isFinished");
            method.setAccessible(true);
            isFinished=(boolean)method.invoke(obj);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return  isFinished;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so checks
     * run on that thread.
     */
    Handler scrollHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The view carried in the message is only handed on to the next re-posted check.
            View scrollView= (View) msg.obj;
            if(msg.what==MSG_CHECK_SCROLL){
                if(isScrollerFinished()){
                    notifyScrollFinished();
                    Handler curHandler=MultiThumbnailSequenceView2.this.scrollHandler;
                    // Clearing pending checks stops any other chain started by a later touch up,
                    // so overlapping chains end with this single notification.
                    curHandler.removeMessages(MSG_CHECK_SCROLL);
                }else{
                    Message newMsg=MultiThumbnailSequenceView2.this.scrollHandler
                            .obtainMessage(MSG_CHECK_SCROLL,scrollView);
                    MultiThumbnailSequenceView2.this.scrollHandler
                            .sendMessageDelayed(newMsg,SCROLL_CHECK_DELAY);
                }
            }
        }
    };

    private void notifyScrollFinished() {
        ScrollListener listener=scrollListener;
        if(listener!=null){
            listener.onScrollFinished();
        }
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        ScrollListener listener=scrollListener;
        if(listener!=null){
            listener.onScrolled(l,oldl);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action=event.getAction();
        if(action==MotionEvent.ACTION_DOWN){
            ScrollListener listener=scrollListener;
            if(listener!=null){
                listener.onTouchDown();
            }
        }else if(action==MotionEvent.ACTION_UP){
            // A zero delay still queues the first check behind the current event, so
            // super.onTouchEvent below has handled the release and started any fling before the
            // scroller is checked.
            Message newMsg=scrollHandler.obtainMessage(MSG_CHECK_SCROLL,this);
            scrollHandler.sendMessageDelayed(newMsg,0);
        }
        // The event always goes to the parent; the listener calls never consume it.
        return super.onTouchEvent(event);
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface  ScrollListener{
        void onTouchDown();
        void onScrolled(int scrollX,int oldScrollX);
        void onScrollFinished();
    }

}
