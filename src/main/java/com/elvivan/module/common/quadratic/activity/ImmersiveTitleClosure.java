/*
 * Stores the activity, a String and the join point as AspectJ closure state; run casts state[0]
 * through state[2] in that order, calls QuadraticImmersiveActivity.fetchImageToCache, and returns
 * null.
 */
package com.elvivan.module.common.quadratic.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImmersiveTitleClosure extends AroundClosure {

    public ImmersiveTitleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QuadraticImmersiveActivity.fetchImageToCache((QuadraticImmersiveActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
