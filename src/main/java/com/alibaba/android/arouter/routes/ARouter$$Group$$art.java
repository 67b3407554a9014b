/*
 * Fills ARouter's route table for group "art": each put keys a path to a RouteMeta with the route
 * type, the class to load, that path and the group "art". The classes come from several packages
 * (home and its subpackages, quadratic, video) under one group, since the group follows the path's
 * first segment, not the package. Two entries are fragments and the other fourteen are activities.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Routes of group "art", written by hand as ARouter's compiler would from the @Route annotations (no
 * annotation processor runs). Targets are class names, loaded when navigated.
 */
public class ARouter$$Group$$art implements IRouteGroup {
  /**
   * Map.put keeps only the last entry for a given path, so no two paths below may be equal.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/art/ArtImmersiveActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.home.activity.ArtImmersiveActivity", "/art/ArtImmersiveActivity", "art"));
    atlas.put("/art/ArtMakingActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.home.activity.ArtMakingActivity", "/art/ArtMakingActivity", "art"));
    atlas.put("/art/MakeArtActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.home.activity.MakeArtActivity", "/art/MakeArtActivity", "art"));
    // This and the next entry are FRAGMENT routes: navigation() returns a fragment instance rather
    // than starting a screen.
    atlas.put("/art/MakeArtFragment", RouteMeta.build(RouteType.FRAGMENT, "com.elvivan.module.common.home.fragment.MakeArtFragment", "/art/MakeArtFragment", "art"));
    atlas.put("/art/MidJourFragment", RouteMeta.build(RouteType.FRAGMENT, "com.elvivan.module.common.home.midjour.fragment.MidJourFragment", "/art/MidJourFragment", "art"));
    atlas.put("/art/NormalQuestionActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.home.activity.NormalQuestionActivity", "/art/NormalQuestionActivity", "art"));
    // From here through QuadraticResultActivity, the classes come from the quadratic package,
    // despite the art paths.
    atlas.put("/art/MakeHeaderImageResultActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.quadratic.activity.MakeHeaderImageResultActivity", "/art/MakeHeaderImageResultActivity", "art"));
    atlas.put("/art/MakeQHeaderImageActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.quadratic.activity.MakeQHeaderImageActivity", "/art/MakeQHeaderImageActivity", "art"));
    atlas.put("/art/MakeQHeaderImageCropImageActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.quadratic.activity.MakeQHeaderImageCropImageActivity", "/art/MakeQHeaderImageCropImageActivity", "art"));
    atlas.put("/art/MakingHeaderImageActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.quadratic.activity.MakingHeaderImageActivity", "/art/MakingHeaderImageActivity", "art"));
    atlas.put("/art/QuadraticImmersiveActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.quadratic.activity.QuadraticImmersiveActivity", "/art/QuadraticImmersiveActivity", "art"));
    atlas.put("/art/QuadraticMakingActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.quadratic.activity.QuadraticMakingActivity", "/art/QuadraticMakingActivity", "art"));
    atlas.put("/art/QuadraticResultActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.quadratic.activity.QuadraticResultActivity", "/art/QuadraticResultActivity", "art"));
    // Back to the home.activity package for this entry and the next.
    atlas.put("/art/WallPapperPayActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.home.activity.WallPapperPayActivity", "/art/WallPapperPayActivity", "art"));
    atlas.put("/art/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.home.activity.WebViewActivity", "/art/WebViewActivity", "art"));
    // The only class in this group from the video package.
    atlas.put("/art/VideoCropActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.video.activity.VideoCropActivity", "/art/VideoCropActivity", "art"));
  }
}
