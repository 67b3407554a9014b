/*
 * Issues the two list requests for the magic LoRA screens and hands the results to the attached
 * view. Categories are fetched by parent id and delivered through onCategoriesLoaded, with errors
 * shown as a tip; LoRA pages are fetched by category id and page and delivered through
 * onPageLoaded, with a failure reported as a null page. Both requests take the view's lifecycle
 * owner, so getView() must be non-null when they start.
 */
package com.elvivan.module.common.magic;

import com.blankj.utilcode.util.I1lilII_2;
import com.elvivan.module.common.bean.LoraBean;
import com.elvivan.module.common.bean.LoraCategoryBean;
import com.rxjava.rxlife.l1I1i1_2;

import java.util.List;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.ThrowableExtKt;

import rxhttp.wrapper.param.liiilIll_2;

public class MagicListFatherPresenter extends BasePresenter<MagicListContract.ListView> implements MagicListContract.FatherPresenter {

    /**
     * Sent as the limit of every list request; it is static and shared by all instances.
     */
    public static int pageSize=20;

    @IiillliI1l.li11il1I11_2
    public MagicListFatherPresenter(){

    }

    @Override
    public void loadCategories(int id) {
        // Fetches categories under pid, retrying a failed request once before the error reaches
        // handleCategoryError.
        liiilIll_2.ll1i("/index/painting_new/lora_category_list")
                .Ilil1IIil("pid",id)
                .iiilili(LoraCategoryBean.class)
                .retry(1)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(list->{
                     handleCategories(list);
                },err->{
                    handleCategoryError(err);
                });
    }

    @Override
    public void loadLoraList(int cid,int page) {
        I1lilII_2.iIi1("当前cid值",cid);
        liiilIll_2.ll1i("/index/painting_new/lora_list")
                .Ilil1IIil("page", page)
                .Ilil1IIil("limit",pageSize)
                .Ilil1IIil("cid", cid)
                .iIi1iil(LoraBean.class)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(bean->{
                    handleLoraList(bean);
                },err->{
                    handleLoraListError(err);
                });
    }

    private void handleCategoryError(Throwable e) {
        getView().showTip(ThrowableExtKt.getErrorMsg(e));
    }

    private void handleCategories(List<LoraCategoryBean> list){
        getView().onCategoriesLoaded(list);
    }

    private void handleLoraList(BasePagingBean bean){
        getView().onPageLoaded(bean);
    }

    private void handleLoraListError(Throwable e){
        getView().onPageLoaded(null);
    }
}
