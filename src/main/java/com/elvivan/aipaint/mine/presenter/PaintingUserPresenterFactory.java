/*
 * Makes PaintingUserPresenter objects for IiIlI_2, with get() and newInstance() both calling the
 * no-argument constructor and getInstance() returning one shared factory.
 */
package com.elvivan.aipaint.mine.presenter;

import dagger.internal.IiIlI_2;
import dagger.internal.ii1ii11iI_2;
import dagger.internal.l1I1i1_2;
import dagger.internal.lIiII1_2;

@l1I1i1_2
@ii1ii11iI_2
@lIiII1_2
public final class PaintingUserPresenterFactory implements IiIlI_2<PaintingUserPresenter> {
    @Override
    public PaintingUserPresenter get() {
        // Does not reuse presenters; each call builds one with fresh state.
        return newInstance();
    }

    public static PaintingUserPresenterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static PaintingUserPresenter newInstance() {
        return new PaintingUserPresenter();
    }

    private static final class InstanceHolder {
        /**
         * InstanceHolder is initialized only when getInstance() first reads it, so the shared
         * factory is created lazily and once.
         */
        private static final PaintingUserPresenterFactory INSTANCE = new PaintingUserPresenterFactory();

        private InstanceHolder() {
        }
    }
}
