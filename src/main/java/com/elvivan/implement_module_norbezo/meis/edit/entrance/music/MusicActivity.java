/*
 * Lists the device's music files from the media store in a RecyclerView, with an extra first row
 * for no music. initData fills musics with path, title and duration entries, keeping only paths
 * that exist as files. The adapter maps row n to musics[n - 1]. A tap builds a list of at most one
 * AudioClipInfo, stores it in EditDataManager and finishes with RESULT_OK. Back finishes without
 * setting a result here.
 */
package com.elvivan.implement_module_norbezo.meis.edit.entrance.music;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.bean.AudioClipInfo;
import com.elvivan.implement_module_norbezo.meis.bean.EditDataManager;
import com.elvivan.implement_module_norbezo.meis.edit.base.MeisBaseActivity;
import com.elvivan.implement_module_norbezo.meis.edit.view.CustomTitleBar;
import com.elvivan.implement_module_norbezo.utils.meis.TimelineUtils;
import com.meicam.sdk.NvsTimeline;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import listener.TitleBarListener;

/**
 * Music for the edited video: the first row takes the music away, the others are the device's
 * music files. A tap keeps the choice in EditDataManager (played from the start, cut to the
 * video's length) and returns to the video edit screen.
 */
public class MusicActivity extends MeisBaseActivity {
    private CustomTitleBar titleBar;
    private RecyclerView list;
    /**
     * Each entry: [0] file path, [1] title, [2] duration in milliseconds as a decimal string,
     * which choose parses back.
     */
    private final List<String[]> musics = new ArrayList<>();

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
        titleBar.setTextCenter(R.string.music);
    }

    @Override
    protected void initData() {
        String[] projection = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DURATION};
        // Results are sorted by title. Try-with-resources closes the cursor, and the loop's null
        // check covers a query that returns no cursor.
        try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Audio.Media.TITLE)) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Skips rows with no path or whose file no longer exists.
                if (path != null && new File(path).exists()) {
                    musics.add(new String[]{path, cursor.getString(1), String.valueOf(cursor.getLong(2))});
                }
            }
        } catch (RuntimeException e) {
            // No permission or no media store: only "no music" is offered.
        }
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // Converts 16dp to pixels with the display density; for example, density 3.0 gives
                // 48px.
                int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
                row.setPadding(padding, padding, padding, padding);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView row = (TextView) holder.itemView;
                // Row 0 is the no-music entry, so row n shows the title of musics[n - 1].
                row.setText(position == 0 ? getString(R.string.cut_same_no_music) : musics.get(position - 1)[1]);
                // The position is read when the click happens rather than when the row is bound;
                // NO_POSITION is handled in choose.
                row.setOnClickListener(v -> choose(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return musics.size() + 1;
            }
        });
    }

    private void choose(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        ArrayList<AudioClipInfo> chosen = new ArrayList<>();
        // Row 0 leaves chosen empty, so EditDataManager gets an empty list and the music is
        // removed.
        if (position > 0) {
            String[] music = musics.get(position - 1);
            NvsTimeline timeline = TimelineUtils.getCurrentTimeline();
            // The media store gives milliseconds; the engine works in microseconds.
            long length = Long.parseLong(music[2]) * 1000L;
            if (timeline != null && timeline.getDuration() > 0) {
                // Cuts the music to the video's length. For example, a 240,000 ms song becomes
                // 240,000,000 µs, and with a 15,000,000 µs timeline trimOut becomes 15,000,000.
                // With no timeline or a zero duration, the full length is kept.
                length = Math.min(length, timeline.getDuration());
            }
            AudioClipInfo info = new AudioClipInfo();
            info.setFilePath(music[0]);
            // Plays from the start of the file, placed at the start of the video.
            info.setTrimIn(0);
            info.setTrimOut(length);
            info.setInPoint(0);
            chosen.add(info);
        }
        EditDataManager.getInstance().setMusics(chosen);
        setResult(RESULT_OK, new Intent());
        finish();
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
            }
        });
    }

    @Override
    public void onClick(View view) {
    }
}
