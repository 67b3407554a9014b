/*
 * Registered under a route path, it keeps the Context passed to init and later uses it to start
 * InitThirdIntentService and initialize MeisHelper.
 */
package app.norbezo.service;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.export_module_norbezo.provide.NorbeZoProvide;
import com.elvivan.implement_module_norbezo.service.InitThirdIntentService;
import com.elvivan.implement_module_norbezo.utils.meis.MeisHelper;

@Route(path = "/norbezo/service")
public class NorbeZoServiceProvider implements NorbeZoProvide {
    private Context context;

    /**
     * init must run first; otherwise context is null and the startService call throws
     * NullPointerException.
     */
    @Override
    public void startThirdService() {
        context.startService(new Intent(context, InitThirdIntentService.class));
        MeisHelper.init(context);
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
