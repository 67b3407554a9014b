/*
 * Gives typed access to the xpopup_my_team_time_select layout: five TextViews for today,
 * yesterday, the 7-day and 30-day ranges and all, under a LinearLayout root. Both inflate
 * overloads route through bind. bind looks up the five options by id in field order and builds the
 * binding only when all are present, otherwise throwing with the first missing id. Which option is
 * selected, and what follows, is left to callers using these fields.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for xpopup_my_team_time_select: the team time filter.
 */
public final class XpopupMyTeamTimeSelectBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument, so the layout must have a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView todaySelect;

  @NonNull
  public final TextView yesterdaySelect;

  /**
   * The field and resource names are kept as spelled in the layout (nealy_7_days_select), so
   * renaming either side breaks the lookup.
   */
  @NonNull
  public final TextView nealy7DaysSelect;

  @NonNull
  public final TextView nealy30DaysSelect;

  @NonNull
  public final TextView allSelect;

  private XpopupMyTeamTimeSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView todaySelect, @NonNull TextView yesterdaySelect, @NonNull TextView nealy7DaysSelect, @NonNull TextView nealy30DaysSelect, @NonNull TextView allSelect) {
    this.rootView = rootView;
    this.todaySelect = todaySelect;
    this.yesterdaySelect = yesterdaySelect;
    this.nealy7DaysSelect = nealy7DaysSelect;
    this.nealy30DaysSelect = nealy30DaysSelect;
    this.allSelect = allSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMyTeamTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMyTeamTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added below only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_my_team_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMyTeamTimeSelectBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.today_select;
      TextView todaySelect = ViewBindings.findChildViewById(rootView, id);
      if (todaySelect == null) {
        break missingId;
      }

      id = R.id.yesterday_select;
      TextView yesterdaySelect = ViewBindings.findChildViewById(rootView, id);
      if (yesterdaySelect == null) {
        break missingId;
      }

      id = R.id.nealy_7_days_select;
      // Casts on assignment, so the view with this id must be a TextView.
      TextView nealy7DaysSelect = ViewBindings.findChildViewById(rootView, id);
      if (nealy7DaysSelect == null) {
        break missingId;
      }

      id = R.id.nealy_30_days_select;
      TextView nealy30DaysSelect = ViewBindings.findChildViewById(rootView, id);
      if (nealy30DaysSelect == null) {
        break missingId;
      }

      id = R.id.all_select;
      TextView allSelect = ViewBindings.findChildViewById(rootView, id);
      if (allSelect == null) {
        break missingId;
      }

      return new XpopupMyTeamTimeSelectBinding((LinearLayout) rootView, todaySelect, yesterdaySelect, nealy7DaysSelect, nealy30DaysSelect, allSelect);
    }
    // Example: if today_select and yesterday_select are found but nealy_7_days_select is not, id
    // holds R.id.nealy_7_days_select and the message names it. The 30-day and all options are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
