/*
 * Contract for a presenter that is bound to a view and later unbound.
 */
package me.charity.core.base.mvp

interface Presenter<V : MvpView2> {

    fun detachView()

    fun attachView(view: V)
}
