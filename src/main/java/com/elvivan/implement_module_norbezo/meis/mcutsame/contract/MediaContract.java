package com.elvivan.implement_module_norbezo.meis.mcutsame.contract;

import com.elvivan.implement_module_norbezo.meis.bean.DraftItem;

import java.util.List;

import me.charity.core.base.mvp.MvpView2;
import me.charity.core.base.mvp.Presenter;

/**
 * The cut-same media picker: the presenter loads the device's media of one type for the view.
 */
public class MediaContract {
    public interface MediaView extends MvpView2 {
        void onMediaLoaded(List<DraftItem> list);
    }

    public interface MediaPresenterContract extends Presenter<MediaView> {
        void loadMedia(int mediaType);
    }
}
