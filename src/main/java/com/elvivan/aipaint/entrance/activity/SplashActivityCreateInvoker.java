/*
 * Around-advice closure that, when proceeded, runs SplashActivity.handleCreate with the activity
 * and join point captured at construction.
 */
package com.elvivan.aipaint.entrance.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashActivityCreateInvoker extends AroundClosure {
    public SplashActivityCreateInvoker(Object[] clArray) {
        super(clArray);
    }

    @Override
    public Object run(Object[] AJC$world) {
        // The state layout is activity at index 0 and join point at index 1; the run argument is
        // ignored.
        Object[] _params = this.state;
        SplashActivity.handleCreate((SplashActivity) _params[0], (JoinPoint) _params[1]);
        return null;
    }
}
