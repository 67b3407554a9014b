/*
 * Maps each ARouter group name to the class holding its routes; ARouter reads this table and loads
 * a group's class when a path in that group is needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the app (group name -> group table), written by hand as ARouter's compiler would.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  /**
   * Each key must equal the group string in every entry of its class and the first segment of
   * those paths; eleven groups are listed.
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("aidm", ARouter$$Group$$aidm.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("art", ARouter$$Group$$art.class);
    routes.put("course", ARouter$$Group$$course.class);
    routes.put("cueword", ARouter$$Group$$cueword.class);
    routes.put("guide", ARouter$$Group$$guide.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("norbezo", ARouter$$Group$$norbezo.class);
    routes.put("sameperson", ARouter$$Group$$sameperson.class);
    routes.put("videoclip", ARouter$$Group$$videoclip.class);
  }
}
