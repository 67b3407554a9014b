/*
 * AspectJ closure that replays QuadraticFragment's click body: run ignores its argument and calls
 * openMineOnClick with the fragment, view and join point from state indexes 0, 1 and 2.
 */
package com.elvivan.aipaint.quadratic_unit;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        QuadraticFragment aClass = (QuadraticFragment) this.state[0];
        QuadraticFragment.openMineOnClick(aClass, (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
