package me.charity.core.base.mvp;

import java.lang.reflect.Proxy;

/**
 * Java, so that Kotlin presenters reach the view both as getView() and as view / proxyView.
 */
public class BasePresenter<V extends MvpView2> implements Presenter<V> {
    private V _mView;
    private V mProxyView;

    @Override
    @SuppressWarnings("unchecked")
    public void attachView(V view) {
        this._mView = view;
        ClassLoader classLoader = view.getClass().getClassLoader();
        // Only interfaces declared by the view's own class are proxied, so that class must
        // implement V directly.
        Class<?>[] interfaces = view.getClass().getInterfaces();
        // Calls on the proxy go to the attached view, or do nothing once it is detached
        Object mvpViewProxy = Proxy.newProxyInstance(classLoader, interfaces, (proxy, method, args) -> {
            V target = _mView;
            // No-argument methods arrive with null args.
            return target == null ? null : method.invoke(target, args == null ? new Object[0] : args);
        });
        mProxyView = (V) mvpViewProxy;
    }

    protected V getMView() {
        return mProxyView;
    }

    /**
     * 在P层需要使用到V层方法的地方，调用这里
     */
    public V getView() {
        return mProxyView;
    }

    public V getProxyView() {
        return mProxyView;
    }

    @Override
    public void detachView() {
        _mView = null;
    }
}
