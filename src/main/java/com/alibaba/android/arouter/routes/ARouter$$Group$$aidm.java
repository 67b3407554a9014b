package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Routes of group "aidm", written by hand as ARouter's compiler would from the @Route annotations (no
 * annotation processor runs). Targets are class names, loaded when navigated.
 */
public class ARouter$$Group$$aidm implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/aidm/AIDMActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.aipaint.aidm.entrance.AIDMActivity", "/aidm/AIDMActivity", "aidm"));
    atlas.put("/aidm/AIDMMakingActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.aipaint.aidm.entrance.AIDMMakingActivity", "/aidm/AIDMMakingActivity", "aidm"));
    atlas.put("/aidm/VideoPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.aipaint.aidm.videopreview.VideoPreviewActivity", "/aidm/VideoPreviewActivity", "aidm"));
  }
}
