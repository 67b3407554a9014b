package com.elvivan.export_module_norbezo.provide;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * What the norbezo (video template) module offers the app through ARouter ("/norbezo/service"):
 * starting its third-party SDKs once the app has been initialised.
 */
public interface NorbeZoProvide extends IProvider {

    void startThirdService();
}
