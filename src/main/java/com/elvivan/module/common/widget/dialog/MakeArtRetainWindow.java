/*
 * Center popup that shows a two-column grid of MakeArtNewStyleTipsBean items fetched from the
 * random painting template path. A tapped item goes to a TipsSelectListener, and then iI1i1 is
 * called. requestTipsWithLifecycle may run before onCreate has built the adapter, so results are
 * always kept in tipsList, and onCreate copies them into the adapter; later results go to both.
 * The refresh button starts another request bound to the popup view. Both request paths append
 * results and never replace them.
 */
package com.elvivan.module.common.widget.dialog;

import listener.ItemClickListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.bean.MakeArtNewStyleTipsBean;
import com.elvivan.module.common.databinding.XpopupHotSelectLayoutBinding;
import com.elvivan.module.common.widget.dialog.adapter.MakeArtRetainAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.R;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;

import rxhttp.wrapper.param.RxHttp;

public class MakeArtRetainWindow extends CenterPopupView {

    private XpopupHotSelectLayoutBinding binding;
    private MakeArtRetainAdapter adapter;
    private TipsSelectListener listener;

    /**
     * Holds every bean received so far, so results that land before onCreate are not lost. The
     * shown code only appends to it and never clears it.
     */
    private ArrayList<MakeArtNewStyleTipsBean> tipsList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupHotSelectLayoutBinding.bind(getPopupImplView());
        adapter =  new MakeArtRetainAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(getContext(), R.dimen.dp_13));
        // The handler looks the bean up through the popup's adapter field, not the lambda
        // parameter that shadows it. A null bean ends the handler without notifying the listener
        // or calling iI1i1.
        adapter.l1l1Iii(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                MakeArtNewStyleTipsBean tipsBean = MakeArtRetainWindow.this.adapter.l1l1Ill1l(position);
                if (tipsBean == null) return;

                if (listener != null) {
                    listener.onSelected(tipsBean);
                }
                // Runs after the listener, so the selection is delivered before iI1i1.
                iI1i1();
            }
        });
        binding.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MakeArtRetainWindow.this.requestRandomTips();
            }
        });
        binding.closeButton.setOnClickListener(v -> onCloseClick(v));

        // Replays beans gathered before the view was built; an empty list leaves the adapter
        // untouched.
        if (tipsList != null && tipsList.size() > 0) {
            adapter.IIIl1i1i(tipsList);
        }

    }

    private void onCloseClick(View view) {
        iI1i1();
    }

    public MakeArtRetainWindow(@NonNull Context context) {
        super(context);
    }

    public interface TipsSelectListener {
        void onSelected(MakeArtNewStyleTipsBean tipsBean);
    }



    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getImplLayoutId() {
        return com.elvivan.module.common.R.layout.xpopup_hot_select_layout;
    }

    public void setListener(TipsSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Used by the lifecycle-bound request. Before onCreate the adapter is null, so beans are only
     * stored; for example, four beans arriving early are shown once onCreate copies tipsList.
     */
    private void appendTips(List<MakeArtNewStyleTipsBean> tipsBeans) throws Throwable {
        if (tipsBeans == null || tipsBeans.size() == 0) {
            return;
        }
        tipsList.addAll(tipsBeans);
        if (adapter != null) {
            adapter.IIIl1i1i(tipsBeans);
        }
    }

    private void appendRandomTips(List<MakeArtNewStyleTipsBean> tipsBeans) throws Throwable {
        if (tipsBeans == null || tipsBeans.size() == 0) {
            return;
        }
        tipsList.addAll(tipsBeans);
        if (adapter != null) {
            adapter.IIIl1i1i(tipsBeans);
        }
    }

    /**
     * Bound through RxLife to the popup view instead of an outside LifecycleOwner. Each refresh
     * adds its results to those already in the grid, and any error is dropped.
     */
    private void requestRandomTips() {
        RxHttp.ll1i("/index/painting_new/getRandomPaintingTemplate")
                .Ilil1IIil("limit", 4)
                .iiilili(MakeArtNewStyleTipsBean.class)
                .to(RxLife.lI1ll(getPopupImplView()))
                .ii1ii11iI(tipsBeans -> {
                    appendRandomTips((List<MakeArtNewStyleTipsBean>) tipsBeans);
                }, throwable -> {
                    // request errors are ignored
                });
    }

    /**
     * Public entry point that can be called before the popup is shown. It binds the request to the
     * given LifecycleOwner, routes results through appendTips and silently ignores errors.
     */
    public void requestTipsWithLifecycle(LifecycleOwner lifecycleOwner) {
        RxHttp.ll1i("/index/painting_new/getRandomPaintingTemplate")
                .Ilil1IIil("limit", 4)
                .iiilili(MakeArtNewStyleTipsBean.class)
                .to(RxLife.lill11(lifecycleOwner))
                .ii1ii11iI(tipsBeans -> {
                    appendTips((List<MakeArtNewStyleTipsBean>) tipsBeans);
                }, throwable -> {
                    // request errors are ignored
                });
    }
}
