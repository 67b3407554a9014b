/*
 * Holds only presenter requests. prepareTemplate takes one TemplateItem of the kind
 * loadTemplateList fetches.
 */
package contract;

import app.template.TemplateItem;

public class TemplateContract {

    /**
     * 特效模板：取列表；下载、解压并安装一个模板。
     */
    public interface Presenter {
        void loadTemplateList();

        void prepareTemplate(TemplateItem templateInfo);
    }
}
