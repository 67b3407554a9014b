/*
 * Implements the empty contract's presenter with no behaviour; onEmpty does nothing and calls
 * nothing.
 */
package com.elvivan.module.common.home.presenter

import inject.ConstructorInject
import contract.EmptyContract
import me.charity.core.base.mvp.BasePresenter

class EmptyPresenter @ConstructorInject constructor() : BasePresenter<EmptyContract.View>(), EmptyContract.Presenter {

    override fun onEmpty() {
    }

}
