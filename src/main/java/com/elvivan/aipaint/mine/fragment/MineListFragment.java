/*
 * Fragment that shows painting items in a two-column grid, with paged loading through
 * PaintingUserPresenter. mType, taken from the "type" route argument, picks which presenter
 * request loads pages. It also sets the text and target of the empty-state button and how a tap is
 * handled. Results arrive in onPageLoaded or onRefreshSuccess, which call onPagingResult and
 * attach startCreateBinding's root when the adapter's iiIIiIIi() is null. startCreateBinding is
 * created in initListeners, so those callbacks depend on it having run first. A long press opens a
 * reused DeleteXpopup whose confirm deletes the last long-pressed item.
 */
package com.elvivan.aipaint.mine.fragment;

import static app.navigation.NavigationKt.navigateFromFragment;

import I1lIl.Ilii11ll_2;
import I1lIl.ii1ii11iI_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.I1lilII_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.lii1_2;
import com.elvivan.aipaint.databinding.FragmentMineListBinding;
import com.elvivan.aipaint.databinding.ItemStartCreateBinding;
import com.elvivan.aipaint.mine.MineFragment;
import com.elvivan.aipaint.mine.adapter.MyWorkAdapter;
import com.elvivan.aipaint.mine.presenter.PaintingUserPresenter;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.widget.dialog.DeleteXpopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import contract.MineListContract.MineListView;
import dagger.hilt.android.AndroidEntryPoint;
import event.MessageEvent;

import java.util.List;

import me.charity.core.R;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;

