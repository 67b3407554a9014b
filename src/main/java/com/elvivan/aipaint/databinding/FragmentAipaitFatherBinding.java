/*
 * Binds R.layout.fragment_aipait_father, a ConstraintLayout root holding a ViewPager2, an
 * ImageFilterView and a SlidingTabExLayout. Both inflate methods feed bind. bind finds the three
 * children by id in that order and passes them to the private constructor, or throws with the name
 * of the first missing id.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.aipaint.R;

import me.charity.core.frame.tablayout.SlidingTabExLayout;

public final class FragmentAipaitFatherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The field is spelled bottomViewPager with a capital P, while the id is bottom_viewpager and
     * the constructor parameter and the local in bind are bottomViewpager; callers must use the
     * field spelling.
     */
    @NonNull
    public final ViewPager2 bottomViewPager;

    @NonNull
    public final ImageFilterView shadowlayoutExplain;

    @NonNull
    public final SlidingTabExLayout slidingTabLayout;

    /**
     * The three view parameters all have different types, so passing them out of order would not
     * compile.
     */
    private FragmentAipaitFatherBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 bottomViewpager,
            @NonNull ImageFilterView shadowlayoutExplain,
            @NonNull SlidingTabExLayout slidingTabLayout) {
        this.rootView = rootView;
        this.bottomViewPager = bottomViewpager;
        this.shadowlayoutExplain = shadowlayoutExplain;
        this.slidingTabLayout = slidingTabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAipaitFatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAipaitFatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the layout's own root comes back; a true attachToParent
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_aipait_father, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAipaitFatherBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource id for the error below.
        int id;
        missingId: {
            // Lookups run bottom_viewpager, shadowlayout_explain, sliding_tab_layout; if only the
            // second is missing, id is left at R.id.shadowlayout_explain when the block is exited.
            id = R.id.bottom_viewpager;
            ViewPager2 bottomViewpager = ViewBindings.findChildViewById(rootView, id);
            if (bottomViewpager == null) {
                break missingId;
            }

            id = R.id.shadowlayout_explain;
            ImageFilterView shadowlayoutExplain = ViewBindings.findChildViewById(rootView, id);
            if (shadowlayoutExplain == null) {
                break missingId;
            }

            id = R.id.sliding_tab_layout;
            // SlidingTabExLayout must be the class used for sliding_tab_layout in the layout, or
            // this assignment throws ClassCastException rather than reporting a missing view.
            SlidingTabExLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (slidingTabLayout == null) {
                break missingId;
            }

            // Reached only when all three children were found; the ConstraintLayout cast can still
            // throw if the root is of another type.
            return new FragmentAipaitFatherBinding((ConstraintLayout) rootView, bottomViewpager,
                    shadowlayoutExplain, slidingTabLayout);
        }
        // The message carries the full resource name of the missing id, not its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
