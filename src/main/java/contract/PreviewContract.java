/*
 * Holds only the preview screen's view callbacks. TemplateContract.Presenter deals in the same
 * TemplateItem type, and its prepareTemplate is what a download and install start from.
 */
package contract;

import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TemplateClip;

import java.util.List;

import app.template.TemplateItem;
import me.charity.core.base.mvp.MvpView2;

public class PreviewContract {

    /**
     * AI 动画预览页：特效模板列表、模板下载进度、模板安装结果（可替换片段）或失败。
     */
    public interface PreviewView extends MvpView2 {
        /** null 表示请求失败 */
        void onTemplateListLoaded(List<TemplateItem> templates);

        void onDownloadStart();

        void updateDownloadProgress(int progress);

        void onTemplateInstalled(String packageId, List<TemplateClip> clipList);

        void onTemplateFailed();
    }
}
