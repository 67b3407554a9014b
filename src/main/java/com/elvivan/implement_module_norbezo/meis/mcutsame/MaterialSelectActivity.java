package com.elvivan.implement_module_norbezo.meis.mcutsame;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.databinding.ActivityMaterialSelectBinding;
import com.elvivan.implement_module_norbezo.meis.bean.DraftItem;
import com.elvivan.implement_module_norbezo.meis.mcutsame.adapter.SelectClipAdapter;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.Template;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TemplateClip;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.MediaFragment;
import com.elvivan.implement_module_norbezo.utils.meis.MediaLoader;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Route /norbezo/MaterialSelectActivity. Extras (from TemplatePreviewActivity): "template.type",
 * "template.id" (installed package id), "template" (Template) and "template.clip.list" (the
 * template's replaceable clips, in timeline order). The user fills each clip from the device's
 * media, then goes on to CutSameEditorActivity with the filled clips.
 */
@Route(path = "/norbezo/MaterialSelectActivity")
@AndroidEntryPoint
public class MaterialSelectActivity extends HiltMaterialSelectActivity<ActivityMaterialSelectBinding>
        implements MediaFragment.OnMediaSelectListener {

    private String templateId;
    private Template template;
    private ArrayList<TemplateClip> clips = new ArrayList<>();
    private SelectClipAdapter clipAdapter;

    @Override
    protected boolean isBindingContentView() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        templateId = intent.getStringExtra("template.id");
        template = intent.getParcelableExtra("template");
        ArrayList<TemplateClip> list = intent.getParcelableArrayListExtra("template.clip.list");
        if (list != null) {
            clips = list;
        }

        clipAdapter = new SelectClipAdapter();
        getBinding().rvSelectClip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getBinding().rvSelectClip.setAdapter(clipAdapter);
        clipAdapter.setList(clips);
        clipAdapter.setOnItemClickListener((adapter, view, position) -> onClipClick(position));

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_media_container, MediaFragment.newInstance(MediaLoader.TYPE_ALL))
                    .commit();
        }
        getBinding().ivBack.setOnClickListener(v -> finish());
        getBinding().tvNext.setOnClickListener(v -> goEditor());
    }

    /**
     * A tap on a filled clip empties it (with its group); the tapped clip is the next to fill.
     */
    private void onClipClick(int position) {
        TemplateClip clip = clipAdapter.getItemOrNull(position);
        if (clip == null) {
            return;
        }
        if (clip.getFilePath() != null) {
            fill(clip, null);
        }
        clipAdapter.setSelectedPosition(position);
    }

    @Override
    public void onMediaSelected(DraftItem item) {
        int position = clipAdapter.getSelectedPosition();
        if (position < 0 || position >= clips.size()) {
            return;
        }
        TemplateClip clip = clips.get(position);
        // Footage types: 0 takes a video or a photo, 1 only a video, 2 only a photo.
        if ((clip.getType() == MediaLoader.TYPE_VIDEO && item.getType() != MediaLoader.TYPE_VIDEO)
                || (clip.getType() == MediaLoader.TYPE_IMAGE && item.getType() != MediaLoader.TYPE_IMAGE)) {
            return;
        }
        if (item.getType() == MediaLoader.TYPE_VIDEO && item.getDuration() < clip.getTrimDuration()) {
            ToastUtils.showShort(getString(R.string.cut_same_media_too_short));
            return;
        }
        fill(clip, item.getTitle());
        clipAdapter.setSelectedPosition(nextEmpty(position));
    }

    /** Gives the file to the clip and, when its footage fills several clips, to all of them. */
    private void fill(TemplateClip clip, String path) {
        for (TemplateClip other : clips) {
            if (other == clip || (clip.isGrouped() && other.isGrouped() && other.getGroupIndex() == clip.getGroupIndex())) {
                other.setFilePath(path);
                other.setReverseFilePath(path);
            }
        }
        clipAdapter.notifyDataSetChanged();
    }

    /** The first empty clip after position (wrapping round), or position itself when all are filled. */
    private int nextEmpty(int position) {
        for (int i = 1; i <= clips.size(); i++) {
            int index = (position + i) % clips.size();
            if (clips.get(index).getFilePath() == null) {
                return index;
            }
        }
        return position;
    }

    private void goEditor() {
        for (TemplateClip clip : clips) {
            if (clip.getFilePath() == null) {
                ToastUtils.showShort(getString(R.string.cut_same_select_all_first));
                return;
            }
        }
        Intent intent = new Intent(this, CutSameEditorActivity.class);
        intent.putExtra("template.id", templateId);
        intent.putExtra("template", template);
        intent.putParcelableArrayListExtra("template.clip.list", clips);
        startActivity(intent);
    }
}
