/*
 * Signs in a returning user, opens the FAQ screen from its home entry and waits for three
 * questions from the server to show. It then taps the second row and checks that the rich-text
 * screen shows that question with its answer.
 */
package com.elvivan.module.common.home.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.aipaint.entrance.activity.RichTextActivity;
import com.elvivan.module.common.R;
import com.elvivan.start.AppCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The FAQ, from the home page's entry: the server's questions listed, one opened to its answer. */
@RunWith(RobolectricTestRunner.class)
public class NormalQuestionActivityTest extends AppCase {

    @Test
    public void theQuestionsAreListedAndOneOpensItsAnswer() throws Exception {
        returningUser("faq-device");
        Activity faq = openScreen(NormalQuestionActivity.class, homeEntry("常见问题"));
        await(() -> visibleTexts(faq).containsAll(List.of("如何开通会员？", "点数如何获得？", "作品保存在哪里？")));

        RecyclerView list = faq.findViewById(R.id.recycler_view);
        // Adapter position 1 is the second row, the points question, so the answer screen must
        // show that question's title and text.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity answer = started(RichTextActivity.class);
        await(() -> visibleTexts(answer).toString().contains("点数可以在点数中心购买，也可以通过活动获得。"));
        assertTrue(visibleTexts(answer).contains("点数如何获得？"));
    }
}
