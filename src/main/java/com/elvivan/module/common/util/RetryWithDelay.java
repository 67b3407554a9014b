/*
 * Retry policy for retryWhen: each upstream error becomes a timer of retryDelayMillis, whose
 * emission makes retryWhen resubscribe, until the count passes maxRetries and the error goes
 * downstream.
 */
package com.elvivan.module.common.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * retryWhen 的重试策略：失败后等待 retryDelayMillis 再重试，最多 maxRetries 次，之后把错误交给下游。
 */
public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    private final int maxRetries;
    private final long retryDelayMillis;
    /**
     * Never reset, so one instance shared by several subscriptions counts all their failures
     * together.
     */
    private int retryCount;

    public RetryWithDelay(int maxRetries, long retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(throwable -> {
            // With maxRetries 3, errors one to three each wait and retry; the fourth is passed on.
            if (++retryCount <= maxRetries) {
                return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
            }
            return Observable.error(throwable);
        });
    }
}
