/*
 * Around-advice closure that, when proceeded, calls MainActivity.onClick with the activity and
 * view captured at construction.
 */
package com.elvivan.aipaint.entrance.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityInvoker extends AroundClosure {
    public MainActivityInvoker(Object[] clArray) {
        super(clArray);
    }

    @Override
    public Object run(Object[] AJC$world) {
        // The state layout is activity at index 0 and view at index 1; the run argument is
        // ignored.
        Object[] _params = this.state;
        ((MainActivity) _params[0]).onClick((View) _params[1]);
        return null;
    }
}
