package me.charity.core.base.mvp;

/**
 * View 层契约, 同 MvpView2
 */
public interface BaseView extends MvpView2 {
}
