/*
 * Stores the activity and join point as AspectJ closure state; run passes state[0] and state[1] to
 * MakeQHeaderImageActivity.openGalleryPicker, ignoring its own args, and returns null.
 */
package com.elvivan.module.common.quadratic.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MakeHeaderImageClosure extends AroundClosure {

    public MakeHeaderImageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MakeQHeaderImageActivity.openGalleryPicker((MakeQHeaderImageActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
