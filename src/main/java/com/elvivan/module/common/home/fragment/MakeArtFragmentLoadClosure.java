package com.elvivan.module.common.home.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The state array holds the fragment, the String argument and the join point, in that order.
 */
public class MakeArtFragmentLoadClosure extends AroundClosure
{
    public MakeArtFragmentLoadClosure(Object[] ajc$args) {
		super(ajc$args);
	}

    // Runs the advised body with the arguments captured at the join point
    @Override
    public Object run(Object[] ajc$args) {
		Object[] state = this.state;
		MakeArtFragment.startGallery_aroundBody((MakeArtFragment) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
