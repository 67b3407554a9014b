/*
 * Shows the device's media of one type in a four-column grid grouped into sections, and passes
 * selection changes on to the hosting activity. Arguments set the media type, selection limit,
 * click mode and origin before the views exist. initViews then starts an asynchronous load whose
 * callback groups the results, builds the sectioned adapter with this fragment as its selection
 * listener, and wires up the grid layout, span lookup and spacing. A dimmed loading popup can
 * cover the screen until that callback or onDestroy dismisses it, and dataLoaded stops it from
 * reappearing once the grid is filled.
 */
package com.elvivan.implement_module_norbezo.meis.selectmedia.singleclick;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.bean.DraftItem;
import com.elvivan.implement_module_norbezo.meis.edit.base.MeisBaseFragment;
import com.elvivan.implement_module_norbezo.meis.edit.view.LoadingPopup;
import com.elvivan.implement_module_norbezo.utils.meis.DimensionUtils;
import com.elvivan.implement_module_norbezo.utils.meis.MediaLoader;

import contract.MediaItemListener;
import contract.MediaSelectHost;
import contract.MediaSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class MediaFragment extends MeisBaseFragment implements MediaSelectListener {

    /**
     * Number of grid columns. Headers take all of them through the span lookup, and each media
     * cell takes one.
     */
    public static final int SPAN_COUNT = 4;
    RecyclerView recyclerView;

    private final String TAG = getClass().getName();
    private int mediaType;
    private LoadingPopup loadingPopup;
    /**
     * Both lists are replaced wholesale by the grouped load result and stay empty until then.
     * findItem searches these sections.
     */
    List<List<DraftItem>> sections = new ArrayList<>(); // sections
    List<DraftItem> items = new ArrayList<>();
    private boolean dataLoaded = false;
    GridLayoutManager gridLayoutManager;
    private AgendaSimpleSectionAdapter adapter;
    private MediaItemListener mediaListener;
    /**
     * Stays -1 when the argument is absent, and is handed unchanged to the adapter, which applies
     * the limit.
     */
    private int maxSelectCount = -1;

    /**
     * Only stored and returned here. Nothing in this class reads it.
     */
    private int currentSection;

    private int clickType;
    private int fromType;
    /**
     * Set only when the attaching context implements the host interface. Otherwise it stays null
     * and selections are not forwarded.
     */
    private MediaSelectHost callback;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_media;
    }

    @Override
    protected void parseArguments(Bundle arguments) {
        // With no arguments every field keeps its default, so mediaType stays 0.
        if (arguments != null) {
            mediaType = arguments.getInt("media_type");
            maxSelectCount = arguments.getInt("limitMediaCountMax", -1);
            clickType = arguments.getInt("clickType", 0);
            fromType = arguments.getInt("fromType", 0);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MediaSelectHost) {
            this.callback = (MediaSelectHost) context;
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // The popup is shown when a child fragment attaches before the first load has finished.
        // Once loadMedia has set dataLoaded, later attachments show nothing. The popup is two
        // thirds of the screen wide and 150dp high, and the window behind it stays dimmed until
        // dismissal restores it.
        if (!dataLoaded) {
            View popView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_load_media_loading, null);
            loadingPopup = new LoadingPopup.Builder(getActivity())
                    .setContentView(popView)
                    .setSize(DimensionUtils.getScreenWidth(getActivity()) * 2 / 3, DimensionUtils.dp2px(getActivity(), 150f))
                    .setBackgroundAlpha(0.5f)
                    .create();
            DimensionUtils.dimBackground(getActivity());
            loadingPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void onDestroy() {
        // If the fragment goes away before loading finishes, this dismisses the popup and undoes
        // the dimming, so the activity is not left darkened.
        if (loadingPopup != null && loadingPopup.isShowing()) {
            loadingPopup.dismiss();
            DimensionUtils.restoreBackground(getActivity());
        }
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        // The view has to be found before loadMedia, because the load callback sets the adapter
        // and layout manager on it.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.media_recycleView);
        loadMedia();
    }

    @Override
    protected void loadData() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListener() {
    }

    /**
     * Called by the adapter, which received this fragment as its listener. The list and the extra
     * object go to the host unchanged.
     */
    @Override
    public void onSelectChanged(@NonNull List selectedItems, Object object) {
        int selectedCount = selectedItems.size();
        if (callback != null) {
            callback.onMediaSelected(selectedItems, object); // 回调选中  
        }

    }

    private boolean containsPath(List<DraftItem> items, String path) {
        for (DraftItem item : items) {
            if (item.getTitle().equals(path)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 计算出选中状态改变的item
     */
    private List<DraftItem> computeChangedItems(List<DraftItem> originalItems, List<DraftItem> updatedItems, int maxCount) {
        List<DraftItem> changedItems = new ArrayList<>();
        // Returns an empty list at once unless the limit is 0 or the media type is 0.
        if (maxCount != 0 && mediaType != 0) return changedItems;
        // Each original title starts marked 1, and titles seen again in the updated list become 2.
        // Entries still at 1 belong to items that are no longer present.
        Map<String, Integer> pathIndexMap = new HashMap<>(originalItems.size());
        for (DraftItem item : originalItems) {
            pathIndexMap.put(item.getTitle(), 1);
        }
        for (DraftItem updatedItem : updatedItems) {
            if (pathIndexMap.get(updatedItem.getTitle()) != null) {
                pathIndexMap.put(updatedItem.getTitle(), 2);
                if (updatedItem.isSelected() != containsPath(originalItems, updatedItem.getTitle()))
                    changedItems.add(updatedItem);//added 
            } else {
                // A title missing from the original list counts as newly added.
                changedItems.add(updatedItem);//added
            }
        }
        // Removed titles are only looked for when the list shrank. For example, 5 originals
        // against 4 updates leaves at least one title at 1, which is resolved to the adapter's
        // item and added once.
        if (originalItems.size() > updatedItems.size()) {
            for (Map.Entry<String, Integer> entry : pathIndexMap.entrySet()) {
                if (entry.getValue() == 1 && !changedItems.contains(findItem(entry.getKey()))) {
                    changedItems.add(findItem(entry.getKey()));//removed 
                }
            }
        }
        return changedItems;
    }

    private DraftItem findItem(String path) {
        // Needs the adapter, which exists only after the load callback has run.
        return adapter.findItem(sections, path);
    }

    private List<DraftItem> filterByType(List<DraftItem> selectedUpdatedItems, int mediaType) {
        List<DraftItem> filteredItems = new ArrayList<>();
        for (DraftItem item : selectedUpdatedItems) {
            // Type 0 keeps every item. Any other value keeps only items of exactly that type.
            if (item.getType() == mediaType || mediaType == 0) {
                filteredItems.add(item);
            }
        }
        return filteredItems;
    }


    private void loadMedia() {
        // The result arrives through the callback, and all the wiring below waits for it, so the
        // adapter and layout manager are null until then.
        MediaLoader.loadMedia(activity, mediaType, new MediaLoader.LoadCallback() {
            @Override
            public void onLoaded(List<DraftItem> all) {

                MediaLoader.MediaResult result = MediaLoader.groupMedia(all);

                sections = result.getSections();
                items = result.getItems();

                // The listener reaches this adapter only if it was set before loading finished.
                // Setting it later just stores it in the field.
                adapter = new AgendaSimpleSectionAdapter(sections, items, recyclerView, MediaFragment.this, mediaType, activity, clickType, maxSelectCount, MediaFragment.this);
                adapter.setFromType(fromType);
                if (mediaListener != null) adapter.setMediaListener(mediaListener);
                recyclerView.setAdapter(adapter);
                // The span lookup asks the adapter whether each position is a header, so it is
                // built after the adapter exists.
                gridLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
                SectionedSpanSizeLookup lookup = new SectionedSpanSizeLookup(adapter, gridLayoutManager);
                gridLayoutManager.setSpanSizeLookup(lookup);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(getContext(), SPAN_COUNT));
                dataLoaded = true;
                // The popup may never have been shown, so it is dismissed and the background
                // restored only while it is still visible.
                if (loadingPopup == null || !loadingPopup.isShowing()) return;
                loadingPopup.dismiss();
                DimensionUtils.restoreBackground(getActivity());
            }
        });
    }

    public void setMediaListener(MediaItemListener mediaListener) {
        this.mediaListener = mediaListener;
    }


    public int getCurrentSection() {
        return currentSection;
    }

    public void setCurrentSection(int currentSection) {
        this.currentSection = currentSection;
    }

    public int getMediaType() {
        return mediaType;
    }

    public AgendaSimpleSectionAdapter getAdapter() {
        return adapter;
    }
}
