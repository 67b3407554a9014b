/*
 * Extends BaseActivity with a presenter. The presenter is built and attached before
 * super.onCreate, so initData and initView can already use it, and it is registered as an observer
 * of the activity lifecycle. onDestroy unregisters it and detaches the view. The MvpView callbacks
 * are empty defaults for subclasses to override.
 */
package com.elvivan.implement_module_norbezo.meis.base.model;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMvpActivity<P extends IPresenter> extends BaseActivity implements MvpView {
    protected P presenter;

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onDataLoaded(ValueHolder data) {

    }

    // Creates the presenter from the generic type arguments unless a subclass supplies one
    private void initPresenter() {
        // A non-null createPresenter result wins and skips reflection entirely.
        presenter = createPresenter();
        if (presenter == null) {
            // Example: Main extends BaseMvpActivity<MainPresenter>, and MainPresenter extends
            // BasePresenter<MainView, MainModel>. That gives pClass MainPresenter and vClass
            // MainModel, so MainPresenter(MainModel) is called with a MainModel made by its no-arg
            // constructor.
            Type type = getClass().getGenericSuperclass();
            Class pClass = Presenter.class;
            Class vClass = null;
            if (type instanceof ParameterizedType) {
                pClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
                type = ((Class) ((ParameterizedType) type).getActualTypeArguments()[0]).getGenericSuperclass();
                if (type instanceof ParameterizedType) {
                    // With fewer than two type arguments on the presenter's superclass, vClass
                    // stays null and the presenter's no-arg constructor is used.
                    if (((ParameterizedType) type).getActualTypeArguments().length >= 2) {
                        vClass = (Class) (((ParameterizedType) type).getActualTypeArguments()[1]);
                    }
                }
            }
            try {
                presenter = (P) (vClass == null ? pClass.newInstance() : pClass.getDeclaredConstructor(vClass).newInstance(vClass.newInstance()));
            } catch (Exception e) {
                // Any reflective failure, such as a missing matching constructor or a class that
                // cannot be instantiated, is rethrown unchecked with the class name, which aborts
                // onCreate.
                throw new RuntimeException("Cannot create presenter " + pClass.getName(), e);
            }
        }
        presenter.attachView(this);
        getLifecycle().addObserver(presenter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run before super.onCreate, because that call runs initData and initView.
        initPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The superclass unregisters the activity from the router first; the presenter is released
        // afterwards.
        super.onDestroy();
        getLifecycle().removeObserver(presenter);
        presenter.detachView();
    }

    protected P createPresenter() {
        return null;
    }
}
