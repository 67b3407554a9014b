/* Replacement for SmartRefreshLayout (the members this app calls, under their real and their scrambled names),
   kept in stubs/: a plain ViewGroup around one content view. Pulling down past the top of the content starts a
   refresh and pulling up past its end starts a load-more; each shows the header or footer over the content
   until the matching finish call. */
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ScrollingView;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;

import api.RefreshLayout;
import listener.OnLoadMoreListener;
import listener.OnRefreshListener;
import listener.OnRefreshLoadMoreListener;
import refresh.RefreshFooter;
import refresh.RefreshHeader;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;
    private static DefaultRefreshInitializer sRefreshInitializer;

    private View mHeaderView;
    private View mFooterView;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;

    private final int mTouchSlop;
    private final int mTriggerDistance;
    private float mDownY;
    /** 1 while pulling down (towards a refresh), -1 while pulling up (towards a load-more), else 0. */
    private int mPulling;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
        if (sRefreshInitializer != null) {
            sRefreshInitializer.initialize(context, this);
        }
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    /** Runs for every SmartRefreshLayout made after this call. */
    public static void setDefaultRefreshInitializer(@NonNull DefaultRefreshInitializer initializer) {
        sRefreshInitializer = initializer;
    }

    // ---- RefreshLayout ----

    /** setEnableOverScrollBounce: this layout never over-scrolls, so there is nothing to switch. */
    @Override
    public RefreshLayout ll1III(boolean enabled) {
        return this;
    }

    /** setEnableOverScrollDrag: this layout never over-scrolls, so there is nothing to switch. */
    @Override
    public RefreshLayout iilI(boolean enabled) {
        return this;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    // ---- listeners ----

    public void setOnRefreshListener(@Nullable OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    /** setOnRefreshListener. */
    public void l1I1i1(@Nullable OnRefreshListener listener) {
        setOnRefreshListener(listener);
    }

    public void setOnRefreshLoadMoreListener(@Nullable OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
    }

    /** setOnRefreshLoadMoreListener. */
    public void I1Il(@Nullable OnRefreshLoadMoreListener listener) {
        setOnRefreshLoadMoreListener(listener);
    }

    // ---- refresh and load-more ----

    /** Starts a refresh as if the user had pulled; false when a refresh or load-more is already running. */
    public boolean autoRefresh() {
        if (mRefreshing || mLoading) return false;
        mRefreshing = true;
        updateIndicators();
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        return true;
    }

    /** autoRefresh. */
    public boolean lIl111Il() {
        return autoRefresh();
    }

    private void startLoadMore() {
        mLoading = true;
        updateIndicators();
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
    }

    /** isRefreshing. */
    public boolean iiilili() {
        return mRefreshing;
    }

    /** Ends the refresh; more data may be loaded again. */
    public void finishRefresh() {
        finishRefresh(false);
    }

    /** finishRefresh. */
    public void IIi1Iil() {
        finishRefresh();
    }

    /** Ends the refresh and stops load-more until the next refresh. */
    public void finishRefreshWithNoMoreData() {
        finishRefresh(true);
    }

    /** finishRefreshWithNoMoreData. */
    public void iiiiillil() {
        finishRefreshWithNoMoreData();
    }

    private void finishRefresh(boolean noMoreData) {
        mRefreshing = false;
        mNoMoreData = noMoreData;
        updateIndicators();
    }

    public void finishLoadMore() {
        mLoading = false;
        updateIndicators();
    }

    /** finishLoadMore. */
    public void iliIll() {
        finishLoadMore();
    }

    /** Ends the load-more and stops further ones until the next refresh. */
    public void finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
        updateIndicators();
    }

    /** finishLoadMoreWithNoMoreData. */
    public void lllIII() {
        finishLoadMoreWithNoMoreData();
    }

    /** Ends whichever of refresh and load-more is running, leaving the no-more-data state as it is. */
    public void closeHeaderOrFooter() {
        mRefreshing = false;
        mLoading = false;
        updateIndicators();
    }

    /** closeHeaderOrFooter. */
    public void Ill1l() {
        closeHeaderOrFooter();
    }

    // ---- views ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addIndicators();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addIndicators();
    }

    /** Adds the default header and footer once, after the content, so that they are drawn over it. */
    private void addIndicators() {
        if (mHeaderView == null && sHeaderCreator != null) {
            RefreshHeader header = sHeaderCreator.createRefreshHeader(getContext(), this);
            mHeaderView = header.getView();
            addView(mHeaderView, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mFooterView == null && sFooterCreator != null) {
            RefreshFooter footer = sFooterCreator.createRefreshFooter(getContext(), this);
            mFooterView = footer.getView();
            addView(mFooterView, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        updateIndicators();
    }

    private void updateIndicators() {
        if (mHeaderView != null) mHeaderView.setVisibility(mRefreshing ? VISIBLE : GONE);
        if (mFooterView != null) mFooterView.setVisibility(mLoading ? VISIBLE : GONE);
    }

    @Nullable
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) return child;
        }
        return null;
    }

    /** The view whose scroll position decides whether a pull starts: the content or its first scrolling descendant. */
    @Nullable
    private static View scrollTarget(@Nullable View view) {
        if (view == null || view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scrollTarget(group.getChildAt(i));
                if (found != null) return found;
            }
            return null;
        }
        return null;
    }

    private boolean canScroll(int direction) {
        View content = content();
        View target = scrollTarget(content);
        if (target == null) target = content;
        return target != null && target.canScrollVertically(direction);
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackPull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackPull(ev);
        return true;
    }

    /** Follows a pull; true once one has started. On release past the trigger distance it starts the refresh or load-more. */
    private boolean trackPull(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPulling == 0 && !mRefreshing && !mLoading) {
                    float dy = ev.getY() - mDownY;
                    if (dy > mTouchSlop && mRefreshListener != null && !canScroll(-1)) {
                        mPulling = 1;
                    } else if (dy < -mTouchSlop && mLoadMoreListener != null && !mNoMoreData && !canScroll(1)) {
                        mPulling = -1;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                float distance = (ev.getY() - mDownY) * mPulling;
                int pulling = mPulling;
                mPulling = 0;
                if (distance >= mTriggerDistance) {
                    if (pulling == 1) autoRefresh();
                    else startLoadMore();
                }
                return pulling != 0;
            case MotionEvent.ACTION_CANCEL:
                mPulling = 0;
                break;
            default:
                break;
        }
        return mPulling != 0;
    }

    // ---- measure and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childLeft = left + lp.leftMargin;
            int childTop = child == mFooterView
                    ? bottom - lp.bottomMargin - child.getMeasuredHeight()
                    : top + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
