/* Replacement for ARouter's @Autowired (the members this app uses), kept in stubs/. The injectors that
 * ARouter's compiler would write from it are the <Class>$$ARouter$$Autowired classes beside the targets. */
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface Autowired {
    String name() default "";
}
