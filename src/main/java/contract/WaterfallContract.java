/*
 * Holds only requests; HomeListView has one data callback for each of them.
 */
package contract;

public class WaterfallContract {

    /**
     * 首页瀑布流：按分类分页，及点中作品后取其所在的沉浸页数据。
     */
    public interface Presenter {
        void loadWaterfallItems(int id, int cid, int weigh);

        void loadWaterfallPage(int page, int cid);
    }
}
