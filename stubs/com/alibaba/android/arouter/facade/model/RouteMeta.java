/* Replacement for ARouter's RouteMeta, kept in stubs/: one route of the hand-written tables. The target is
 * kept as a class name and loaded when the route is navigated (Class.forName). */
package com.alibaba.android.arouter.facade.model;

import com.alibaba.android.arouter.facade.enums.RouteType;

public class RouteMeta {
    private final RouteType type;
    private final String className;
    private final String path;
    private final String group;

    private RouteMeta(RouteType type, String className, String path, String group) {
        this.type = type;
        this.className = className;
        this.path = path;
        this.group = group;
    }

    public static RouteMeta build(RouteType type, String className, String path, String group) {
        return new RouteMeta(type, className, path, group);
    }

    public RouteType getType() {
        return type;
    }

    public String getClassName() {
        return className;
    }

    public String getPath() {
        return path;
    }

    public String getGroup() {
        return group;
    }
}
