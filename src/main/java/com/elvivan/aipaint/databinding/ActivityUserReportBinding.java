/*
 * Binds the R.layout.activity_user_report layout: two AppCompatEditText views, an XRecyclerView
 * and an AppCompatTextView, all beneath a ConstraintLayout root. Inflating always goes through
 * bind, which looks the four views up by id in field order. It throws a NullPointerException
 * carrying the resource name of the first view it cannot find. Instances come only from bind, so
 * none of the public fields is ever null.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

import me.charity.core.frame.XRecyclerView;

public final class ActivityUserReportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText mobileInput;

    @NonNull
    public final AppCompatEditText reasonInput;

    @NonNull
    public final XRecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView startReport;

    /**
     * mobileInput and reasonInput share a type, so swapping them in the call from bind would still
     * compile and would store each EditText in the other's field.
     */
    private ActivityUserReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText mobileInput, @NonNull AppCompatEditText reasonInput,
            @NonNull XRecyclerView recyclerView, @NonNull AppCompatTextView startReport) {
        this.rootView = rootView;
        this.mobileInput = mobileInput;
        this.reasonInput = reasonInput;
        this.recyclerView = recyclerView;
        this.startReport = startReport;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater itself; a true attachToParent with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.activity_user_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run mobile_input, reason_input, recycler_view, start_report. If mobile_input is
     * present and reason_input is absent, the break leaves id at R.id.reason_input, and the
     * message names that entry without checking the last two.
     */
    @NonNull
    public static ActivityUserReportBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource id for the error below.
        int id;
        missingId: {
            id = R.id.mobile_input;
            AppCompatEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
            if (mobileInput == null) {
                break missingId;
            }

            id = R.id.reason_input;
            AppCompatEditText reasonInput = ViewBindings.findChildViewById(rootView, id);
            if (reasonInput == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The view under recycler_view must be an XRecyclerView, or this assignment throws
            // ClassCastException instead of reporting a missing view.
            XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.start_report;
            AppCompatTextView startReport = ViewBindings.findChildViewById(rootView, id);
            if (startReport == null) {
                break missingId;
            }

            // The root cast happens only after all four children are found, so a
            // non-ConstraintLayout root fails here with ClassCastException.
            return new ActivityUserReportBinding((ConstraintLayout) rootView, mobileInput,
                    reasonInput, recyclerView, startReport);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
