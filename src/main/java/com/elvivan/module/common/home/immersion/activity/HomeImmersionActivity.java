/*
 * onCreate reads the paging bean, start position, cid and source from the intent, seeds items
 * through appendItems and binds PageAdapter to the ViewPager2. A page-change callback calls
 * loadMore, which asks the presenter for the next batch after the last work held. It uses that
 * work's collect_id in the collection case, and its id, weigh and mCid otherwise. onPageLoaded
 * clears the loading flag and appends the batch. isLoadingMore and isNoMoreData keep at most one
 * request pending and stop requests after the end. createFragment and makeSame are static and need
 * no instance.
 */
package com.elvivan.module.common.home.immersion.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.databinding.ActivityHomeImmersionBinding;
import com.elvivan.module.common.home.immersion.fragment.ImmMagicTxtFragment;
import com.elvivan.module.common.home.immersion.fragment.ImmMirrorFragment;
import com.elvivan.module.common.home.immersion.fragment.ImmVideoFragment;
import com.elvivan.module.common.home.immersion.fragment.ImmimageFragment;
import com.elvivan.module.common.home.presenter.HomeImmersionPresenter;
import com.hjq.toast.lii1_2;

import java.util.ArrayList;
import java.util.List;

import app.navigation.NavigationKt;
import contract.HomeImmersionContract;
import dagger.hilt.android.AndroidEntryPoint;
import event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import me.charity.core.base.mvp.BasePagingBean;

/**
 * 首页沉浸式浏览: 作品一页一个, 上下滑动切换。页面按作品的 tips_type 选择:
 * 1、5 上传人脸/照片换脸 (镜子), 2 视频, 4 魔法文字, 其余为图片。
 * 翻到倒数第二页时向后加载下一批 (社区或收藏夹), 重复的作品不再加入。
 */
