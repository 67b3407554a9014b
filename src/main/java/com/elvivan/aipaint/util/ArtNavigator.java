package com.elvivan.aipaint.util;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.module.common.bean.NeedJsonBean;

import app.navigation.NavigationKt;
import event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Opens what a banner, a home tab or a "+" menu item points at.
 * need_jump: 0 nothing, 1 an in-app route, any other value a web page (url, titled with title).
 * The AI paint pages and the home feed are tabs of MainActivity, not screens: for them the tab is
 * chosen through the listener (without one, MainActivity is opened with select_tab), and
 * need_json goes to the page as a sticky event (15 make-art, 16 gallery, 26 home feed).
 */
public final class ArtNavigator {

    private ArtNavigator() {
    }

    public static void navigate(int needJump, String url, String title, String needJson,
                                MainActivity.TabSelectListener listener, Activity activity) {
        if (needJump == 0 || TextUtils.isEmpty(url) || activity == null) {
            return;
        }
        if (needJump != 1) {
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(title)) {
                bundle.putString("webTitle", title);
            }
            bundle.putString("webUrl", url);
            NavigationKt.navigateFromActivity(activity, "/art/WebViewActivity", bundle, false);
            return;
        }
        int tab = tabOf(url);
        if (tab == 0) {
            NavigationKt.navigateFromActivity(activity, url, null, false);
            return;
        }
        int code = tab == 3 ? 15 : tab == 4 ? 16 : tab == 1 ? 26 : 0;
        if (code != 0 && !TextUtils.isEmpty(needJson)) {
            EventBus.getDefault().postSticky(new MessageEvent(code, GsonUtils.fromJson(needJson, NeedJsonBean.class)));
        }
        if (listener != null) {
            listener.onTabSelected(tab);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("select_tab", tab);
            NavigationKt.navigateFromActivity(activity, "/app/entrance/MainActivity", bundle, false);
        }
    }

    /**
     * MainActivity's tab for a route (1 home, 3 make-art, 4 gallery, 5 quadratic, 6 MidJourney),
     * 0 for a route that is a screen of its own.
     */
    private static int tabOf(String route) {
        switch (route) {
            case "/app/home/HomeFatherFragment":
            case "/app/home/HomeFragment":
                return 1;
            case "/art/MakeArtFragment":
                return 3;
            case "/app/gallery/GalleryFragment":
                return 4;
            case "/app/quadratic_unit/QuadraticFragment":
                return 5;
            case "/art/MidJourFragment":
                return 6;
            default:
                return 0;
        }
    }
}
