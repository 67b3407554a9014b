/*
 * Hands out MyPixivPresenter objects for IiIlI_2: get() forwards to newInstance(), which always
 * builds a fresh presenter, and getInstance() gives a single factory held in a lazy static holder.
 */
package com.elvivan.aipaint.mine.presenter;

import dagger.internal.IiIlI_2;
import dagger.internal.ii1ii11iI_2;
import dagger.internal.l1I1i1_2;
import dagger.internal.lIiII1_2;

@l1I1i1_2
@ii1ii11iI_2
@lIiII1_2
public final class MyPixivPresenterFactory implements IiIlI_2<MyPixivPresenter> {
    @Override
    public MyPixivPresenter get() {
        // Each call constructs a separate presenter; none is stored or reused.
        return newInstance();
    }

    public static MyPixivPresenterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static MyPixivPresenter newInstance() {
        return new MyPixivPresenter();
    }

    private static final class InstanceHolder {
        /**
         * Initialized when getInstance() first loads InstanceHolder, so one factory is shared for
         * the life of the class.
         */
        private static final MyPixivPresenterFactory INSTANCE = new MyPixivPresenterFactory();

        private InstanceHolder() {
        }
    }
}