@Route(path = "/home/HomeImmersionActivity")
@AndroidEntryPoint
public class HomeImmersionActivity extends Hilt_HomeImmersionActivity<ActivityHomeImmersionBinding,
        HomeImmersionContract.View, HomeImmersionPresenter> implements HomeImmersionContract.View {

    /** 点击进入时的作品列表 */
    private BasePagingBean<HomeRecycleViewBean> mPagingBean;
    /**
     * Index of the work to open first; any value outside 1 to items.size()-1 leaves the pager on
     * page 0.
     */
    private int mStartPosition;
    /**
     * Category id, passed unchanged to presenter.loadMore; 0 when the extra is absent.
     */
    private int mCid;
    /** "collect" 表示从收藏夹进入 */
    private String mFrom;

    /**
     * Every work shown as a page, in pager order; it only grows, so positions already handed to
     * PageAdapter stay valid.
     */
    private final List<HomeRecycleViewBean> items = new ArrayList<>();
    private PageAdapter pagerAdapter;
    private boolean isLoadingMore;
    private boolean isNoMoreData;

    @Override
    protected boolean isBindingContentView() {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPagingBean = (BasePagingBean<HomeRecycleViewBean>) getIntent().getSerializableExtra("data");
        mStartPosition = getIntent().getIntExtra("startPosition", 0);
        mCid = getIntent().getIntExtra("cid", 0);
        mFrom = getIntent().getStringExtra("mFrom");
        // A missing or empty first batch ends the activity here, before pagerAdapter is created.
        if (mPagingBean == null || mPagingBean.getData() == null || mPagingBean.getData().isEmpty()) {
            lii1_2.IIliIl1I("数据异常，请稍后重试！");
            finish();
            return;
        }
        // Paging ends only when both hasNextPage() and getHasnextpage() are false; either one
        // reporting a next page keeps loading possible.
        isNoMoreData = !mPagingBean.hasNextPage() && !mPagingBean.getHasnextpage();
        // The adapter must exist before appendItems, which notifies it of the inserted range.
        pagerAdapter = new PageAdapter(this);
        appendItems(mPagingBean.getData());
        getBinding().viewPager.setAdapter(pagerAdapter);
        // An unknown start position (-1 from the callers' search) opens the first work.
        if (mStartPosition > 0 && mStartPosition < items.size()) {
            getBinding().viewPager.setCurrentItem(mStartPosition, false);
        }
        getBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Example: with 10 items, selecting index 8 or 9 triggers loadMore; lower indexes
                // do not.
                if (position >= items.size() - 2) {
                    loadMore();
                }
            }
        });
        setOnClickListeners(getBinding().ivBack);
    }

    @Override
    public void onClick(@NonNull View v) {
        if (v == getBinding().ivBack) {
            finish();
        }
    }

    /**
     * 从最后一个作品往后加载; 正在加载或已无更多时不再请求。
     */
    private void loadMore() {
        if (isLoadingMore || isNoMoreData || items.isEmpty()) {
            return;
        }
        isLoadingMore = true;
        // The cursor is the last work held, not the one on screen, so each request continues where
        // the list ends.
        HomeRecycleViewBean last = items.get(items.size() - 1);
        if ("collect".equals(mFrom)) {
            presenter.loadCollectMore(last.collect_id);
        } else {
            presenter.loadMore((int) last.id, mCid, last.weigh);
        }
    }

    @Override
    public void onPageLoaded(BasePagingBean<HomeRecycleViewBean> data) {
        isLoadingMore = false;
        if (data == null) {
            // A failed request may be tried again on the next page change.
            return;
        }
        int added = appendItems(data.getData());
        // A batch that adds nothing new also ends paging, so repeated identical batches cannot
        // keep requests going. Example: 5 works that are all already shown give added 0, and
        // isNoMoreData becomes true.
        if (added == 0 || (!data.hasNextPage() && !data.getHasnextpage())) {
            isNoMoreData = true;
        }
    }

    /**
     * Adds the works not shown yet (compared by id) as pages, and returns how many.
     */
    private int appendItems(List<HomeRecycleViewBean> list) {
        if (list == null) {
            return 0;
        }
        int added = 0;
        for (HomeRecycleViewBean bean : list) {
            // Duplicates are found by a linear scan of items, so each incoming bean costs one pass
            // over the list; null beans are skipped.
            if (bean == null || containsItem(bean.id)) {
                continue;
            }
            items.add(bean);
            added++;
        }
        if (added > 0) {
            // Example: items grows from 10 to 13, so the range starts at 10 with a count of 3,
            // matching the new positions.
            pagerAdapter.notifyItemRangeInserted(items.size() - added, added);
        }
        return added;
    }

    private boolean containsItem(long id) {
        for (HomeRecycleViewBean item : items) {
            if (item.id == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * One page per work, in the order of items, which only grows; a page is built anew each
     * time the pager asks for it.
     */
    private final class PageAdapter extends FragmentStateAdapter {
        PageAdapter(@NonNull FragmentActivity activity) {
            super(activity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return HomeImmersionActivity.createFragment(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * 按 tips_type 创建作品页面, 作品放在参数 "data" 里。
     */
    public static Fragment createFragment(HomeRecycleViewBean bean) {
        Fragment fragment;
        // Any tips_type other than 1, 2, 4 or 5, for example 0 or 3, falls through to
        // ImmimageFragment.
        switch (bean.tips_type) {
            case 1:
            case 5:
                fragment = new ImmMirrorFragment();
                break;
            case 2:
                fragment = new ImmVideoFragment();
                break;
            case 4:
                fragment = new ImmMagicTxtFragment();
                break;
            default:
                fragment = new ImmimageFragment();
                break;
        }
        Bundle bundle = new Bundle();
        // The work goes in as a Serializable argument, so it is still there when the pager
        // recreates the fragment from saved state.
        bundle.putSerializable("data", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 做同款: 作品指定了站内页面 (need_jump 1) 就去该页面, 否则按作品来源 from_type 打开制作入口
     * (1 SD 画馆, 2 MJ 画馆, 3 漫画头像, 4 AI 动画, 6 幻术文字)。
     */
    public static void makeSame(Activity activity, HomeRecycleViewBean bean) {
        Bundle bundle = new Bundle();
        // A jump needs both need_jump 1 and a non-empty jump_url; otherwise from_type decides the
        // target.
        if (bean.need_jump == 1 && !TextUtils.isEmpty(bean.jump_url)) {
            bundle.putSerializable("data", bean);
            NavigationKt.navigateFromActivity(activity, bean.jump_url, bundle, false);
            return;
        }
        switch (bean.from_type) {
            // Cases 2 and 3 only choose a tab and then fall out of the switch to the MainActivity
            // navigation with that bundle.
            case 2:
                bundle.putInt("select_tab", 6);
                break;
            case 3:
                bundle.putInt("select_tab", 5);
                break;
            case 4:
                // Opens "/aidm/AIDMActivity" with a null bundle and returns before the
                // MainActivity navigation.
                NavigationKt.navigateFromActivity(activity, "/aidm/AIDMActivity", null, false);
                return;
            case 6: {
                // Wraps the single work in a one-item page list with startPosition 0, so the
                // target opens on this work.
                BasePagingBean<HomeRecycleViewBean> data = new BasePagingBean<>();
                ArrayList<HomeRecycleViewBean> list = new ArrayList<>();
                list.add(bean);
                data.setData(list);
                bundle.putSerializable("bean", data);
                bundle.putInt("startPosition", 0);
                bundle.putInt("id", bean.waterfall_id);
                NavigationKt.navigateFromActivity(activity, "/home/MagicTxtActivity", bundle, false);
                return;
            }
            default:
                // 画同款: 制作页按作品的提示词与风格填好 (MakeArtFragment 读粘性事件 1)
                bean.from_page = 2;
                // 非会员的新用户弹窗按 false_tips 填提示词, 与 ArtImmersiveAdapter 的交接一样取作品的提示词
                if (!TextUtils.isEmpty(bean.show_tips)) {
                    bean.false_tips = bean.show_tips;
                }
                // Posted sticky, so a subscriber that registers after MainActivity and its tab are
                // created still receives it. from_page and false_tips are set first because the
                // caller's bean itself is the payload.
                EventBus.getDefault().postSticky(new MessageEvent(1, bean));
                bundle.putInt("select_tab", 3);
                break;
        }
        // Reached by cases 2 and 3 and by the default case, each of which has already put its
        // select_tab value.
        NavigationKt.navigateFromActivity(activity, "/app/entrance/MainActivity", bundle, false);
    }
}
