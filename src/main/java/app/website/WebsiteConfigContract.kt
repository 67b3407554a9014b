/*
 * Pairs the MVP contracts for website config: a presenter bound to a ConfigView exposes
 * loadConfig, and the view receives a WebsiteConfigBean through onConfigLoaded.
 */
package app.website

import com.elvivan.module.common.bean.WebsiteConfigBean
import me.charity.core.base.mvp.MvpView2
import me.charity.core.base.mvp.Presenter

class WebsiteConfigContract {
    interface ConfigView : MvpView2 {
        fun onConfigLoaded(websiteConfigBean: WebsiteConfigBean)
    }

    interface ConfigPresenter : Presenter<ConfigView> {
        fun loadConfig()
    }
}
