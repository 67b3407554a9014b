/*
 * Supplies MinePresenter, a class from the common module's mine.presenter package, for IiIlI_2:
 * get() and newInstance() each construct one with no arguments, while getInstance() returns a
 * single shared factory.
 */
package com.elvivan.aipaint.mine.presenter;

import com.elvivan.module.common.mine.presenter.MinePresenter;
import dagger.internal.IiIlI_2;
import dagger.internal.ii1ii11iI_2;
import dagger.internal.l1I1i1_2;
import dagger.internal.lIiII1_2;

@l1I1i1_2
@ii1ii11iI_2
@lIiII1_2
public final class MinePresenterFactory implements IiIlI_2<MinePresenter> {
    @Override
    public MinePresenter get() {
        // Callers that need the same presenter twice must keep it themselves; each call constructs
        // another.
        return newInstance();
    }

    public static MinePresenterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static MinePresenter newInstance() {
        return new MinePresenter();
    }

    private static final class InstanceHolder {
        /**
         * The holder idiom delays creation until getInstance() first touches InstanceHolder and
         * relies on class initialization to run once.
         */
        private static final MinePresenterFactory INSTANCE = new MinePresenterFactory();

        private InstanceHolder() {
        }
    }
}
