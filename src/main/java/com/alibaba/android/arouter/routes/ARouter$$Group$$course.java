package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Routes of group "course", written by hand as ARouter's compiler would from the @Route annotations (no
 * annotation processor runs). Targets are class names, loaded when navigated.
 */
public class ARouter$$Group$$course implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/course/LCCourseActivity", RouteMeta.build(RouteType.ACTIVITY, "com.dorveren.course.activity.LCCourseActivity", "/course/LCCourseActivity", "course"));
    atlas.put("/course/LCCourseFragment", RouteMeta.build(RouteType.FRAGMENT, "com.dorveren.course.fragment.LCCourseFragment", "/course/LCCourseFragment", "course"));
    atlas.put("/course/LCCourseDetailActivity", RouteMeta.build(RouteType.ACTIVITY, "com.dorveren.course.activity.LCCourseDetailActivity", "/course/LCCourseDetailActivity", "course"));
  }
}
