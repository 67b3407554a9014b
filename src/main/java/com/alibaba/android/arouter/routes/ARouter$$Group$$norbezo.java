/*
 * Fills ARouter's group "norbezo" with four screen routes and one service route. The service entry
 * has type PROVIDER, and ARouter$$Providers$$app registers the same class and path under an
 * interface name, so it can be looked up either by path or by that interface.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Routes of group "norbezo", written by hand as ARouter's compiler would from the @Route annotations (no
 * annotation processor runs). Targets are class names, loaded when navigated.
 */
public class ARouter$$Group$$norbezo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The only fragment route in this group.
    atlas.put("/norbezo/TemplateFragment", RouteMeta.build(RouteType.FRAGMENT, "com.elvivan.implement_module_norbezo.meis.templistsimple.temp.TemplateFragment", "/norbezo/TemplateFragment", "norbezo"));
    atlas.put("/norbezo/MaterialSelectActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.implement_module_norbezo.meis.mcutsame.MaterialSelectActivity", "/norbezo/MaterialSelectActivity", "norbezo"));
    atlas.put("/norbezo/TempListActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.implement_module_norbezo.meis.templistsimple.TempListActivity", "/norbezo/TempListActivity", "norbezo"));
    atlas.put("/norbezo/TemplatePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, "com.elvivan.implement_module_norbezo.meis.preview.TemplatePreviewActivity", "/norbezo/TemplatePreviewActivity", "norbezo"));
    // A PROVIDER route names a service object, not a screen; keep its class and path in step with
    // the entry in ARouter$$Providers$$app.
    atlas.put("/norbezo/service", RouteMeta.build(RouteType.PROVIDER, "app.norbezo.service.NorbeZoServiceProvider", "/norbezo/service", "norbezo"));
  }
}
