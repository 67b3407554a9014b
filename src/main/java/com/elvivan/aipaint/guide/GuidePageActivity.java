package com.elvivan.aipaint.guide;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.aipaint.databinding.ActivityGuidePageBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import model.GuidePageItem;

/**
 * 首次启动引导页. Shows the pages handed over in "guidePageList" one fragment each (a video page
 * when the item has a video); skip, the start button of the last page or a swipe past it opens
 * the main page.
 */
@Route(path = "/guide/GuidePageActivity")
@AndroidEntryPoint
public class GuidePageActivity extends Hilt_GuidePageActivity<ActivityGuidePageBinding> {

    public static final String KEY_PAGE_ITEM = "guidePageItem";
    public static final String KEY_LAST_PAGE = "isLastPage";

    private final List<GuidePageItem> pages = new ArrayList<>();

    @Override
    public boolean isBindingContentView() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable extra = getIntent().getSerializableExtra("guidePageList");
        if (extra instanceof List) {
            for (Object item : (List<?>) extra) {
                if (item instanceof GuidePageItem) {
                    pages.add((GuidePageItem) item);
                }
            }
        }
        if (pages.isEmpty()) {
            openMainPage();
            return;
        }
        ActivityGuidePageBinding binding = getBinding();
        binding.viewPager2.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return createPage(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        binding.viewPager2.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateStartButton(position);
            }
        });
        binding.viewPager2.setOnSideListener(this::openMainPage);
        onClickListeners(binding.txtSkip, binding.shadowStart, binding.imageMakeSoon);
        updateStartButton(0);
    }

    private Fragment createPage(int position) {
        GuidePageItem item = pages.get(position);
        Bundle args = new Bundle();
        args.putSerializable(KEY_PAGE_ITEM, item);
        args.putBoolean(KEY_LAST_PAGE, position == pages.size() - 1);
        String route = item.getVideo() == null || item.getVideo().isEmpty()
                ? "/guide/GuidePagePictureFragment" : "/guide/GuidePageVideoFragment";
        return navigateToFragment(route, args);
    }

    /** The start button shows on the last page only, where it replaces the page's next button. */
    private void updateStartButton(int position) {
        int visibility = position == pages.size() - 1 ? View.VISIBLE : View.GONE;
        getBinding().imageMakeSoon.setVisibility(visibility);
        getBinding().shadowStart.setVisibility(visibility);
    }

    /** The next button of a page: the following page, or the main page after the last one. */
    public void showNextPage() {
        int next = getBinding().viewPager2.getCurrentItem() + 1;
        if (next < pages.size()) {
            getBinding().viewPager2.setCurrentItem(next);
        } else {
            openMainPage();
        }
    }

    /** Skip and both parts of the start button open the main page. */
    @Override
    public void onClick(@NonNull View v) {
        openMainPage();
    }

    private void openMainPage() {
        if (!isFinishing()) {
            startActivityAndFinish("/app/entrance/MainActivity");
        }
    }
}
