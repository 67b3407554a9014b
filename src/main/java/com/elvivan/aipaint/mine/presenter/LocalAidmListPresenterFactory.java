/*
 * Builds LocalAidmListPresenter objects for IiIlI_2, where get() and the static newInstance() both
 * call the no-argument constructor, while getInstance() hands out a single shared factory.
 */
package com.elvivan.aipaint.mine.presenter;

import dagger.internal.IiIlI_2;
import dagger.internal.ii1ii11iI_2;
import dagger.internal.l1I1i1_2;
import dagger.internal.lIiII1_2;

@l1I1i1_2
@ii1ii11iI_2
@lIiII1_2
public final class LocalAidmListPresenterFactory implements IiIlI_2<LocalAidmListPresenter> {
    @Override
    public LocalAidmListPresenter get() {
        // Returns a new presenter on each call, never a stored one.
        return newInstance();
    }

    public static LocalAidmListPresenterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static LocalAidmListPresenter newInstance() {
        return new LocalAidmListPresenter();
    }

    private static final class InstanceHolder {
        /**
         * Created during the holder's class initialization, which first happens when getInstance()
         * is called, so exactly one factory exists.
         */
        private static final LocalAidmListPresenterFactory INSTANCE = new LocalAidmListPresenterFactory();

        private InstanceHolder() {
        }
    }
}
