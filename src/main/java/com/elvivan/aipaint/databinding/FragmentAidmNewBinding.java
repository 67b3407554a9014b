/*
 * Binds R.layout.fragment_aidm_new, whose root is a SmartRefreshLayout. bind looks up one child, a
 * RecyclerView with id recyclerMagic, and reuses the root itself as refreshLayout. getRoot() and
 * refreshLayout therefore return the same object.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAidmNewBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerMagic;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentAidmNewBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerMagic, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerMagic = recyclerMagic;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAidmNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAidmNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only shapes the root's layout params; attaching happens after
        // inflating and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_aidm_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAidmNewBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource id for the error below.
        int id;
        missingId: {
            // This is the only lookup; if it fails, id still holds R.id.recyclerMagic, and the
            // message after the block names it.
            id = R.id.recyclerMagic;
            RecyclerView recyclerMagic = ViewBindings.findChildViewById(rootView, id);
            if (recyclerMagic == null) {
                break missingId;
            }

            // No lookup is done for refreshLayout. The root is cast directly, which throws
            // ClassCastException, not the missing-view error, when the root is not a
            // SmartRefreshLayout.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            return new FragmentAidmNewBinding((SmartRefreshLayout) rootView, recyclerMagic,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
