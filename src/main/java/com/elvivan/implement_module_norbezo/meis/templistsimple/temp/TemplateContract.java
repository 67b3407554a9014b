/*
 * Pairs the view and presenter interfaces of the template list. The presenter loads one page of
 * templates for a category and hands the paging result back through the view's showTemplates.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple.temp;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView2;
import me.charity.core.base.mvp.Presenter;

public class TemplateContract {
    public interface TemplateView extends MvpView2 {
        void showTemplates(BasePagingBean templateItemList);
    }

    public interface TemplatePresenterContract extends Presenter<TemplateView> {
        void requestTemplates(int page, int categoryId);
    }
}
