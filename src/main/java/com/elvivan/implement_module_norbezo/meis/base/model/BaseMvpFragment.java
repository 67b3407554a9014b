/*
 * Adds a presenter to BaseFragment that lives as long as the fragment's view. onViewCreated
 * creates it, attaches this fragment and registers it on the fragment lifecycle. onDestroyView
 * unregisters and detaches it, so a fragment whose view is recreated gets a fresh presenter each
 * time. Loading is hidden when the view goes away or the fragment becomes invisible.
 */
package com.elvivan.implement_module_norbezo.meis.base.model;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMvpFragment<P extends IPresenter> extends BaseFragment implements MvpView {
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
        // A subclass override returning non-null bypasses the reflective lookup below.
        presenter = createPresenter();
        if (presenter == null) {
            // Same lookup as the activity: the first type argument names the presenter class, and
            // the second type argument of that presenter's superclass, if present, is instantiated
            // with no arguments and passed to its one-argument constructor.
            Type type = getClass().getGenericSuperclass();
            Class pClass = Presenter.class;
            Class vClass = null;
            if (type instanceof ParameterizedType) {
                pClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
                type = ((Class) ((ParameterizedType) type).getActualTypeArguments()[0]).getGenericSuperclass();
                if (type instanceof ParameterizedType) {
                    if (((ParameterizedType) type).getActualTypeArguments().length >= 2) {
                        vClass = (Class) (((ParameterizedType) type).getActualTypeArguments()[1]);
                    }
                }
            }
            try {
                presenter = (P) (vClass == null ? pClass.newInstance() : pClass.getDeclaredConstructor(vClass).newInstance(vClass.newInstance()));
            } catch (Exception e) {
                // A reflective failure becomes an unchecked exception, so onViewCreated fails with
                // the presenter class named.
                throw new RuntimeException("Cannot create presenter " + pClass.getName(), e);
            }
        }
        presenter.attachView(this);
        // The observer is added to the fragment's lifecycle, not the view's, and is removed again
        // in onDestroyView.
        getLifecycle().addObserver(presenter);
    }

    @Override
    public void onDestroyView() {
        // Loading is hidden before the presenter detaches, so the view still receives the call.
        super.onDestroyView();
        hideLoading();
        getLifecycle().removeObserver(presenter);
        presenter.detachView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Created before super.onViewCreated, because that call runs setupViews and possibly
        // lazyLoad, which may use the presenter.
        initPresenter();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The superclass still updates the lazy-load flag; this only adds hiding the loading
        // state.
        if (!isVisibleToUser) {
            hideLoading();
        }
    }

    protected P createPresenter() {
        return null;
    }
}
