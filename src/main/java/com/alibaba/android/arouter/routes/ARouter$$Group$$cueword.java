package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Routes of group "cueword", written by hand as ARouter's compiler would from the @Route annotations (no
 * annotation processor runs). Targets are class names, loaded when navigated. CueWordMJFragment also names
 * "/cueword/CueWordFragment"; as with the compiler, the first class of a path keeps it (CueWordFragment).
 */
public class ARouter$$Group$$cueword implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/cueword/CueWordFragment", RouteMeta.build(RouteType.FRAGMENT, "com.elvivan.module.common.cueword.CueWordFragment", "/cueword/CueWordFragment", "cueword"));
  }
}