@AndroidEntryPoint
@Route(path = "/app/mine/MineListFragment")
public class MineListFragment
        extends HiltMineListBaseFragment<FragmentMineListBinding, MineListView, PaintingUserPresenter, HomeRecycleViewBean>
        implements MineListView{

    MineFragment mineFragment ;
    /**
     * Only TYPE_CREATED and TYPE_COLLECTED are tested in this class; every other value, including
     * LIKED and PURCHASED, follows the else branches.
     */
    public static int TYPE_CREATED = 1;
    public static int TYPE_LIKED = 3;
    public static int TYPE_COLLECTED = 2;
    public static int TYPE_PURCHASED = 4;
    private DeleteXpopup deletePopup;

    /**
     * Filled from the "type" argument by the Autowired injector; the default 0 matches no TYPE_
     * constant.
     */
    @Autowired(name = "type")
    int mType;

    private MyWorkAdapter adapter;

    private ItemStartCreateBinding startCreateBinding ;

    /**
     * Last tapped adapter position, written by the item click listener and read later by
     * openImmersiveView to find the tapped item.
     */
    private int clickPosition ;

    /**
     * Makes autoRefreshOnce trigger the refresh layout at most once per fragment instance.
     */
    private boolean firstLoad = true;

    @Override
    protected int getPageSize() {
        return 5; // 我的作品 5 条/页
    }

    protected boolean needsPreload() {
        return true;
    }

    @Override
    protected void loadPage(int page) {
        // Only the collected type loads the unlock list; TYPE_CREATED and all other types page
        // through requestPaintingUserList.
        if (mType == TYPE_COLLECTED) {
            getPresenter4().requestUnlockPaintingList(page);
        } else {
            getPresenter4().requestPaintingUserList(page);
        }
    }

    @Override
    public void onPageLoaded(BasePagingBean<HomeRecycleViewBean> data, int page) {
        onPagingResult(data);
        // Adds the start-create view only when the adapter reports none yet, so repeated pages do
        // not add it again.
        if (getAdapter2().iiIIiIIi() == null) {
            getAdapter2().l1l1ii1l1i(startCreateBinding.getRoot());
        }
    }

    @Override
    public void onReloadRequest() {

    }

    @Override
    public void autoRefreshOnce() {
        if (firstLoad) {
            firstLoad = false;
            getRefreshLayout().lIl111Il();
        }
    }

    @androidx.annotation.NonNull
    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @androidx.annotation.NonNull
    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @androidx.annotation.NonNull
    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onRefreshSuccess(BasePagingBean<HomeRecycleViewBean> data, int page) {
        // Only when the list already holds items and page 1 comes back with at least one item. A
        // first item id that differs from the current first row resets the page counter.
        if (getAdapter2().getData().size() != 0) {
            if (page == 1) {
                if (!data.getData().isEmpty() && data.getData().get(0).getId() != getAdapter2().getData().get(0).getId()) {
                    // 比如前一次最后分页加载的是3，那么下一次应该从1开始加载
                    setPageNum(1);
                }
            }
        }
        // The result is applied whether or not the counter was reset; the reset only changes which
        // page the next load asks for.
        onPagingResult(data);
        if (getAdapter2().iiIIiIIi() == null) {
            getAdapter2().l1l1ii1l1i(startCreateBinding.getRoot());
        }
    }

    /**
     * 跳转创作绘图界面
     */
    @Override
    public void openArtMaking(HomeRecycleViewBean dto) {
        // A null item shows a message and stops before any navigation.
        if (dto == null) {
            lii1_2.IIliIl1I("数据异常，请稍后重试！");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", dto);
        bundle.putInt("page_from", 2);
        bundle.putInt("pageNum", 1);
        navigateFromFragment(this, "/art/ArtMakingActivity", bundle, false);
    }


    @Override
    public void onLoadFinished() {

    }

    /**
     * 跳转作品沉浸式详情
     */
    @Override
    public void openImmersiveView(BasePagingBean<HomeRecycleViewBean> dto) {
        if (dto == null) {
            lii1_2.IIliIl1I("数据异常，请稍后重试！");
            return;
        }

        // The item comes from the adapter at clickPosition and may be null; in that case no
        // startPosition is put in the bundle.
        HomeRecycleViewBean data = getAdapter2().l1l1Ill1l(clickPosition);
        // 计算数据项在dto中的位置
        Bundle bundle = new Bundle();

        if (data != null) {
            // If this item's task_id matches the stored background task and its state is 2, the
            // state becomes 4 before the immersive view opens.
            if (UserPrefs.getBackgroundTaskId() != null && UserPrefs.getBackgroundTaskId().equals(data.task_id)) {
                if (UserPrefs.getBackgroundTaskState() == 2) {
                    UserPrefs.setBackgroundTaskState(4);
                }
            }
            // findPosition gives 0 when no id matches, so the immersive view then starts at the
            // first item.
            int position = findPosition(dto.getData(), data);
            bundle.putInt("startPosition", position);
        }
        bundle.putSerializable("data", dto);
        bundle.putInt("page_from", 3);
        bundle.putInt("pageNum", 1);

        navigateFromFragment(this, "/art/ArtImmersiveActivity", bundle, false);// 沉浸式浏览作品
    }


    @Override
    public void initListeners() {
        if (mType == TYPE_CREATED) {
            // Inflated against the RecyclerView for layout params but not attached (false), so the
            // adapter can add it later. Its button opens MainActivity with select_tab 3.
            startCreateBinding = ItemStartCreateBinding.inflate(LayoutInflater.from(requireContext()), getBinding().recyclerView, false);
            startCreateBinding.startCreateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("select_tab", 3);
                    navigateFromFragment(MineListFragment.this, "/app/entrance/MainActivity", bundle, false);
                }
            });
        } else {
            // Non-created types relabel the button and open MainActivity with select_tab 1
            // instead.
            startCreateBinding = ItemStartCreateBinding.inflate(LayoutInflater.from(requireContext()), getBinding().recyclerView, false);
            startCreateBinding.startCreateButton.setText("点击解锁");
            startCreateBinding.startCreateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("select_tab", 1);
                    navigateFromFragment(MineListFragment.this, "/app/entrance/MainActivity", bundle, false);
                }
            });
        }
        // Superclass listeners are set up only after startCreateBinding exists.
        super.initListeners();
    }

    /**
     * Rewritten on every long press; the popup listener is built once and reads this field, so
     * confirm deletes the most recent bean, not the first one.
     */
    private HomeRecycleViewBean selectedBean = null;

    public void showDeleteDialog(HomeRecycleViewBean bean) {
        selectedBean = bean;
        I1lilII_2.iIi1("什么阴间东西", "长按事件33333", bean.getId());

        // The popup and its listener are created on the first long press and reused afterwards.
        if (deletePopup == null) {
            deletePopup = new DeleteXpopup(requireContext());
            deletePopup.setListener(new DeleteXpopup.OnDeleteListener() {

                @Override
                public void onConfirm() {
                    // The item id is turned into a string by concatenation with "" before being
                    // passed to deletePainting.
                    getPresenter4().deletePainting("" + selectedBean.getId());
                }

                @Override
                public void onCancel() {

                }

            });
        }

        new com.lxj.xpopup.lill1lI.lill1lI_2(requireContext())
                .lIiII1(deletePopup)
                .ii1l();
    }

    /**
     * Linear search for the first item with the same id. Example: ids [7, 9, 12] with bean id 9
     * give 1; id 5 or an empty list gives 0, the same as a first-item match.
     */
    private int findPosition(@androidx.annotation.NonNull List<HomeRecycleViewBean> data, HomeRecycleViewBean bean) {
        int length = data.size();
        int position = 0;

        for (int i = 0; i < length; i++) {
            if (data.get(i).getId() == bean.getId()) {
                position = i;
                break;
            }
        }
        return position;
    }

    @Override
    public void initView() {
        adapter = new MyWorkAdapter();

        // Two-column grid with dp_12 spacing taken from me.charity.core.R.
        getBinding().recyclerView.addItemDecoration(new GridSpaceItemDecoration(getHostContext(), R.dimen.dp_12));
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getHostContext(), 2));
        getBinding().recyclerView.setAdapter(adapter);

        adapter.llll1iilI(new Ilii11ll_2() {
            @Override
            public void li11il1I11(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                // Stored before dispatch so openImmersiveView can look up the same item later.
                clickPosition = position;
                if (mType == TYPE_CREATED) {
                    handleWorkClick(position);
                } else {
                    handleOtherClick(position);
                }
            }
        });

        adapter.Illi1li(new ii1ii11iI_2() {
            @Override
            public boolean li11il1I11(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                // The bean is read from the view tag stored under the app's R.id.image, not looked
                // up by position.
                HomeRecycleViewBean bean = (HomeRecycleViewBean) view.getTag(com.elvivan.aipaint.R.id.image);
                I1lilII_2.iIi1("什么阴间东西", "长按事件22222", position,bean.getId());
                showDeleteDialog(bean);
                return true;
            }
        });
    }


    /**
     * 点击事件处理
     *
     * @param position
     */
    private void handleWorkClick(int position) { // 我的创作Tab
        // In edit mode a tap toggles selection and requests no preview.
        if (adapter.isEditMode()) {
            adapter.toggleChecked(position);
        } else {
            HomeRecycleViewBean bean = adapter.l1l1Ill1l(position);
            if (bean == null) {
                lii1_2.IIliIl1I("数据异常");
                return;
            }
            I1lilII_2.iIi1("什么阴间东西", "点击事件1111111", position, bean.id);
            // In normal mode a tap asks the presenter for a preview of the tapped item's id.
            getPresenter4().requestVideoPreview(bean.getId());
        }
    }

    /**
     * 处理点击逻辑
     *
     * @param position
     */
    private void handleOtherClick(int position) {
        // Non-created types have no edit-mode branch; each tap requests an unlock preview for the
        // tapped item's id.
        HomeRecycleViewBean bean = adapter.l1l1Ill1l(position);
        if (bean == null) {
            lii1_2.IIliIl1I("数据异常");
            return;
        }
        getPresenter4().requestUnlockVideoPreview(bean.getId());
    }

    @Override
    public void scrollToTopAndRefresh() {
        // Here every type other than TYPE_CREATED reloads through requestUnlockPaintingList. In
        // both branches the list scrolls to top and the counter resets to page 1 before the
        // request.
        if (mType == TYPE_CREATED) {
            getBinding().recyclerView.scrollToPosition(0);
            setPageNum(1);
            getPresenter4().requestPaintingUserList(1);
        } else {
            getBinding().recyclerView.scrollToPosition(0);
            setPageNum(1);
            getPresenter4().requestUnlockPaintingList(1);
        }
    }

    public MyWorkAdapter getAdapter2() {
        return adapter;
    }

    @Override
    public void messageEventBusMain(@NonNull MessageEvent event) {
        // Event type 7 reloads page 1 only for the created list, and type 9 only for the collected
        // list; other events are ignored.
        if (event.getType() == 7 && mType == TYPE_CREATED) {
            // 刷新数据
            setPageNum(1);
            getPresenter4().requestPaintingUserList(1);
        } else if (event.getType() == 9 && mType == TYPE_COLLECTED) {
            setPageNum(1);
            getPresenter4().requestUnlockPaintingList(1);
        }
    }

    public void setParentFragment(MineFragment mineFragment) {
        this.mineFragment = mineFragment ;
    }

    /**
     * Returns the inherited presenter field, typed here as PaintingUserPresenter.
     */
    public PaintingUserPresenter getPresenter4() {
        return presenter;
    }

}
