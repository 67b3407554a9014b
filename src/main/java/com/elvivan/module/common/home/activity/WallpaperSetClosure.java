package com.elvivan.module.common.home.activity;

import com.elvivan.module.common.bean.HomeRecycleViewBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The state array holds the activity, the work and the join point, in that order.
 */
public class WallpaperSetClosure extends AroundClosure
{
    public WallpaperSetClosure(Object[] ajc$args) {
		super(ajc$args);
	}

    // Runs the advised body with the arguments captured at the join point
    @Override
    public Object run(Object[] ajc$args) {
		Object[] state = this.state;
		ArtImmersiveActivity.onWallPapperSet_aroundBody4((ArtImmersiveActivity) state[0], (HomeRecycleViewBean) state[1], (JoinPoint) state[2]);
		return null;
	}
}
