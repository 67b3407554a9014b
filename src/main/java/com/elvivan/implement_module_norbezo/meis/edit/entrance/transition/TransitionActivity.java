/*
 * Shows one checkbox per gap between consecutive clips of video track 0 on the current timeline.
 * initData builds a working list sized to the number of gaps. It copies saved transitions by index
 * and creates new ones for gaps beyond them. Checkbox changes write straight into these entries.
 * Confirm stores the list in EditDataManager and finishes with RESULT_OK, while back finishes and
 * leaves the stored transitions as they were.
 */
package com.elvivan.implement_module_norbezo.meis.edit.entrance.transition;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.bean.EditDataManager;
import com.elvivan.implement_module_norbezo.meis.bean.Transition;
import com.elvivan.implement_module_norbezo.meis.edit.base.MeisBaseActivity;
import com.elvivan.implement_module_norbezo.meis.edit.view.CustomTitleBar;
import com.elvivan.implement_module_norbezo.utils.meis.TimelineUtils;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoTrack;

import java.util.ArrayList;

import listener.TitleBarListener;

/**
 * The transitions between the clips of the edited video: one per gap between clip i and i + 1,
 * each switched on or off. Confirm keeps them in EditDataManager for the video edit screen.
 */
public class TransitionActivity extends MeisBaseActivity {
    private CustomTitleBar titleBar;
    private RecyclerView list;
    private final ArrayList<Transition> transitions = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_list;
    }

    @Override
    protected void findViews() {
        titleBar = findViewById(R.id.title_bar);
        list = findViewById(R.id.edit_list);
    }

    @Override
    protected void setupTitleBar() {
        titleBar.setTextCenter(R.string.transition);
        titleBar.setTextRight(getString(android.R.string.ok));
        titleBar.setTextRightVisible(View.VISIBLE);
    }

    @Override
    protected void initData() {
        NvsTimeline timeline = TimelineUtils.getCurrentTimeline();
        NvsVideoTrack track = timeline == null ? null : timeline.getVideoTrackByIndex(0);
        // n clips have n - 1 gaps; for example, 4 clips give 3 rows. No timeline, no track or zero
        // clips gives 0, because max keeps an empty track from yielding -1.
        int gaps = track == null ? 0 : Math.max(0, track.getClipCount() - 1);
        ArrayList<Transition> saved = EditDataManager.getInstance().getTransitions();
        for (int i = 0; i < gaps; i++) {
            // Saved entries beyond the gap count are dropped; for example, 5 saved entries with 3
            // gaps keeps the first 3.
            transitions.add(i < saved.size() ? saved.get(i).copy() : new Transition());
            if (i < saved.size()) {
                // The copy is given the saved entry's enabled flag explicitly.
                transitions.get(i).setEnabled(saved.get(i).isEnabled());
            }
        }
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                CheckBox box = new CheckBox(parent.getContext());
                box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(box) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                CheckBox box = (CheckBox) holder.itemView;
                Transition transition = transitions.get(position);
                // Removing the previous listener first stops setChecked on a recycled row from
                // writing into the transition that row was bound to before.
                box.setOnCheckedChangeListener(null);
                // Labels use 1-based clip numbers, so row 0 reads clips 1 and 2.
                box.setText(getString(R.string.cut_same_transition_item, position + 1, position + 2));
                box.setChecked(transition.isEnabled());
                box.setOnCheckedChangeListener((button, checked) -> transition.setEnabled(checked));
            }

            @Override
            public int getItemCount() {
                return transitions.size();
            }
        });
    }

    @Override
    protected void initListener() {
        titleBar.setOnTitleBarClickListener(new TitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onTitleClick() {
            }

            @Override
            public void onConfirmClick() {
                // Hands over the working entries themselves, including every checkbox change.
                EditDataManager.getInstance().setTransitions(transitions);
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
    }
}
