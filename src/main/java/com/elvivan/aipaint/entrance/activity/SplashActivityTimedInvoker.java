/*
 * Around-advice closure that, when proceeded, runs SplashActivity.runTimed with an activity, an
 * int and a join point captured at construction.
 */
package com.elvivan.aipaint.entrance.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SplashActivityTimedInvoker extends AroundClosure {
    public SplashActivityTimedInvoker(Object[] clArray) {
        super(clArray);
    }

    @Override
    public Object run(Object[] AJC$world) {
        Object[] _params = this.state;
        // The int sits boxed at index 1 of the state, so Conversions.intValue unboxes it before
        // the call.
        SplashActivity.runTimed((SplashActivity) _params[0], Conversions.intValue(_params[1]), (JoinPoint) _params[2]);
        return null;
    }
}
