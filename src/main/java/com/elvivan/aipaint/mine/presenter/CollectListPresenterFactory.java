/*
 * Produces CollectListPresenter objects for IiIlI_2: get() delegates to the static newInstance(),
 * which builds a new presenter with the no-argument constructor, while getInstance() returns one
 * factory shared by all callers.
 */
package com.elvivan.aipaint.mine.presenter;

import dagger.internal.IiIlI_2;
import dagger.internal.ii1ii11iI_2;
import dagger.internal.l1I1i1_2;
import dagger.internal.lIiII1_2;

@l1I1i1_2
@ii1ii11iI_2
@lIiII1_2
public final class CollectListPresenterFactory implements IiIlI_2<CollectListPresenter> {
    @Override
    public CollectListPresenter get() {
        // Nothing is cached here, so every call yields a separate presenter; only the factory
        // itself is shared.
        return newInstance();
    }

    public static CollectListPresenterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static CollectListPresenter newInstance() {
        return new CollectListPresenter();
    }

    /**
     * The JVM initializes this holder on the first getInstance() call, so the shared factory is
     * created lazily and exactly once.
     */
    private static final class InstanceHolder {
        private static final CollectListPresenterFactory INSTANCE = new CollectListPresenterFactory();

        private InstanceHolder() {
        }
    }
}
