package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Routes of group "guide", written by hand as ARouter's compiler would from the @Route annotations (no
 * annotation processor runs). Targets are class names, loaded when navigated.
 */
public class ARouter$$Group$$guide implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/guide/GuidePageActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.aipaint.guide.GuidePageActivity", "/guide/GuidePageActivity", "guide"));
    atlas.put("/guide/GuidePagePictureFragment", RouteMeta.build(RouteType.FRAGMENT, "com.elvivan.aipaint.guide.fragment.GuidePagePictureFragment", "/guide/GuidePagePictureFragment", "guide"));
    atlas.put("/guide/GuidePageVideoFragment", RouteMeta.build(RouteType.FRAGMENT, "com.elvivan.aipaint.guide.fragment.GuidePageVideoFragment", "/guide/GuidePageVideoFragment", "guide"));
  }
}
