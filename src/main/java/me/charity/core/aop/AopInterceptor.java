package me.charity.core.aop;

import android.os.SystemClock;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * TrackedClick 切面: 距上次放行不足 value 毫秒的点击被丢弃, 其余照常执行
 */
public class AopInterceptor {
    private static final AopInterceptor INSTANCE = new AopInterceptor();

    private long lastClickTime;

    public static AopInterceptor aspectOf() {
        return INSTANCE;
    }

    public static AopInterceptor getInstance() {
        return INSTANCE;
    }

    public Object aroundTrackedClick(ProceedingJoinPoint joinPoint, TrackedClick trackedClick) throws Throwable {
        long now = SystemClock.elapsedRealtime();
        // A clock behind the last click is a new run of the clock (the app started again), not a quick second click.
        if (lastClickTime != 0 && now >= lastClickTime && now - lastClickTime < trackedClick.value()) {
            return null;
        }
        lastClickTime = now;
        return joinPoint.proceed();
    }

    public Object aroundClick(ProceedingJoinPoint joinPoint, TrackedClick trackedClick) throws Throwable {
        return aroundTrackedClick(joinPoint, trackedClick);
    }
}
