/*
 * Lets the user toggle push notifications and no-ad mode. Each toggle is stored as a UserPrefs
 * flag and mirrored in its switch view's selected state. Screenshots are blocked unless a
 * recording flag in UserPrefs allows them.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.lii1_2
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivityPureModeBinding
import com.elvivan.module.common.util.UserPrefs
import me.charity.core.aop.TrackedClick
import me.charity.core.base.activity.BaseBindingActivity

@Route(path = "/mine/PureModeActivity")
class PureModeActivity : BaseBindingActivity<ActivityPureModeBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //禁止截屏
        if (!UserPrefs.isAllowRecording
            && !UserPrefs.isKolAllowRecording
        ) {
            // The flag is added only when both recording flags are false; if either one is true,
            // capture stays allowed.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        setPageTitle("个性化推荐设置")
        initView()
    }

    private fun initView() {
        with(mBinding) {
            setOnClickListeners(noticePush, adSwitch)
            // Selected state starts from the stored prefs, so the switches match the saved values
            // when the page opens.
            noticePush.isSelected = UserPrefs.isPushOn
            adSwitch.isSelected = UserPrefs.isNoADMode
        }
    }

    @TrackedClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.notice_push -> {
                // The pref is flipped first and then read back, so the view shows what was stored.
                UserPrefs.isPushOn = !UserPrefs.isPushOn
                mBinding.noticePush.isSelected = UserPrefs.isPushOn
            }

            R.id.ad_switch -> {
                UserPrefs.isNoADMode = !UserPrefs.isNoADMode
                mBinding.adSwitch.isSelected = UserPrefs.isNoADMode
                // The message appears only when no-ad mode is turned on, not when it is turned
                // off.
                if (UserPrefs.isNoADMode) lii1_2.IIliIl1I("关闭广告功能将在重新启动APP后生效")
            }
        }
    }
}
