/* Replacement for ARouter's IRouteGroup, kept in stubs/: one group's routes (path -> RouteMeta). */
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
