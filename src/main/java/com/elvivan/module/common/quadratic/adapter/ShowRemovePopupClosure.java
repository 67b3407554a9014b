/*
 * The TrackedClick aspect proceeds through this closure to show the remove dialog: it unpacks the
 * adapter, position and join point stored by l1i1I and calls showRemoveXPopupBody.
 */
package com.elvivan.module.common.quadratic.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShowRemovePopupClosure extends AroundClosure {
    public ShowRemovePopupClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the state stored at construction by index, so the order must match l1i1I's args
        // array; the args parameter is not used.
        QuadraticImmersiveAdapter.showRemoveXPopupBody((QuadraticImmersiveAdapter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
