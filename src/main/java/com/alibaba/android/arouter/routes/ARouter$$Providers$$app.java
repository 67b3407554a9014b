package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * Providers of the app (the interface that extends IProvider -> route), written by hand as ARouter's
 * compiler would.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.elvivan.export_module_norbezo.provide.NorbeZoProvide", RouteMeta.build(RouteType.PROVIDER, "app.norbezo.service.NorbeZoServiceProvider", "/norbezo/service", "norbezo"));
  }
}
