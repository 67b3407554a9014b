/*
 * Only a presenter is declared here, and no matching view interface exists.
 */
package contract;

public class CategoryContract {

    /**
     * 创作学院页的轮播图（type 36）与分类。
     */
    public interface Presenter {
        void loadBanners();

        void loadCategories();
    }
}
