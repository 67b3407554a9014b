/*
 * Signs in a member, opens MainActivity on the AI painting tab, and opens the prompt-word library
 * from MakeArtFragment. It picks two words, raises the first one's weight, applies them and checks
 * the prompt text. Views are searched in the whole window, because the library is not part of the
 * fragment's view tree.
 */
package com.elvivan.module.common.cueword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.elvivan.aipaint.R;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.module.common.home.fragment.MakeArtFragment;
import com.elvivan.start.AppCase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/**
 * The prompt-word library (RecommendMoreXPopup with CueWordFragment) opened from the make-art page: its
 * categories and words come from the server, and the picked words with their weights fill the prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class CueWordFragmentTest extends AppCase {
    private ActivityController<MainActivity> main;

    @After
    public void close() {
        // Null when the test failed before the activity was built.
        if (main != null) main.pause().stop().destroy();
    }

    @Test
    public void pickedWordsWithTheirWeightsFillThePrompt() throws Exception {
        signedInMember("13900000071");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // performClick returns true only when a click listener handled it, so the assert proves
        // the tab is wired.
        assertTrue(main.get().findViewById(R.id.aihuahua).performClick());
        MakeArtFragment make = aiPaintPage(main.get(), MakeArtFragment.class);
        assertTrue(make.getView().findViewById(com.elvivan.module.common.R.id.shadowlayout_generator).performClick());
        // The categories and words arrive from the server asynchronously.
        await(() -> visibleTexts(main.get()).containsAll(java.util.List.of("人物", "场景", "少女", "骑士")));

        View girl = item("少女");
        assertTrue(girl.performClick());
        // Drains the main looper after each click so the selection is updated before the next
        // lookup.
        idle();
        // txt_max in the chosen word's row raises its weight, which shows as parentheses around
        // the word in the prompt.
        assertTrue(girl.findViewById(com.elvivan.module.common.R.id.txt_max).performClick());
        idle();
        View knight = item("骑士");
        assertTrue(knight.performClick());
        idle();
        // btn_apply belongs to the popup, so it is looked up from the decor view.
        assertTrue(main.get().getWindow().getDecorView().findViewById(com.elvivan.module.common.R.id.btn_apply).performClick());
        idle();
        EditText prompt = make.getView().findViewById(com.elvivan.module.common.R.id.edit_prompt);
        // The raised word is wrapped in parentheses and the words are joined with a full-width
        // comma.
        assertEquals("(少女)，骑士", prompt.getText().toString());
    }

    /** The word's item in the list (the clickable row holding its title). */
    private View item(String title) {
        // findViewsWithText with FIND_VIEWS_WITH_TEXT collects views whose text contains the
        // title, ignoring case.
        ArrayList<View> found = new ArrayList<>();
        main.get().getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(title, !found.isEmpty());
        // When the title matches several views, the last one found is taken.
        View v = found.get(found.size() - 1);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }
}
