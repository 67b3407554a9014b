package com.elvivan.module.common.quadratic.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DownloadSourceClosure extends AroundClosure {

    public DownloadSourceClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the captured array, not run's args: the activity, the boxed isShare flag, the join
        // point.
        MakeHeaderImageResultActivity.downloadSourceFile_aroundBody0((MakeHeaderImageResultActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
