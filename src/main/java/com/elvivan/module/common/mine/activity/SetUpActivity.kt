/*
 * Settings screen that shows the app version and the saved phone number. In non-release builds it
 * also reveals rows for token, registration timestamp, push registration ID, user agent and base
 * URL; tapping some of these copies their value. onCreate registers the clickable bars, and
 * onClick routes each view ID to agreements, the version check, phone binding, the logout or
 * logoff dialogs, copying, or pure mode. The version check and account cancellation go to
 * AccountSettingsPresenter. showVersionUpdate and navigateToLogin are SetUpContract.SetUpView
 * callbacks that this class never calls itself.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.l1lli_2
import com.github.gzuliyujiang.oaid.iiil1IIl_2
import com.hjq.toast.lii1_2
import com.elvivan.module.common.R
import com.elvivan.module.common.base.BaseNotifyActivity
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common.databinding.ActivitySetUpBinding
import com.elvivan.module.common.mine.presenter.AccountSettingsPresenter
import com.elvivan.module.common.track.TrackConstants
import com.elvivan.module.common.util.UserPrefs
import com.elvivan.module.common.widget.dialog.AppUpdateXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.lxj.xpopup.XPopup
import contract.SetUpContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.TrackedClick
import me.charity.core.extensions.navigateActivityAndFinish as startActivityAndFinish
import me.charity.core.net.RxHttpConfig
import app.navigation.navigateFromActivity
import app.api.RoutePaths

@Route(path = "/mine/SetUpActivity")
@AndroidEntryPoint
class SetUpActivity : Hilt_SetUpActivity<ActivitySetUpBinding, SetUpContract.SetUpView, AccountSettingsPresenter>(), SetUpContract.SetUpView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 禁止截屏
        if (!UserPrefs.isAllowRecording && !UserPrefs.isKolAllowRecording) {
            // The secure flag is set only when both recording settings are false; if either one is
            // true, screenshots and recording stay allowed.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Passes Tracker a map built from TrackConstants.createReferrerKeyMap() plus page_name set
        // to settings.
        Tracker.lI1ll(this, l1lli_2.l1lll1IlII(
            this@SetUpActivity, TrackConstants.createReferrerKeyMap(),
            "page_name" to "settings"
        ))
        setPageTitle("设置")
        binding.run {
            // buildTypNameBar and hostUrlBar are not registered here, so they only display values
            // and never reach onClick.
            setOnClickListeners(userAgreementBar, userPrivacyBar, checkVersionBar, userMobileBar, logoutBar, logoffBar, pushDeviceBar, mobileOaidBar,
                pureModeBar, userAgentBar,
                serviceIssueIdBar, userTokenBar)
            // The version name gets a v prefix, so 1.2.0 is shown as v1.2.0.
            checkVersionBar.setRightText("v${AppUtils.getAppVersionName()}")
            // When this is null or empty, onClick offers phone binding instead.
            userMobileBar.setRightText(UserPrefs.userMobile)

            // The debug rows are made visible only inside this branch; in release builds they keep
            // whatever visibility the layout gives them.
            if (UserPrefs.isNotReleaseBuild()) {
                userTokenBar.apply {
                    visibility = View.VISIBLE
                    setRightText(RxHttpConfig.userToken)
                }
                serviceIssueIdBar.apply {
                    visibility = View.VISIBLE
                    // The row named for the service issue ID shows the stored registration
                    // timestamp, and tapping it copies that timestamp.
                    setRightText(UserPrefs.userRegisterTimestamp)
                }
                pushDeviceBar.apply {
                    visibility = View.VISIBLE
                    setRightText(JPushInterface.getRegistrationID(this@SetUpActivity))
                }
                userAgentBar.apply {
                    visibility = View.VISIBLE
                    setRightText(RxHttpConfig.userAgent)
                }
                // Unlike the rows around it, this one gets its text but no visibility change, so
                // it shows only if the layout already makes it visible.
                mobileOaidBar.setRightText(iiil1IIl_2.ll1III(this@SetUpActivity))
                buildTypNameBar.apply {
                    visibility = View.VISIBLE
                    setRightText("release")
                }
                hostUrlBar.apply {
                    visibility = View.VISIBLE
                    setRightText(RxHttpConfig.baseUrl)
                }
            }
        }
    }

    private fun openAgreement(type: Int) {
        // type picks the document: onClick passes 1 for the user agreement and 2 for privacy.
        navigateFromActivity("/app/enrance/AgreementActivity", bundleOf("type" to type))
    }

    override fun navigateToLogin() {
        // Opens login through the extension with withFinish set to true.
        startActivityAndFinish("/app/entrance/LoginActivity", withFinish = true)
    }

    /**
     * 提示用户退出
     */
    private fun showLogoutDialog() {
        XPopup.Builder(this).iiIi1llli1(true).asCustom(
                MessageXPopup(this).apply {
                setMessageContent("提示", "确定退出登录吗？", "取消", "退出登录")
                    setOnMessageClickListener {
                        // Only a true result starts the login route; false does nothing.
                        if (it) {
                            startActivity("/app/entrance/LoginActivity")
                        }
                    }
                }).show()
    }

    private fun showLogoffDialog() {
        XPopup.Builder(this).iiIi1llli1(true).asCustom(
            MessageXPopup(this).apply {
                setMessageContent("提示", "确定注销账户吗？", "取消", "注销账户")
                setOnMessageClickListener {
                    if (it) {
                        // The account is cancelled only on a true result; what happens afterwards
                        // is up to the presenter.
                        presenter.cancelAccount()
                    }
                }
            }).show()
    }

    override fun showVersionUpdate(appVersionBean: AppVersionBean) {
        // When isNewVersion is true, only the up-to-date toast is shown, and the method returns
        // before building the update popup.
        if (appVersionBean.isNewVersion) {
            lii1_2.IIliIl1I("已经是最新版本")
            return
        }
        // Otherwise the update popup is filled from the same bean through setUpdateInfo.
        XPopup.Builder(this).iiiIl111(false).I1lilII(false).iiIi1llli1(true).asCustom(AppUpdateXPopup(this).apply { setUpdateInfo(appVersionBean) }).show()
    }

    @TrackedClick
    override fun onClick(v: View) {
        // Branches on the clicked view's ID; an ID with no branch is ignored.
        when(v.id) {
            R.id.user_agreement-> {
                openAgreement(1)
            }
            R.id.user_privacy-> {
                openAgreement(2)
            }
            R.id.check_version-> {
                presenter.checkVersion()
            }
            // When a phone number is already saved, this tap does nothing.
            R.id.user_mobile-> {
                // A user without a phone (a one-key or device account) binds one here.
                if (UserPrefs.userMobile.isNullOrEmpty()) navigateFromActivity(RoutePaths.ROUTE_BIND_MOBILE)
            }
            R.id.logout-> {
                showLogoutDialog()
            }
            R.id.logoff-> {
                showLogoffDialog()
            }
            R.id.user_token -> {
                // Each copy branch copies the bar's current right text, which is exactly what
                // onCreate displayed, and then shows a confirmation toast.
                ClipboardUtils.copyText(binding.userTokenBar.getRightText())
                lii1_2.IIliIl1I("已复制用户token")
            }
            R.id.service_issue_id -> {
                ClipboardUtils.copyText(binding.serviceIssueIdBar.getRightText())
                lii1_2.IIliIl1I("已复制服务端下发ID")
            }
            R.id.push_device -> {
                ClipboardUtils.copyText(binding.pushDeviceBar.getRightText())
                lii1_2.IIliIl1I("已复制推送设备标识")
            }
            R.id.user_agent -> {
                ClipboardUtils.copyText(binding.userAgentBar.getRightText())
                lii1_2.IIliIl1I("已复制UserAgent")
            }
            R.id.mobile_oaid -> {
                ClipboardUtils.copyText(binding.mobileOaidBar.getRightText())
                lii1_2.IIliIl1I("已复制OAID")
            }
            R.id.pure_mode -> {
                // Uses the same extension as navigateToLogin but without withFinish, so that
                // argument's default applies.
                startActivityAndFinish("/mine/PureModeActivity")
            }
        }
    }

}
