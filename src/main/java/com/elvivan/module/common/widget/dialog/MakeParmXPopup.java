/*
 * Bottom popup that lists AidmMakeParmBean items and previews the first item's video in a rounded,
 * looping player. setStyleBeanList may be called before or after onCreate: initAdapter creates the
 * adapter lazily and wires it to the RecyclerView only once the binding exists, so both places
 * call it. Video setup runs 50 ms after onCreate and reads styleBeanList at that moment. The
 * overridden iI1I1 and ii1Iii hooks pause and resume the video, and onDestroy releases it. Tapping
 * an item passes it to the ParmSelectListener and then calls iI1i1.
 */
package com.elvivan.module.common.widget.dialog;

import listener.ItemClickListener;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.I1lilII_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.bean.AidmMakeParmBean;
import com.elvivan.module.common.databinding.DialogParmAidmBinding;
import com.elvivan.module.common.home.adapter.ParmAidmAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import player.TxVodPlayerWrapper;

import me.charity.core.R;
import me.charity.core.extensions.ResourceExtensionsKt;

public class MakeParmXPopup extends BottomPopupView {

    private DialogParmAidmBinding binding;

    private ParmAidmAdapter adapter;

    private ParmSelectListener listener;

    private List<AidmMakeParmBean> styleBeanList;

    /**
     * A second call reuses the existing adapter, so items set earlier are kept. Each call made
     * while a binding exists sets the adapter on the RecyclerView and passes a fresh click
     * listener to l1l1Iii again.
     */
    public void initAdapter() {

        if (adapter == null) {
            adapter = new ParmAidmAdapter();
        }
        if (binding != null) {
            binding.recyclerView.setAdapter(adapter);
            adapter.l1l1Iii(new ItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    if (listener != null) {
                        // Fetches the item with getItem at the clicked position and casts it to
                        // AidmMakeParmBean; the listener receives it before iI1i1 runs.
                        listener.onItemSelected((AidmMakeParmBean) adapter.getItem(i));
                    }
                    iI1i1();
                }
            });

        }
    }

    @Override
    protected void iI1I1() {
        super.iI1I1();
        binding.videoView.pause();
    }

    @Override
    protected void ii1Iii() {
        super.ii1Iii();
        binding.videoView.resume();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding = DialogParmAidmBinding.bind(getPopupImplView());
        initAdapter();

        binding.closeButton.setOnClickListener(v -> onCloseClick(v));

        // Deferred by 50 ms after onCreate, and styleBeanList is checked only when the runnable
        // runs. A list set within that delay still starts playback, while one set later only fills
        // the grid.
        binding.videoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.videoView.setClipToOutline(true);
                binding.videoView.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        I1lilII_2.iIi1("当前是否高度", binding.videoView.getMeasuredWidth());
                        // Rounds the whole view using its measured size and the dp_10 dimension as
                        // the corner radius; for example, a 300 x 200 view gets a 300 x 200
                        // rounded rectangle.
                        outline.setRoundRect(0, 0, binding.videoView.getMeasuredWidth(),
                                binding.videoView.getMeasuredHeight(),
                                ResourceExtensionsKt.getDimension3(getContext(), R.dimen.dp_10));
                    }
                });

                if (styleBeanList != null && !styleBeanList.isEmpty()) {
                    // A new player is created on each onCreate, with render mode 0, looping and
                    // autoplay set before it is attached; only the first bean's video is played.
                    TxVodPlayerWrapper mCurrentVideo = new TxVodPlayerWrapper(getContext());
                    mCurrentVideo.setRenderMode(0);
                    mCurrentVideo.setLoop(true);
                    mCurrentVideo.setAutoPlay(true);
                    binding.videoView.setTXVodPlayer(mCurrentVideo);
                    binding.videoView.startPlay(styleBeanList.get(0).getVideo());
                }
            }
        }, 50);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the video view; the pause and resume hooks above only suspend and continue it.
        binding.videoView.release();
    }


    public MakeParmXPopup(@NonNull Context context) {
        super(context);
    }

    private void onCloseClick(View view) {
        iI1i1();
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
        return com.elvivan.module.common.R.layout.dialog_parm_aidm;
    }



    public interface ParmSelectListener {
        void onItemSelected(AidmMakeParmBean data);
    }


    /**
     * Stores the list for the delayed video start and pushes it into the adapter, creating the
     * adapter first if needed so this works before onCreate.
     */
    public void setStyleBeanList(List<AidmMakeParmBean> styleBeanList) {
        this.styleBeanList = styleBeanList;
        initAdapter();
        adapter.IIIl1i1i(styleBeanList);
    }

    public List<AidmMakeParmBean> getStyleBeanList() {
        return styleBeanList;
    }


    public void setListener(ParmSelectListener listener) {
        this.listener = listener;
    }

}
