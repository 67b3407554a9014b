/* Replacement for ARouter's IRouteRoot, kept in stubs/: a module's root table (group name -> group table). */
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface IRouteRoot {
    void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
