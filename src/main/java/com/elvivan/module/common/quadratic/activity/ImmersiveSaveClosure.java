/*
 * Keeps the activity, a QuadraticListBean, a File and the join point as AspectJ closure state; run
 * reads them from state, not from its args parameter, in that fixed order, forwards them to
 * QuadraticImmersiveActivity.guardBeginToMake and returns null.
 */
package com.elvivan.module.common.quadratic.activity;

import com.elvivan.module.common.bean.QuadraticListBean;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImmersiveSaveClosure extends AroundClosure {

    public ImmersiveSaveClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QuadraticImmersiveActivity.guardBeginToMake((QuadraticImmersiveActivity) state[0], (QuadraticListBean) state[1], (File) state[2], (JoinPoint) state[3]);
        return null;
    }
}
