/*
 * Around-closure for HomeFragment clicks: run ignores its arguments, unpacks the fragment, view
 * and join point that onClick stored in state, and passes them to handleClick.
 */
package com.elvivan.aipaint.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeFragmentClickAdvice extends AroundClosure {
    public HomeFragmentClickAdvice(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeFragment.handleClick((HomeFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
