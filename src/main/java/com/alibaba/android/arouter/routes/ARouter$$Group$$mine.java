/*
 * Fills ARouter's route table for group "mine": thirteen paths, each keyed to a RouteMeta with its
 * type, its class name, the same path and group "mine". The classes come from the mine.activity
 * and mine.fragment packages, and only MyTeamListFragment is a fragment. ARouter$$Root$$app maps
 * "mine" to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Routes of group "mine", written by hand as ARouter's compiler would from the @Route annotations (no
 * annotation processor runs). Targets are class names, loaded when navigated.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  /**
   * Map.put replaces an entry with the same key, so each path below must be unique in the table.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/ApplyPartnerActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.mine.activity.ApplyPartnerActivity", "/mine/ApplyPartnerActivity", "mine"));
    atlas.put("/mine/ContactServiceActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.mine.activity.ContactServiceActivity", "/mine/ContactServiceActivity", "mine"));
    atlas.put("/mine/EquityCodeCenterActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.mine.activity.EquityCodeCenterActivity", "/mine/EquityCodeCenterActivity", "mine"));
    atlas.put("/mine/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.mine.activity.FeedbackActivity", "/mine/FeedbackActivity", "mine"));
    atlas.put("/mine/MyTeamActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.mine.activity.MyTeamActivity", "/mine/MyTeamActivity", "mine"));
    // The one FRAGMENT entry: navigation() returns a fragment instance instead of starting a
    // screen.
    atlas.put("/mine/MyTeamListFragment", RouteMeta.build(RouteType.FRAGMENT, "com.elvivan.module.common.mine.fragment.MyTeamListFragment", "/mine/MyTeamListFragment", "mine"));
    atlas.put("/mine/PartnerCenterActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.mine.activity.PartnerCenterActivity", "/mine/PartnerCenterActivity", "mine"));
    atlas.put("/mine/PartnerRecruitmentActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.mine.activity.PartnerRecruitmentActivity", "/mine/PartnerRecruitmentActivity", "mine"));
    atlas.put("/mine/PureModeActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.mine.activity.PureModeActivity", "/mine/PureModeActivity", "mine"));
    atlas.put("/mine/RefundActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.mine.activity.RefundActivity", "/mine/RefundActivity", "mine"));
    atlas.put("/mine/SetUpActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.mine.activity.SetUpActivity", "/mine/SetUpActivity", "mine"));
    // LCCourseDetailActivity builds this exact path, with orderFrom "course", for member courses;
    // changing the string here would leave that navigation without a route.
    atlas.put("/mine/VIPCenterActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.mine.activity.VIPCenterActivity", "/mine/VIPCenterActivity", "mine"));
    atlas.put("/mine/VipMaxPopActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.module.common.mine.activity.VipMaxPopActivity", "/mine/VipMaxPopActivity", "mine"));
  }
}
