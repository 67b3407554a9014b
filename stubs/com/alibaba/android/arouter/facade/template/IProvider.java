/* Replacement for ARouter's IProvider, kept in stubs/: a service registered under a route path; ARouter
 * creates one instance per class and calls init once. */
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
