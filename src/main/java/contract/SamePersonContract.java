package contract;

import com.elvivan.module.common.bean.SamePersonBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView2;

public class SamePersonContract {

    /**
     * 同款人物视图：推荐分类 (末尾追加“更多”格子) 与全部分类 (预览页) 加载完成后回调, 失败时传 null。
     */
    public interface IView extends MvpView2 {

        /** 全部人物分类, 用于“更多”列表与预览页 */
        void showPersons(List<SamePersonBean> beans);

        /** 推荐的人物分类 */
        void showPersonsWithMore(List<SamePersonBean> beans);
    }

    public interface Presenter {

        /** 推荐列表为空时加载推荐分类 */
        void reportEmptyList();

        /** 预览页未建立时加载全部分类 */
        void reportPagerMissing();
    }
}
