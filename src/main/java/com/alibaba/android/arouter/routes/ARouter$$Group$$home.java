package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Routes of group "home", written by hand as ARouter's compiler would from the @Route annotations (no
 * annotation processor runs). Targets are class names, loaded when navigated.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/HomeImmersionActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.home.immersion.activity.HomeImmersionActivity", "/home/HomeImmersionActivity", "home"));
    atlas.put("/home/MagicTxtActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.home.magictxt.MagicTxtActivity", "/home/MagicTxtActivity", "home"));
  }
}
