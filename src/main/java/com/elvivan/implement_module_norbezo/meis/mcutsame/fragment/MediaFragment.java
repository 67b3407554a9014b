/*
 * Shows a grid of media items loaded by the presenter, filtered by the "media_type" argument.
 * initView builds the grid and its tap handler before initData asks the presenter to load. The
 * presenter answers through onMediaLoaded, which fills the adapter and toggles the empty view.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elvivan.implement_module_norbezo.databinding.FragmentCutMediaBinding;
import com.elvivan.implement_module_norbezo.meis.bean.DraftItem;
import com.elvivan.implement_module_norbezo.meis.mcutsame.adapter.MediaAdapter;
import com.elvivan.implement_module_norbezo.meis.mcutsame.contract.MediaContract;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter.MediaPresenter;
import com.elvivan.implement_module_norbezo.utils.meis.MediaLoader;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The cut-same media picker: a grid of the device's photos and videos ("media_type" argument:
 * MediaLoader.TYPE_ALL, TYPE_VIDEO or TYPE_IMAGE). A tap hands the item to the host activity,
 * which implements OnMediaSelectListener.
 */
@AndroidEntryPoint
public class MediaFragment extends HiltMediaFragment<FragmentCutMediaBinding, MediaContract.MediaView, MediaPresenter>
        implements MediaContract.MediaView {
    /**
     * Also sizes each cell of AgendaSimpleSectionAdapter, as screen width divided by this count.
     */
    public static final int SPAN_COUNT = 4;

    private MediaAdapter adapter;

    public interface OnMediaSelectListener {
        void onMediaSelected(DraftItem item);
    }

    /**
     * Arguments survive fragment recreation, unlike constructor parameters, so the type is read
     * back from them in initData.
     */
    public static MediaFragment newInstance(int mediaType) {
        MediaFragment fragment = new MediaFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("media_type", mediaType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        adapter = new MediaAdapter();
        // getContext() here is the wrapper from the Hilt base class.
        getBinding().rvMedia.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        getBinding().rvMedia.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // getItemOrNull returns null for a position no longer in the list, and such a tap does
            // nothing.
            DraftItem item = adapter.getItemOrNull(position);
            // If the host activity does not implement OnMediaSelectListener, taps are ignored.
            if (item != null && getActivity() instanceof OnMediaSelectListener) {
                ((OnMediaSelectListener) getActivity()).onMediaSelected(item);
            }
        });
    }

    @Override
    protected void initData() {
        // With no arguments, or no "media_type" key, everything is loaded (TYPE_ALL).
        int mediaType = getArguments() == null ? MediaLoader.TYPE_ALL : getArguments().getInt("media_type", MediaLoader.TYPE_ALL);
        presenter.loadMedia(mediaType);
    }

    @Override
    public void onMediaLoaded(List<DraftItem> list) {
        adapter.setList(list);
        // The empty text shows only when the list has no items; a non-empty list hides it.
        getBinding().tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
