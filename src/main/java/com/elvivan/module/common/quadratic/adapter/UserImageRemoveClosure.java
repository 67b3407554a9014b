/*
 * The TrackedClick aspect proceeds through this closure to remove a user image: it unpacks the
 * state stored by i1llIIi1l1 and calls removeUserImageBody.
 */
package com.elvivan.module.common.quadratic.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UserImageRemoveClosure extends AroundClosure {
    public UserImageRemoveClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indices 0, 1 and 2 must match the order of the array built in i1llIIi1l1; the args
        // parameter is not used.
        QuadraticUserImageAdapter.removeUserImageBody((QuadraticUserImageAdapter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
