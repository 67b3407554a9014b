/* Replacement for ARouter's ISyringe, kept in stubs/: what every <Class>$$ARouter$$Autowired implements. */
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
