package com.elvivan.module.common.home.activity;

import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.QrAndWaterBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The state array holds the activity, the work, its QR and watermark info and the join point, in that order.
 */
public class SaveWatermarkClosure extends AroundClosure
{
    public SaveWatermarkClosure(Object[] ajc$args) {
		super(ajc$args);
	}

    // Runs the advised body with the arguments captured at the join point
    @Override
    public Object run(Object[] ajc$args) {
		Object[] state = this.state;
		ArtImmersiveActivity.waterDownloadSourceFile_aroundBody2((ArtImmersiveActivity) state[0], (HomeRecycleViewBean) state[1], (QrAndWaterBean) state[2], (JoinPoint) state[3]);
		return null;
	}
}
