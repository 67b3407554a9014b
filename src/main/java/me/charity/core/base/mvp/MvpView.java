package me.charity.core.base.mvp;

/**
 * Fragment 的 View 层契约, 同 MvpView2
 */
public interface MvpView extends MvpView2 {
}
