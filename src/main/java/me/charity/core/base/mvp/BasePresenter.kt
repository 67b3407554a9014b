package me.charity.core.base.mvp

import java.lang.reflect.Proxy

open class BasePresenter<V : MvpView2> : Presenter<V> {
    private var _mView: V? = null
    private var mProxyView: V? = null
    override fun attachView(view: V) {
        this._mView = view
        val classLoader = view.javaClass.classLoader
        // Only interfaces declared by the view's own class are proxied, so that class must
        // implement V directly.
        val interfaces = view.javaClass.interfaces
        // Calls on the proxy go to the attached view, or do nothing once it is detached
        val mvpViewProxy = Proxy.newProxyInstance(classLoader, interfaces) { _, method, args ->
            _mView?.run {
                // No-argument methods arrive with null args.
                method.invoke(this, *(args ?: arrayOfNulls(0)))
            }
        }
        @Suppress("UNCHECKED_CAST")
        mProxyView = mvpViewProxy as V
    }

    protected val mView: V
        get() = mProxyView!!

    /**
     * 在P层需要使用到V层方法的地方，调用这里
     */
    fun getView(): V = mView

    override fun detachView() {
        _mView = null
    }


}
