/*
 * Pairs the preview screen's view callbacks with its presenter. loadTemplate reports progress, a
 * failure, or a success with a package id and clip list back through View2.
 */
package com.elvivan.implement_module_norbezo.meis.preview;

import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TemplateClip;

import app.template.TemplateItem;

import java.util.List;

import me.charity.core.base.mvp.MvpView2;

public class TemplatePreviewContract {
    public interface View2 extends MvpView2 {

        void showLoading();

        void updateProgress(int current);

        void onInstallFailed();

        void onInstallSuccess(String tid, List<TemplateClip> list);
    }

    public interface Presenter extends me.charity.core.base.mvp.Presenter<View2> {
        void loadTemplate(TemplateItem templateItem);
    }
}
