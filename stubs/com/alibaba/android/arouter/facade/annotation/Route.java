/* Replacement for ARouter's @Route (the members this app uses), kept in stubs/. The route tables that
 * ARouter's compiler would write from it are written by hand in com.alibaba.android.arouter.routes. */
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Route {
    String path();
}
