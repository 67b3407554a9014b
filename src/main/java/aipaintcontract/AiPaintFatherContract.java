/*
 * Pairs a view that builds its tabs and pages from the loaded head-paint list with a presenter
 * whose loadHeadPaints starts that load.
 */
package aipaintcontract;

import com.elvivan.module.common.bean.HeadPaintBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView2;

public class AiPaintFatherContract {

    /**
     * AI 绘画页：二级标签列表到达后建立 Tab 和页面。
     */
    public interface View extends MvpView2 {
        void onHeadPaintsLoaded(List<HeadPaintBean> list);
    }

    public interface Presenter {
        void loadHeadPaints();
    }
}
