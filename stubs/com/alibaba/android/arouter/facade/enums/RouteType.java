/* Replacement for ARouter's RouteType (the kinds this app registers), kept in stubs/. */
package com.alibaba.android.arouter.facade.enums;

public enum RouteType {
    ACTIVITY, FRAGMENT, PROVIDER
}
