/*
 * Provides RefundStatusPresenter objects for IiIlI_2: get() calls newInstance(), which builds a
 * new presenter with no arguments, while getInstance() returns a single factory kept in a static
 * holder.
 */
package com.elvivan.aipaint.mine.presenter;

import dagger.internal.IiIlI_2;
import dagger.internal.ii1ii11iI_2;
import dagger.internal.l1I1i1_2;
import dagger.internal.lIiII1_2;

@l1I1i1_2
@ii1ii11iI_2
@lIiII1_2
public final class RefundStatusPresenterFactory implements IiIlI_2<RefundStatusPresenter> {
    @Override
    public RefundStatusPresenter get() {
        // Every call yields a distinct presenter; only the factory is a singleton.
        return newInstance();
    }

    public static RefundStatusPresenterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static RefundStatusPresenter newInstance() {
        return new RefundStatusPresenter();
    }

    private static final class InstanceHolder {
        /**
         * Created on the first getInstance() call, when the JVM initializes InstanceHolder, which
         * happens only once.
         */
        private static final RefundStatusPresenterFactory INSTANCE = new RefundStatusPresenterFactory();

        private InstanceHolder() {
        }
    }
}
