/*
 * Pairs the list view callbacks with the presenter requests shared by the category pager and its
 * per-category list pages.
 */
package com.elvivan.module.common.magic;

import com.elvivan.module.common.bean.LoraCategoryBean;

import java.util.List;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView2;
import me.charity.core.base.mvp.Presenter;

public class MagicListContract {

    public interface ListView extends MvpView2 {
        /**
         * Receives null when the list request fails.
         */
        void onPageLoaded(BasePagingBean bean);
        void onCategoriesLoaded(List<LoraCategoryBean> list);

    }
    public interface FatherPresenter extends Presenter<ListView> {
       void loadCategories(int id);
       void loadLoraList(int cid,int page);
    }

}
