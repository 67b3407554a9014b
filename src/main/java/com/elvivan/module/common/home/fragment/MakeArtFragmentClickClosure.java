package com.elvivan.module.common.home.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The state array holds the fragment, the clicked view and the join point, and run casts it in
 * that order.
 */
public class MakeArtFragmentClickClosure extends AroundClosure
{
    public MakeArtFragmentClickClosure(Object[] ajc$args) {
		super(ajc$args);
	}

    // Runs the advised body with the arguments captured at the join point
    @Override
    public Object run(Object[] ajc$args) {
		Object[] state = this.state;
		MakeArtFragment.onClick_aroundBody0((MakeArtFragment) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
