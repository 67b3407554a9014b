/*
 * Stores a call's arguments as AspectJ closure state; run ignores its own args, passes state[0] as
 * the activity and state[1] as the join point to QuadraticImmersiveActivity.openCameraPicker, and
 * returns null.
 */
package com.elvivan.module.common.quadratic.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImmersiveInitClosure extends AroundClosure {

    public ImmersiveInitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QuadraticImmersiveActivity.openCameraPicker((QuadraticImmersiveActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
