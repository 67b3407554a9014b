package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter;

import com.elvivan.implement_module_norbezo.meis.mcutsame.contract.MediaContract;
import com.elvivan.implement_module_norbezo.utils.meis.MediaLoader;

import inject.ConstructorInject;
import me.charity.core.base.mvp.BasePresenter;

public class MediaPresenter extends BasePresenter<MediaContract.MediaView> implements MediaContract.MediaPresenterContract {

    @ConstructorInject
    public MediaPresenter() {
    }

    /**
     * The list reaches the view through its proxy, which drops it once the view is detached.
     */
    @Override
    public void loadMedia(int mediaType) {
        MediaLoader.loadMedia(getView().getContext(), mediaType, list -> getView().onMediaLoaded(list));
    }
}
