/*
 * Hosts a media fragment in a container built in code and acts as its MediaSelectHost. The
 * fragment is set up for images only, with at most one selection. When it reports a selection, the
 * chosen DraftItem's title, its file path, goes back to the caller and the activity closes.
 * Anything other than a DraftItem is ignored and the screen stays open.
 */
package com.elvivan.implement_module_norbezo.meis.edit.entrance.background.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.elvivan.implement_module_norbezo.meis.bean.DraftItem;
import com.elvivan.implement_module_norbezo.meis.selectmedia.singleclick.MediaFragment;
import com.elvivan.implement_module_norbezo.utils.meis.MediaLoader;

import java.util.List;

import contract.MediaSelectHost;

/**
 * Picks one picture from the device for a clip's background and returns its path as
 * "picturePath". Extra "select_media_from" tells which screen asked.
 */
public class SingleClickActivity extends AppCompatActivity implements MediaSelectHost {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // A generated id lets the fragment transaction target a container that has no layout file.
        container.setId(View.generateViewId());
        setContentView(container);
        // Runs only on first creation; after recreation the fragment manager restores the fragment
        // itself, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            MediaFragment fragment = new MediaFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("media_type", MediaLoader.TYPE_IMAGE);
            arguments.putInt("clickType", 0);
            arguments.putInt("limitMediaCountMax", 1);
            arguments.putInt("fromType", getIntent().getIntExtra("select_media_from", 0));
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commit();
        }
    }

    @Override
    public void onMediaSelected(List selectedItems, Object object) {
        if (!(object instanceof DraftItem)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("picturePath", ((DraftItem) object).getTitle());
        setResult(RESULT_OK, intent);
        finish();
    }
}
