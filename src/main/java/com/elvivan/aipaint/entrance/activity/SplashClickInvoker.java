/*
 * Around-advice closure that, when proceeded, runs SplashActivity.handleClick with the activity,
 * clicked view and join point captured at construction.
 */
package com.elvivan.aipaint.entrance.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashClickInvoker extends AroundClosure {
    public SplashClickInvoker(Object[] clArray) {
        super(clArray);
    }

    @Override
    public Object run(Object[] AJC$world) {
        // The state layout is activity, view, then join point; the run argument is ignored.
        Object[] _params = this.state;
        SplashActivity.handleClick((SplashActivity) _params[0], (View) _params[1], (JoinPoint) _params[2]);
        return null;
    }
}
