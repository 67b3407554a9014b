package com.elvivan.implement_module_norbezo.meis.templistsimple;

import java.util.List;

import app.template.TemplateCategory;
import me.charity.core.base.mvp.MvpView2;
import me.charity.core.base.mvp.Presenter;

/**
 * View and presenter contract for the template categories: one TemplateFragment tab per category.
 */
public class TemplateFatherContract {
    public interface FatherView extends MvpView2 {
        void onCategoriesLoaded(List<TemplateCategory> list);
    }

    public interface FatherPresenter extends Presenter<FatherView> {
        void loadCategories();
    }
}
