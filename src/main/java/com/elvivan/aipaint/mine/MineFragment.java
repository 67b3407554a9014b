package com.elvivan.aipaint.mine;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.navigation.NavigationKt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.elvivan.aipaint.databinding.FragmentMineBinding;
import com.elvivan.aipaint.mine.fragment.MineHeaderImageListFragment;
import com.elvivan.aipaint.mine.fragment.MineListFragment;
import com.elvivan.aipaint.mine.presenter.MineFragmentPresenter;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.module.common.bean.WebsiteConfigBean;
import com.hjq.toast.lii1_2;
import com.rxjava.rxlife.RxLife;
import com.elvivan.module.common.util.UserPrefs;
import com.google.android.material.tabs.TabLayoutMediator;

import dagger.hilt.android.AndroidEntryPoint;
import event.MessageEvent;
import me.charity.core.base.mvp.MvpView;
import me.charity.core.extensions.ImageLoaderKt;
import me.charity.core.net.ThrowableExtKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import rxhttp.wrapper.param.RxHttp;

/**
 * 我的页: the user's header (name, avatar, points, member state) with the entries to the VIP centre, equity
 * codes, the partner programme, service, subscriptions and settings, then the mine page's lists in a pager under a tab strip. Hosted by MainActivity (tab 2) and
 * MineActivity. Each page is made from its route; a route whose class is not in the build leaves
 * its page empty.
 */
@AndroidEntryPoint
public class MineFragment extends Hilt_MineFragment<FragmentMineBinding, MvpView, MineFragmentPresenter>
        implements MvpView {

    private static final String[] TITLES = {"作品", "头像", "收藏", "AI动画", "已解锁"};
    private static final String[] ROUTES = {
            "/app/mine/MineListFragment",
            "/app/mine/MineHeaderImageListFragment",
            "/app/mine/MineCollectListFragment",
            "/app/mine/MineAIDMNEWListFragment",
            "/app/mine/MineListFragment"};

    /**
     * Page to show, 0-based ("mine_tab"); kept until the pager exists.
     */
    private int initialTab = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pages restored by the pager are not made again, so they are wired when attached.
        getChildFragmentManager().addFragmentOnAttachListener((fragmentManager, page) -> {
            if (page instanceof MineListFragment) {
                ((MineListFragment) page).setParentFragment(this);
            } else if (page instanceof MineHeaderImageListFragment) {
                ((MineHeaderImageListFragment) page).setMineFragment(this);
            }
        });
        // The page shown (resumed) loads its list: the first time by a pull-to-refresh, the avatar
        // page again on each return.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment page) {
                if (page instanceof MineListFragment) {
                    ((MineListFragment) page).autoRefreshOnce();
                } else if (page instanceof MineHeaderImageListFragment) {
                    ((MineHeaderImageListFragment) page).onRefreshRequested();
                }
            }
        }, false);
    }

    @Override
    protected void initView() {
        getBinding().viewPager.setOffscreenPageLimit(ROUTES.length);
        getBinding().viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return createPage(position);
            }

            @Override
            public int getItemCount() {
                return ROUTES.length;
            }
        });
        new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager,
                (tab, position) -> tab.setText(TITLES[position])).attach();
        getBinding().viewPager.setCurrentItem(initialTab, false);
        getBinding().tvMineVipCenter.setOnClickListener(v -> NavigationKt.navigateFromFragment(this, "/mine/VIPCenterActivity", null, false));
        getBinding().tvVip.setOnClickListener(v -> NavigationKt.navigateFromFragment(this, "/mine/VIPCenterActivity", null, false));
        getBinding().tvMineEquityCode.setOnClickListener(v -> NavigationKt.navigateFromFragment(this, "/mine/EquityCodeCenterActivity", null, false));
        getBinding().tvMinePartner.setOnClickListener(v -> NavigationKt.navigateFromFragment(this, "/mine/PartnerRecruitmentActivity", null, false));
        getBinding().tvMineService.setOnClickListener(v -> openWithConfig("/mine/ContactServiceActivity"));
        getBinding().tvMineSubscribe.setOnClickListener(v -> openWithConfig("/app/mine/SubscribeManagerActivity"));
        getBinding().tvMineSetting.setOnClickListener(v -> NavigationKt.navigateFromFragment(this, "/mine/SetUpActivity", null, false));
    }

    /**
     * The service and subscription pages are the one the server gives (its page and phone number), as the
     * subscription page opens the service.
     */
    private void openWithConfig(String route) {
        RxHttp.get("/index/help/getRefundStatus")
                .asClass(WebsiteConfigBean.class)
                .to(RxLife.toMain(this))
                .subscribe(bean -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bean);
                    NavigationKt.navigateFromFragment(this, route, bundle, false);
                }, e -> lii1_2.IIliIl1I(ThrowableExtKt.getErrorMsg(e)));
    }

    /**
     * The user's name, avatar, points and member state, as the last member info from the server left them.
     */
    @Override
    public void onResume() {
        super.onResume();
        getBinding().tvUserName.setText(UserPrefs.getUserName());
        getBinding().tvIntegral.setText("点数 " + UserPrefs.getUserIntegral());
        getBinding().tvVip.setText(UserPrefs.isVip() ? "VIP会员" : "开通会员");
        ImageLoaderKt.loadImage(getBinding().ivAvatar, UserPrefs.getUserAvatar());
    }

    private Fragment createPage(int position) {
        Bundle args = new Bundle();
        if (position == 0) {
            args.putInt("type", MineListFragment.TYPE_CREATED);
        } else if (position == 4) {
            // type 2: the works the user unlocked
            args.putInt("type", MineListFragment.TYPE_COLLECTED);
        }
        Object page = ARouter.getInstance().build(ROUTES[position]).with(args).navigation();
        return page instanceof Fragment ? (Fragment) page : new Fragment();
    }

    /**
     * Selects a page, 0-based; out of range values pick the first.
     */
    public void setInitialTab(int tab) {
        initialTab = tab >= 0 && tab < ROUTES.length ? tab : 0;
        if (getView() != null && getBinding().viewPager.getAdapter() != null) {
            getBinding().viewPager.setCurrentItem(initialTab, false);
        }
    }

    /**
     * The avatar list has loaded a page. Nothing here depends on it.
     */
    public void onHeaderImageListLoaded() {
    }

    /**
     * The avatar being made, as the header image service saved it, or null.
     */
    public MakeHeaderImageBean getCurrentHeaderImage() {
        String json = UserPrefs.getHeaderImageMakingData();
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtils.fromJson(json, MakeHeaderImageBean.class);
    }

    /**
     * Event 5 carries the page to show (MainActivity posts it after an AIDM result). The base
     * registers the fragment with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent event) {
        if (event.getCode() == 5 && event.getData() instanceof Integer) {
            EventBus.getDefault().removeStickyEvent(event);
            setInitialTab((Integer) event.getData());
        }
    }
}
