/*
 * Presenter that also holds a model passed in through its constructor.
 */
package com.elvivan.implement_module_norbezo.meis.base.model;

public abstract class BasePresenter<V extends MvpView, M extends Model> extends Presenter<V> {
    protected M model;

    public BasePresenter(M model) {
        this.model = model;
    }
}
