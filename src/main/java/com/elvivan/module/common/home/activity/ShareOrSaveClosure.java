package com.elvivan.module.common.home.activity;

import com.elvivan.module.common.bean.HomeRecycleViewBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * The state array holds the activity, the boxed share flag, the work and the join point, in that order.
 */
public class ShareOrSaveClosure extends AroundClosure
{
    public ShareOrSaveClosure(Object[] ajc$args) {
		super(ajc$args);
	}

    // Runs the advised body with the arguments captured at the join point
    @Override
    public Object run(Object[] ajc$args) {
		Object[] state = this.state;
		ArtImmersiveActivity.downloadSourceFile_aroundBody0((ArtImmersiveActivity) state[0], Conversions.booleanValue(state[1]), (HomeRecycleViewBean) state[2], (JoinPoint) state[3]);
		return null;
	}
}
