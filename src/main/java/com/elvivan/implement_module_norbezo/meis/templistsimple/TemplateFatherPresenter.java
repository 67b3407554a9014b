/*
 * Fetches the template category list from the server as a list and passes it to the view's
 * onCategoriesLoaded. The request is bound to the view's lifecycle owner through RxLife.toMain, so
 * callbacks arrive on the main thread.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple;

import com.rxjava.rxlife.RxLife;

import app.api.ApiEndpoints;
import app.template.TemplateCategory;
import inject.ConstructorInject;
import me.charity.core.base.mvp.BasePresenter;
import rxhttp.wrapper.param.RxHttp;

public class TemplateFatherPresenter extends BasePresenter<TemplateFatherContract.FatherView> implements TemplateFatherContract.FatherPresenter {
    @ConstructorInject
    public TemplateFatherPresenter() {
    }

    /**
     * The category list goes to onCategoriesLoaded; a failure only shows a tip.
     */
    @Override
    public void loadCategories() {
        // String.valueOf turns a null error message into the text "null" instead of throwing.
        RxHttp.get(ApiEndpoints.videoCategoryList)
                .asList(TemplateCategory.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(list -> getView().onCategoriesLoaded(list),
                        err -> getView().showTip(String.valueOf(err.getMessage())));
    }
}
