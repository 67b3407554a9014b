/*
 * Fills ARouter's route table for group "app": each put keys a path to a RouteMeta carrying the
 * route type, the class name to load, the same path and the group. ARouter$$Root$$app registers
 * this class under "app", and every entry here names that group, as the first segment of every
 * path does. The middle segment of a path (entrance, home, mine, ...) need not match the class's
 * package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Routes of group "app", written by hand as ARouter's compiler would from the @Route annotations (no
 * annotation processor runs). Targets are class names, loaded when navigated.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * atlas is ARouter's path table; Map.put replaces an earlier entry with the same key, so each
   * path below must stay unique.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/enrance/AgreementActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.aipaint.entrance.activity.AgreementActivity", "/app/enrance/AgreementActivity", "app"));
    // The entrance routes are ACTIVITY entries, so navigation() starts the screen.
    atlas.put("/app/entrance/BindMobileActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.aipaint.entrance.activity.BindMobileActivity", "/app/entrance/BindMobileActivity", "app"));
    atlas.put("/app/entrance/HotSplashActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.aipaint.entrance.activity.HotSplashActivity", "/app/entrance/HotSplashActivity", "app"));
    atlas.put("/app/entrance/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.aipaint.entrance.activity.LoginActivity", "/app/entrance/LoginActivity", "app"));
    atlas.put("/app/entrance/MainActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.aipaint.entrance.activity.MainActivity", "/app/entrance/MainActivity", "app"));
    // Filed under the entrance path, though the class lives in the quadratic_unit package; callers
    // use the path, not the package.
    atlas.put("/app/entrance/QuadraticActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.aipaint.quadratic_unit.QuadraticActivity", "/app/entrance/QuadraticActivity", "app"));
    // The path names UserAgreementActivity, but the class it loads is RichTextActivity.
    atlas.put("/app/entrance/UserAgreementActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.aipaint.entrance.activity.RichTextActivity", "/app/entrance/UserAgreementActivity", "app"));
    // FRAGMENT entries make navigation() hand back a fragment instance for the caller to host,
    // instead of starting a screen.
    atlas.put("/app/gallery/GalleryFragment", RouteMeta.build(RouteType.FRAGMENT, "com.elvivan.aipaint.gallery.GalleryFragment", "/app/gallery/GalleryFragment", "app"));
    atlas.put("/app/home/HomeFatherFragment", RouteMeta.build(RouteType.FRAGMENT, "com.elvivan.aipaint.home.HomeFatherFragment", "/app/home/HomeFatherFragment", "app"));
    atlas.put("/app/home/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, "com.elvivan.aipaint.home.HomeFragment", "/app/home/HomeFragment", "app"));
    // Both school fragments come from the home.school package but are addressed under /app/home/.
    atlas.put("/app/home/SchoolFragment", RouteMeta.build(RouteType.FRAGMENT, "com.elvivan.aipaint.home.school.SchoolFragment", "/app/home/SchoolFragment", "app"));
    atlas.put("/app/home/SchoolListFragment", RouteMeta.build(RouteType.FRAGMENT, "com.elvivan.aipaint.home.school.SchoolListFragment", "/app/home/SchoolListFragment", "app"));
    // This path and the next differ only by NEW, and they load classes from different packages
    // (mine.fragment and mine.aidmnew).
    atlas.put("/app/mine/MineAIDMListFragment", RouteMeta.build(RouteType.FRAGMENT, "com.elvivan.aipaint.mine.fragment.MineAIDMListFragment", "/app/mine/MineAIDMListFragment", "app"));
    atlas.put("/app/mine/MineAIDMNEWListFragment", RouteMeta.build(RouteType.FRAGMENT, "com.elvivan.aipaint.mine.aidmnew.MineAIDMNEWListFragment", "/app/mine/MineAIDMNEWListFragment", "app"));
    atlas.put("/app/mine/MineActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.aipaint.mine.MineActivity", "/app/mine/MineActivity", "app"));
    atlas.put("/app/mine/MineCollectListFragment", RouteMeta.build(RouteType.FRAGMENT, "com.elvivan.aipaint.mine.fragment.MineCollectListFragment", "/app/mine/MineCollectListFragment", "app"));
    atlas.put("/app/mine/MineHeaderImageListFragment", RouteMeta.build(RouteType.FRAGMENT, "com.elvivan.aipaint.mine.fragment.MineHeaderImageListFragment", "/app/mine/MineHeaderImageListFragment", "app"));
    atlas.put("/app/mine/MineListFragment", RouteMeta.build(RouteType.FRAGMENT, "com.elvivan.aipaint.mine.fragment.MineListFragment", "/app/mine/MineListFragment", "app"));
    // The /app/mine/ routes belong to group "app"; ARouter$$Group$$mine holds the separate /mine/
    // paths.
    atlas.put("/app/mine/SubscribeManagerActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.aipaint.mine.activity.SubscribeManagerActivity", "/app/mine/SubscribeManagerActivity", "app"));
    atlas.put("/app/mine/UserReportActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.aipaint.mine.activity.UserReportActivity", "/app/mine/UserReportActivity", "app"));
    // Same quadratic_unit package as QuadraticActivity, but this entry is a fragment under its own
    // path segment.
    atlas.put("/app/quadratic_unit/QuadraticFragment", RouteMeta.build(RouteType.FRAGMENT, "com.elvivan.aipaint.quadratic_unit.QuadraticFragment", "/app/quadratic_unit/QuadraticFragment", "app"));
    atlas.put("/app/tab_aipaint/AiPaintFatherFragment", RouteMeta.build(RouteType.FRAGMENT, "com.elvivan.aipaint.tab_aipaint.AiPaintFatherFragment", "/app/tab_aipaint/AiPaintFatherFragment", "app"));
  }
}
