/*
 * Carries four arguments as AspectJ closure state for QuadraticImmersiveActivity.generateArtwork;
 * run casts them in the order activity, QuadraticListBean, File, join point, so the array must be
 * built in that order or a ClassCastException follows, then returns null.
 */
package com.elvivan.module.common.quadratic.activity;

import com.elvivan.module.common.bean.QuadraticListBean;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImmersiveListClosure extends AroundClosure {

    public ImmersiveListClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QuadraticImmersiveActivity.generateArtwork((QuadraticImmersiveActivity) state[0], (QuadraticListBean) state[1], (File) state[2], (JoinPoint) state[3]);
        return null;
    }
}
