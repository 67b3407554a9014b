/*
 * Flattens sections into one RecyclerView list in which each section contributes a header row, its
 * item rows and an optional footer row. Four parallel arrays indexed by adapter position record
 * whether a row is a header or footer, its section, and its index inside that section. rebuild
 * recomputes the count and refills the arrays from the subclass's section counts. Rebuilding
 * happens on attachment, lazily on the first lookup, and on every data-change notification through
 * the observer registered in the constructor, so callers must notify after changing section data.
 */
package com.elvivan.implement_module_norbezo.meis.selectmedia.singleclick;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These match the literals returned by the default view-type methods below. A subclass that
     * overrides those methods must keep isHeaderViewType and isFooterViewType consistent with
     * them.
     */
    protected static final int TYPE_HEADER = -1;
    protected static final int TYPE_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;
    /**
     * Stays 0 until the first rebuild, so the list looks empty before attachment.
     */
    private int itemCount = 0;
    private boolean[] isFooterFlags = null;
    private boolean[] isHeaderFlags = null;
    private int[] itemIndexes = null;
    private int[] sectionIndexes = null;

    public SectionedRecyclerViewAdapter() {
        registerAdapterDataObserver(new DataObserver());
    }

    private void setPositionInfo(int position, boolean header, boolean footer, int section, int sectionPosition) {
        this.isHeaderFlags[position] = header;
        this.isFooterFlags[position] = footer;
        this.sectionIndexes[position] = section;
        this.itemIndexes[position] = sectionPosition;
    }

    private void allocateArrays(int count) {
        this.sectionIndexes = new int[count];
        this.itemIndexes = new int[count];
        this.isHeaderFlags = new boolean[count];
        this.isFooterFlags = new boolean[count];
    }

    private int computeItemCount() {
        int sectionCount = getSectionCount();
        int itemCount = 0;
        for (int i = 0; i < sectionCount; i++) {
            // The +1 counts the header that every section has. Example: sections of 2 and 3 items
            // without footers give 3 + 4 = 7 rows.
            itemCount += getItemCountInSection(i) + 1;
            if (hasFooter(i)) {
                itemCount++;
            }
        }
        return itemCount;
    }

    private void buildPositionMap() {
        int position = 0;
        int sectionCount = getSectionCount();
        for (int section = 0; section < sectionCount; section++) {
            // With sections of 2 and 3 items, position 0 is the header of section 0 and positions
            // 1-2 are its items 0 and 1. Position 3 is the header of section 1 and positions 4-6
            // are its items 0 to 2. Header and footer rows store 0 as their in-section index.
            setPositionInfo(position, true, false, section, 0);
            position++;
            for (int sectionPosition = 0; sectionPosition < getItemCountInSection(section); sectionPosition++) {
                setPositionInfo(position, false, false, section, sectionPosition);
                position++;
            }
            if (hasFooter(section)) {
                setPositionInfo(position, false, true, section, 0);
                position++;
            }
        }
    }

    private void rebuild() {
        this.itemCount = computeItemCount();
        // The arrays are sized from the fresh count, so a position at or beyond it throws an index
        // exception until the next rebuild.
        allocateArrays(this.itemCount);
        buildPositionMap();
    }

    @Override
    public int getItemViewType(int position) {
        // Builds the arrays lazily for lookups that run before onAttachedToRecyclerView.
        if (this.sectionIndexes == null) {
            rebuild();
        }
        int section = this.sectionIndexes[position];
        int itemIndex = this.itemIndexes[position];
        if (isHeader(position)) {
            return getHeaderViewType(section);
        }
        if (isFooter(position)) {
            return getFooterViewType(section);
        }
        return getDefaultItemViewType(section, itemIndex);
    }

    public boolean isFooter(int absolutePosition) {
        if (this.isFooterFlags == null) {
            rebuild();
        }
        return this.isFooterFlags[absolutePosition];
    }

    public boolean isHeader(int absolutePosition) {
        if (this.isHeaderFlags == null) {
            rebuild();
        }
        return this.isHeaderFlags[absolutePosition];
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        rebuild();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // There is no lazy build here. Binding relies on getItemViewType or attachment having
        // filled the arrays first.
        int section = this.sectionIndexes[position];
        int itemIndex = this.itemIndexes[position];
        if (isHeader(position)) {
            bindHeaderViewHolder((H) viewHolder, section);
        } else if (isFooter(position)) {
            bindFooterViewHolder((F) viewHolder, section);
        } else {
            bindItemViewHolder((VH) viewHolder, section, itemIndex);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders are chosen by type value. Every other value, including
        // subclass item types, gets an item holder.
        if (isHeaderViewType(viewType)) {
            return createHeaderViewHolder(parent, viewType);
        }
        if (isFooterViewType(viewType)) {
            return createFooterViewHolder(parent, viewType);
        }
        return createItemViewHolder(parent, viewType);
    }

    protected abstract F createFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract H createHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    /**
     * Returns TYPE_ITEM. Subclasses may return other item types as long as they avoid -1 and -2,
     * which would be taken for headers and footers.
     */
    protected int getDefaultItemViewType(int section, int relativePosition) {
        return -3;
    }

    protected abstract int getSectionCount();

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    protected abstract void bindFooterViewHolder(F holder, int section);

    protected abstract void bindHeaderViewHolder(H holder, int section);

    protected abstract void bindItemViewHolder(VH holder, int section, int position);

    protected int getFooterViewType(int section) {
        return -2;
    }

    protected int getHeaderViewType(int section) {
        return -1;
    }

    protected abstract int getItemCountInSection(int section);

    protected abstract boolean hasFooter(int section);

    protected boolean isFooterViewType(int viewType) {
        return viewType == -2;
    }

    protected boolean isHeaderViewType(int viewType) {
        return viewType == -1;
    }

    /**
     * Any notification, even a single-item change, rebuilds the whole position map, which costs
     * time in proportion to the total row count.
     */
    class DataObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            SectionedRecyclerViewAdapter.this.rebuild();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            SectionedRecyclerViewAdapter.this.rebuild();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            SectionedRecyclerViewAdapter.this.rebuild();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            SectionedRecyclerViewAdapter.this.rebuild();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            SectionedRecyclerViewAdapter.this.rebuild();
        }
    }
}
