package contract;

/**
 * 我的作品 / 已解锁作品的请求 (PaintingUserPresenter); its view is MineListContract.MineListView.
 */
public class PaintingUserContract {

    public interface Presenter {

        /**
         * 我创作的作品, 一页
         */
        void requestPaintingUserList(int page);

        /**
         * 我解锁的作品, 一页
         */
        void requestUnlockPaintingList(int page);

        void deletePainting(String id);

        /**
         * 单个作品详情
         */
        void requestVideoPreview(long id);

        /**
         * 以该作品开头的解锁作品列表
         */
        void requestUnlockVideoPreview(long remixId);
    }
}
