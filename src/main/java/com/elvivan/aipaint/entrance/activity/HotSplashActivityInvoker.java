/*
 * Closure handed to the around advice; proceeding through it runs HotSplashActivity.initSplashAd
 * with the activity and join point captured at construction.
 */
package com.elvivan.aipaint.entrance.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HotSplashActivityInvoker extends AroundClosure {
    public HotSplashActivityInvoker(Object[] clArray) {
        super(clArray);
    }

    @Override
    public Object run(Object[] AJC$world) {
        // The run argument is ignored; the call's inputs come only from the captured state array.
        Object[] _params = this.state;
        HotSplashActivity.initSplashAd((HotSplashActivity) _params[0], (JoinPoint) _params[1]);
        return null;
    }
}
