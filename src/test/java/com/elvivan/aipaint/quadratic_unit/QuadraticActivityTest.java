package com.elvivan.aipaint.quadratic_unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.aipaint.R;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.start.AppCase;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import me.charity.core.base.mvp.BasePagingBean;

/**
 * The anime templates (QuadraticActivity hosting QuadraticFragment, opened by the home page's entry):
 * banners, categories and a category's template pages from the server replacement; a template opens the
 * immersive page at it, a banner its route or its web page, the user name the mine page, close finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class QuadraticActivityTest extends AppCase {
    private static final String PHONE = "13900000131";

    private ActivityController<MainActivity> main;
    private ActivityController<QuadraticActivity> quadratic;

    @Before
    public void signIn() throws Exception {
        signInBySms(PHONE);
    }

    @After
    public void close() {
        if (quadratic != null) quadratic.pause().stop().destroy();
        if (main != null) main.pause().stop().destroy();
    }

    @Test
    public void templatesBannersAndCategoriesComeFromTheServerAndATemplateOpensTheImmersivePage() throws Exception {
        QuadraticActivity activity = open();
        await(() -> visibleTexts(activity).containsAll(List.of("热门", "写真")));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);

        // the first page holds the top template and ten of the category's twelve; the next page the last two
        list.scrollToPosition(10);
        await(() -> list.getAdapter().getItemCount() == 13);

        list.scrollToPosition(2);
        await(() -> list.findViewHolderForAdapterPosition(2) != null);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent immersive = nextScreen(activity);
        assertEquals("com.elvivan.module.common.quadratic.activity.QuadraticImmersiveActivity", immersive.getComponent().getClassName());
        BasePagingBean<QuadraticListBean> page = (BasePagingBean<QuadraticListBean>) immersive.getSerializableExtra("data");
        assertEquals(10, page.getData().size());
        assertEquals(page.getData().get(immersive.getIntExtra("position", -1)).id, 2);
        assertTrue(page.getHasnextpage());

        Banner<?, ?> banner = activity.findViewById(R.id.banner);
        await(() -> banner.getAdapter() != null && banner.getAdapter().getItemCount() >= 2);
        clickBanner(banner, 0);
        assertEquals("com.elvivan.module.common.quadratic.activity.MakeQHeaderImageActivity",
                nextScreen(activity).getComponent().getClassName());
        clickBanner(banner, 1);
        Intent web = nextScreen(activity);
        assertEquals(server.baseUrl() + "h5/quadratic", web.getStringExtra("webUrl"));
        assertEquals("二次元活动", web.getStringExtra("webTitle"));

        tap(activity, R.id.user_name);
        assertEquals("com.elvivan.aipaint.mine.MineActivity", nextScreen(activity).getComponent().getClassName());

        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
    }

    private QuadraticActivity open() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        quadratic = Robolectric.buildActivity(QuadraticActivity.class, homeEntry(main.get(), "二次元专区")).setup();
        return quadratic.get();
    }

    /** Taps a banner page (the banner, not laid out here, binds its page as it would on screen). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void clickBanner(Banner<?, ?> banner, int position) throws Exception {
        RecyclerView.Adapter adapter = banner.getAdapter();
        int page = position + 1; // the looping banner's first page repeats the last
        RecyclerView.ViewHolder holder = adapter.createViewHolder(banner.getViewPager2(), adapter.getItemViewType(page));
        adapter.bindViewHolder(holder, page);
        assertTrue(holder.itemView.performClick());
    }
}
