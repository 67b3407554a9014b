/*
 * Wraps the onClick call on a HomeFatherFragment as an AspectJ around-closure: run ignores its
 * arguments, calls onClick with the fragment at state[0] and the view at state[1], and returns
 * null.
 */
package com.elvivan.aipaint.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeFatherFragmentClickAdvice extends AroundClosure {
    public HomeFatherFragmentClickAdvice(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((HomeFatherFragment) state[0]).onClick((View) state[1]);
        return null;
    }
}
