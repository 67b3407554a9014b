/*
 * Wraps the JVerification SDK for one-tap phone-number login. preLogin and preLoginWithCallback
 * start the SDK's pre-login, and resetPreLogin clears the SDK cache before starting it again.
 * showAuthPage and showChangeNumberPage each build a JVerifyUIConfig with views created in code,
 * install it with setCustomUIWithConfig and only then call loginAuth. Login results pass through
 * postAuthResult or postPreLoginResult, and page events pass through an anonymous
 * AuthPageEventListener. Both reach the caller's OneKeyLoginResultListener from a block handed to
 * iiiiillil_2.l1iIIl1I, and the only state held here is the preLoginCache flag.
 */
package com.elvivan.module.common.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PreLoginListener
import cn.jiguang.verifysdk.api.PrivacyBean
import com.blankj.utilcode.util.I1lilII_2
import com.blankj.utilcode.util.iiiiillil_2
import com.blankj.utilcode.util.l1l1Ill1l_2
import me.charity.core.R
import me.charity.core.extensions.getColorCompat
import me.charity.core.extensions.getViewColor
import me.charity.core.extensions.pxToDpFromInt
import me.charity.core.net.RxHttpConfig

object OneKeyLogin {

    /**
     * Besides the isPreLoginCache setter, only resetPreLogin writes this flag, and it always sets
     * false; no SDK call reads it.
     */
    private var preLoginCache = false

    /**
     * Getter and setter go straight to preLoginCache and touch nothing in the SDK, so setting it
     * true does not start a pre-login.
     */
    @JvmStatic
    var isPreLoginCache: Boolean
        get() = preLoginCache
        set(value) {
            preLoginCache = value
        }

    /**
     * Handles loginAuth results from showAuthPage. It hands code and message to I1lilII_2.iIIIl1,
     * then calls notifyListenerFromAuth inside the iiiiillil_2.l1iIIl1I block. The listener's
     * onResult2 gets the code and message unchanged, null included, and extra is not forwarded.
     */
    private fun postAuthResult(
        oneKeyLoginResultListener: OneKeyLoginResultListener,
        code: Int,
        message: String?,
        extra: String?,
    ) {
        I1lilII_2.iIIIl1(code, message)
        iiiiillil_2.l1iIIl1I {
            notifyListenerFromAuth(oneKeyLoginResultListener, code, message)
        }
    }

    @JvmStatic
    fun resetPreLogin(context: Context) {
        // The order is clear the SDK cache, reset the flag, then preLogin, so the new pre-login
        // request is made after the cache has been emptied.
        JVerificationInterface.clearPreLoginCache()

        preLoginCache = false

        // This is the listener-less preLogin, so the outcome goes only to I1lilII_2.iIi1 and the
        // caller of resetPreLogin is never told whether it succeeded.
        preLogin(context)
    }


    /**
     * Its only caller is the loginAuth result lambda in showChangeNumberPage. It follows the same
     * two steps as postAuthResult and ends in notifyListenerFromPreLogin, and extra is likewise
     * not forwarded.
     */
    private fun postPreLoginResult(
        oneKeyLoginResultListener: OneKeyLoginResultListener,
        code: Int,
        message: String?,
        extra: String?,
    ) {
        I1lilII_2.iIIIl1(code, message)

        iiiiillil_2.l1iIIl1I {
            notifyListenerFromPreLogin(
                oneKeyLoginResultListener,
                code,
                message
            )
        }
    }

    /**
     * Builds the dialog-style auth page and starts loginAuth, then returns before any result
     * arrives. isLogin picks only the title text and the login-button text. Results come back
     * later: loginAuth results and the two custom buttons on onResult2, page events on
     * onAuthEvent.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun showAuthPage(
        context: Context,
        isLogin: Boolean,
        oneKeyLoginResultListener: OneKeyLoginResultListener,
    ) {
        // A new builder on every call; nothing set for an earlier page is reused from it.
        val builder = JVerifyUIConfig.Builder()
        // The two titles match those passed to setAppPrivacyNavTitle1 and setAppPrivacyNavTitle2
        // further down.
        val privacyList: MutableList<PrivacyBean> = ArrayList()
        // Both entries use the same rule URL built from baseUrl and the package channel, and "、"
        // as the separator.
        privacyList.add(PrivacyBean("隐私政策", RxHttpConfig.baseUrl + "/rule?channel=" + RxHttpConfig.packageChannel, "、"))
        privacyList.add(PrivacyBean("用户协议", RxHttpConfig.baseUrl + "/rule?channel=" + RxHttpConfig.packageChannel, "、"))

        // 自定义标题栏控件
        val authTitle = AppCompatTextView(context).apply {
            setTextColor(getViewColor(R.color.c_333333))
            paint.isFakeBoldText = true
            // The size is passed in pixels, computed from 19sp with the system's display metrics
            // rather than the context's. At density 3 and font scale 1 that is 57px, and a larger
            // system font scale enlarges it.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    19f,
                    Resources.getSystem().displayMetrics
                )
            )
            gravity = Gravity.CENTER
            // The same isLogin flag later chooses the login-button text, so title and button
            // always switch together.
            text = if (isLogin) {
                "登录体验更多精彩"
            } else {
                "请绑定手机号"
            }
        }.apply {
            // The second apply sets layout params after the text setup; both return the same view.
            // The margin goes through toInt(), which truncates: 17dp at density 2.625 is 44.625px,
            // giving 44.
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                //添加标题栏位置属性
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                setMargins(
                    0,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        17f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    0,
                    0
                )
            }
        }

        // 自定义关闭按钮控件
        val closeIcon = AppCompatImageView(context).apply {
            setImageResource(com.elvivan.module.common.R.mipmap.ic_one_key_login_close)
        }.apply {
            // Width and height are each 23dp converted separately and truncated, e.g. 23dp at
            // density 2.75 is 63.25px, giving 63.
            layoutParams = RelativeLayout.LayoutParams(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    23f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    23f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            ).apply {
                // Pinned to the top-right corner with 12dp top and right margins; its click is
                // wired to onCancelClick when the view is added below.
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                setMargins(
                    0,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    0
                )
            }
        }

        // 其他手机号登录按钮
        val otherLoginIcon = AppCompatTextView(context).apply {
            // Uses theme_color from the res module, the same colour later given to privacy links.
            setTextColor(getViewColor(com.elvivan.module.res.R.color.theme_color))
            paint.isFakeBoldText = true
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    13f,
                    Resources.getSystem().displayMetrics
                )
            )
            gravity = Gravity.CENTER
            text = "其他手机号登录"
        }.apply {
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                // The 180dp is measured from the parent's top edge because of ALIGN_PARENT_TOP;
                // its click is wired to onOtherLoginClick below.
                setMargins(
                    0,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        180f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    0,
                    0
                )
            }
        }

        // Used only as the return button of the privacy web page through setPrivacyNavReturnBtn,
        // placed top-left with 12dp margins to mirror closeIcon.
        val goBack = AppCompatImageView(context).apply {
            setImageResource(R.mipmap.ic_black_finish)
        }.apply {
            layoutParams = RelativeLayout.LayoutParams(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    23f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    23f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                setMargins(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    0,
                    0
                )
            }
        }

        //弹窗模式设置，设置弹窗宽度高度，以及弹窗对齐方式
        builder.setDialogTheme(
            l1l1Ill1l_2.lil1l().pxToDpFromInt(),
            295,
            0,
            0,
            true
        )

        //授权界面背景图
        builder.setAuthBGImgPath("ic_one_key_login_bg")

        //设置授权界面导航栏隐藏
        builder.setNavHidden(true)
        //隐藏logo
        builder.setLogoHidden(true)
        //设置登录按钮背景图
        builder.setLogBtnImgPath("one_key_login")
        //隐藏授权界面logo
        builder.setLogoHidden(true)
        //设置授权界面号码栏字体颜色
        builder.setNumberColor(context.getColorCompat(R.color.c_333333))
        //设置授权界面号码栏字体大小
        builder.setNumberSize(21)
        //设置授权界面号码栏粗体显示
        builder.setNumberTextBold(true)
        //设置授权号码控件y偏移
        builder.setNumFieldOffsetY(54)
        //设置授权界面号码下方小字体字体颜色
        builder.setSloganTextColor(context.getColorCompat(R.color.c_999999))
        //设置授权界面号码下方小字体字体大小
        builder.setSloganTextSize(13)
        //设置slogan的y偏移
        builder.setSloganOffsetY(91)
        //登陆按钮属性
        //设置登陆按钮偏移量
        builder.setLogBtnOffsetY(123)
        //设置登陆按钮字体颜色
        builder.setLogBtnTextColor(context.getColorCompat(R.color.white))
        //设置登陆按钮文字
        builder.setLogBtnText(if (isLogin) "一键登录" else "立即绑定")
        //设置登陆按钮字体大小
        builder.setLogBtnTextSize(15)
        //设置登陆按钮宽度
        builder.setLogBtnWidth(283)
        //设置登陆按钮高度
        builder.setLogBtnHeight(42)
        //setting 隐私设置项
        builder.setPrivacyNameAndUrlBeanList(privacyList)
        //底部虚拟按键栏不透明
        builder.setVirtualButtonTransparent(false)
        // Goes with setVirtualButtonTransparent(false) just above; the privacy page gets its own
        // colour from setPrivacyVirtualButtonColor.
        builder.setVirtualButtonColor(context.getColorCompat(R.color.black))
        //设置隐私协议一般颜色和链接颜色
        builder.setAppPrivacyColor(
            context.getColorCompat(R.color.c_999999),
            context.getColorCompat(com.elvivan.module.res.R.color.theme_color)
        )
        //设置隐私栏设置y偏移
        builder.setPrivacyTopOffsetY(214)
        //设置隐私栏x偏移量
        builder.setPrivacyOffsetX(14)
        //设置复选框选中图片
        builder.setCheckedImgPath("ic_gray_agreement_checked")
        //设置复选框未选中图片
        builder.setUncheckedImgPath("ic_gray_agreement_normal")
        // These 23 and 12 figures match goBack's 23dp size and 12dp left margin.
        builder.setNavReturnBtnHeight(23)
        builder.setNavReturnBtnWidth(23)
        builder.setNavReturnBtnOffsetX(12)
        //协议文字大小
        builder.setPrivacyTextSize(13)
        //协议中checkbox大小
        builder.setPrivacyCheckboxSize(19)
        //设置隐私协议导航栏颜色
        builder.setPrivacyNavColor(context.getColorCompat(R.color.white))
        //设置隐私協議导航栏文字颜色
        builder.setPrivacyNavTitleTextColor(context.getColorCompat(R.color.c_333333))
        builder.setPrivacyNavTitleTextSize(18)
        // Replaces the SDK's default return button on the privacy page with the goBack view built
        // above.
        builder.setPrivacyNavReturnBtn(goBack)

        //设置隐私协议页web页的标题
        builder.setAppPrivacyNavTitle1("隐私政策")
        builder.setAppPrivacyNavTitle2("用户协议")

        //设置隐私协议页状态栏暗色模式
        builder.setPrivacyStatusBarDarkMode(true)

        //设置隐私协议页底部虚拟按键颜色
        builder.setPrivacyVirtualButtonColor(context.getColorCompat(R.color.black))

        //设置自定义toast
        builder.enableHintToast(true, Toast.makeText(context, "请同意并勾选用户协议", Toast.LENGTH_SHORT))

        //在授权界面添加一个自定义标题栏
        builder.addCustomView(authTitle, false, null)
        //在授权界面添加一个关闭按钮
        builder.addCustomView(closeIcon, true) { context, view ->
            onCancelClick(oneKeyLoginResultListener, context, view)
        }
        //在授权界面添加一个手机号登录按钮
        builder.addCustomView(otherLoginIcon, true) { context, view ->
            onOtherLoginClick(
                oneKeyLoginResultListener,
                context,
                view
            )
        }

        // Must run before loginAuth below, so the page opens with this configuration.
        JVerificationInterface.setCustomUIWithConfig(builder.build())

        // The result lambda forwards code, message and the third value to postAuthResult; the
        // anonymous object receives the page events.
        JVerificationInterface.loginAuth(
            context,
            false,
            { code, message, msieSdk ->
                postAuthResult(oneKeyLoginResultListener, code, message, msieSdk)
            },
            object : AuthPageEventListener {
                // Every page event is first passed to I1lilII_2.iIIIl1, then dispatched inside the
                // iiiiillil_2.l1iIIl1I block, the same two steps postAuthResult uses.
                override fun onEvent(cmd: Int, msg: String?) {
                    I1lilII_2.iIIIl1(cmd, msg)

                    iiiiillil_2.l1iIIl1I {
                        dispatchAuthEvent(oneKeyLoginResultListener, cmd, msg)
                    }
                }

                // Its parameter shadows the outer listener, but onEvent always passes that same
                // object.
                private fun dispatchAuthEvent(
                    oneKeyLoginResultListener: OneKeyLoginResultListener,
                    cmd: Int,
                    msg: String?,
                ) {
                    oneKeyLoginResultListener.onAuthEvent(cmd, msg)
                }
            }
        )
    }


    /**
     * 切换其他登录方式回调
     * @param context 应用上下文
     * @param view 点击控件
     */
    private fun onOtherLoginClick(
        oneKeyLoginResultListener: OneKeyLoginResultListener,
        context: Context,
        view: View,
    ) {
        // Code -1 with an empty string is the caller's only signal that the other-number text was
        // tapped; context and view are not read.
        oneKeyLoginResultListener.onResult2(-1, "")
    }

    /**
     * 关闭按钮点击回调
     * @param context 应用上下文
     * @param view 点击控件
     */
    private fun onCancelClick(
        oneKeyLoginResultListener: OneKeyLoginResultListener,
        context: Context,
        view: View,
    ) {
        // Sent on onResult2, the same method that carries loginAuth results, so a close tap looks
        // to the listener like any result with code 6002 and this message.
        oneKeyLoginResultListener.onResult2(6002, "fetch loginToken canceled")
    }

    /**
     * content.toString() on a null String? yields the text "null", so a null content reaches
     * onResult2 as "null". notifyListenerFromAuth passes null through instead.
     */
    private fun notifyListenerWithString(
        oneKeyLoginResultListener: OneKeyLoginResultListener,
        code: Int,
        content: String?,
    ) {
        // 使用内容提供的实际内容调用此回调
        oneKeyLoginResultListener.onResult2(code, content.toString())
    }


    /**
     * The SDK result goes straight to the listener from the SDK callback, without the I1lilII_2 or
     * iiiiillil_2 steps the other paths use; preLoginCache is not changed.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun preLoginWithCallback(
        context: Context,
        oneKeyLoginResultListener: OneKeyLoginResultListener,
    ) {
        // 发起预登录，参数是上下文实例、预登录接口超时时间以及预登录结果回调
        JVerificationInterface.preLogin(context, 5000) { code, content ->
            notifyListenerWithString(oneKeyLoginResultListener, code, content)
        }
    }

    /**
     * Only a label and the code reach I1lilII_2.iIi1; content is dropped and preLoginCache is not
     * set.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun preLogin(context: Context) {
        // 发起预登录，参数是上下文实例、预登录接口超时时间以及预登录结果回调
        JVerificationInterface.preLogin(
            context,
            5000,
            object : PreLoginListener {
                override fun onResult(code: Int, content: String?) {
                    I1lilII_2.iIi1("极光一键登录返回", code)
                }
            })

    }


    /**
     * Builds the number-change page and starts loginAuth. Unlike showAuthPage, it calls no
     * setDialogTheme and positions the number field and login button by bottom offsets. It has no
     * title or close view, and its text view is added with a null callback. Login results go
     * through postPreLoginResult, and events go to onAuthEvent.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun showChangeNumberPage(
        context: Context,
        oneKeyLoginResultListener: OneKeyLoginResultListener,
    ) {
        val builder = JVerifyUIConfig.Builder()
        val privacyList: MutableList<PrivacyBean> = ArrayList()
        privacyList.add(PrivacyBean("隐私政策", RxHttpConfig.baseUrl + "/rule?channel=" + RxHttpConfig.packageChannel, "、"))
        // The two titles again match setAppPrivacyNavTitle1 and setAppPrivacyNavTitle2 below.
        privacyList.add(PrivacyBean("用户协议", RxHttpConfig.baseUrl + "/rule?channel=" + RxHttpConfig.packageChannel, "、"))

        // 换号按钮
        val otherLoginIcon = AppCompatTextView(context).apply {
            setTextColor(getViewColor(com.elvivan.module.res.R.color.theme_color))
            paint.isFakeBoldText = true
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    17f,
                    Resources.getSystem().displayMetrics
                )
            )
            gravity = Gravity.CENTER
            text = "换号"
        }.apply {
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Anchored bottom-right, then moved 98dp in from the right and 227dp up from the
                // bottom; at density 3 those margins are 294px and 681px.
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                setMargins(
                    0,
                    0,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        98f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        227f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                )
            }
        }

        // A separate view from showAuthPage's goBack, with the same 23dp size and 12dp margins.
        val goBack = AppCompatImageView(context).apply {
            setImageResource(R.mipmap.ic_black_finish)
        }.apply {
            layoutParams = RelativeLayout.LayoutParams(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    23f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    23f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                setMargins(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    0,
                    0
                )
            }
        }

        //设置授权界面导航栏隐藏
        builder.setNavHidden(true)
        //状态栏透明
        builder.setStatusBarTransparent(true)
        // 设置授权界面是否需要开场动画
        builder.setNeedStartAnim(false)
        //隐藏logo
        builder.setLogoHidden(true)

        //设置自定义toast
        builder.enableHintToast(true, Toast.makeText(context, "请同意并勾选用户协议", Toast.LENGTH_SHORT))

        //设置登录按钮背景图
        builder.setLogBtnImgPath("one_key_login")
        //授权界面背景图
        builder.setAuthBGImgPath("ic_splash")
        //隐藏授权界面logo
        builder.setLogoHidden(true)
        //设置授权界面号码栏字体颜色
        builder.setNumberColor(context.getColorCompat(R.color.white))
        //设置授权界面号码栏字体大小
        builder.setNumberSize(21)
        //设置授权界面号码栏粗体显示
        builder.setNumberTextBold(true)
        //设置授权号码控件y偏移
        builder.setNumberFieldOffsetBottomY(225)
        //设置授权号码控件x偏移
        builder.setNumFieldOffsetX(105)

        //登陆按钮属性
        //设置登陆按钮距底部偏移量
        builder.setLogBtnBottomOffsetY(169)
        //设置登陆按钮字体颜色
        builder.setLogBtnTextColor(context.getColorCompat(R.color.white))
        //设置登陆按钮文字
        builder.setLogBtnText("一键登录")
        //设置登陆按钮字体大小
        builder.setLogBtnTextSize(17)
        //设置登陆按钮宽度
        builder.setLogBtnWidth(322)
        // Height 42 matches showAuthPage, while width here is 322 instead of 283.
        builder.setLogBtnHeight(42)

        //隐藏Slogan
        builder.setSloganHidden(true)
        //setting 隐私设置项
        builder.setPrivacyNameAndUrlBeanList(privacyList)
        //底部虚拟按键栏不透明
        builder.setVirtualButtonTransparent(false)
        builder.setVirtualButtonColor(context.getColorCompat(R.color.black))
        //设置隐私协议一般颜色和链接颜色
        builder.setAppPrivacyColor(
            context.getColorCompat(R.color.white),
            context.getColorCompat(com.elvivan.module.res.R.color.theme_color)
        )
        //设置隐私栏设置y偏移
        builder.setPrivacyOffsetY(85)
        //设置隐私栏x偏移量
        builder.setPrivacyOffsetX(19)
        //设置复选框选中图片
        builder.setCheckedImgPath("ic_white_agreement_checked")
        //设置复选框未选中图片
        builder.setUncheckedImgPath("ic_white_agreement_normal")
        // The nav return button is set to 35 here, while the goBack view used on the privacy page
        // stays at 23dp; the x offset 12 matches goBack's left margin.
        builder.setNavReturnBtnHeight(35)
        builder.setNavReturnBtnWidth(35)
        builder.setNavReturnBtnOffsetX(12)
        //协议文字大小
        builder.setPrivacyTextSize(14)
        //协议中checkbox大小
        builder.setPrivacyCheckboxSize(19)
        //设置隐私协议导航栏颜色
        builder.setPrivacyNavColor(context.getColorCompat(R.color.white))
        //设置隐私協議导航栏文字颜色
        builder.setPrivacyNavTitleTextColor(context.getColorCompat(R.color.c_333333))
        builder.setPrivacyNavTitleTextSize(18)
        builder.setPrivacyNavReturnBtn(goBack)
        //设置隐私协议页web页的标题
        builder.setAppPrivacyNavTitle1("隐私政策")
        builder.setAppPrivacyNavTitle2("用户协议")

        //设置隐私协议页状态栏暗色模式
        builder.setPrivacyStatusBarDarkMode(true)

        //设置隐私协议页底部虚拟按键颜色
        builder.setPrivacyVirtualButtonColor(context.getColorCompat(R.color.black))

        //在授权界面添加换号按钮
        builder.addCustomView(otherLoginIcon, true, null)

        // Installed before loginAuth below, as in showAuthPage.
        JVerificationInterface.setCustomUIWithConfig(builder.build())

        // The result lambda goes to postPreLoginResult rather than postAuthResult; both end in
        // onResult2 with code and message unchanged.
        JVerificationInterface.loginAuth(
            context,
            false,
            { code, message, msieSdk ->
                postPreLoginResult(oneKeyLoginResultListener, code, message, msieSdk)
            },
            object : AuthPageEventListener {
                // Same two-step event path as in showAuthPage: I1lilII_2.iIIIl1 first, then
                // onAuthEvent inside the iiiiillil_2.l1iIIl1I block.
                override fun onEvent(cmd: Int, msg: String?) {
                    I1lilII_2.iIIIl1(cmd, msg)

                    iiiiillil_2.l1iIIl1I {
                        dispatchAuthEvent(oneKeyLoginResultListener, cmd, msg)
                    }
                }

                private fun dispatchAuthEvent(
                    oneKeyLoginResultListener: OneKeyLoginResultListener,
                    cmd: Int,
                    msg: String?,
                ) {
                    oneKeyLoginResultListener.onAuthEvent(cmd, msg)
                }
            }
        )
    }

    /**
     * Target of postAuthResult. The message is passed as is, so null stays null, unlike in
     * notifyListenerWithString.
     */
    private fun notifyListenerFromAuth(
        oneKeyLoginResultListener: OneKeyLoginResultListener,
        cmd: Int,
        msg: String?,
    ) {
        // 调用带有msg的回调
        oneKeyLoginResultListener.onResult2(cmd, msg)
    }

    /**
     * Same body as notifyListenerFromAuth; its only caller is postPreLoginResult.
     */
    private fun notifyListenerFromPreLogin(
        oneKeyLoginResultListener: OneKeyLoginResultListener,
        cmd: Int,
        msg: String?,
    ) {
        // 调用带有msg的回调
        oneKeyLoginResultListener.onResult2(cmd, msg)
    }


    /**
     * Implemented by the caller. onResult2 receives loginAuth results from either page,
     * preLoginWithCallback results, 6002 from the close view and -1 from the other-number view.
     * onAuthEvent receives every page event from either page.
     */
    interface OneKeyLoginResultListener {

        /**
         * content may be null for loginAuth results, and is the text "null" when
         * preLoginWithCallback received null.
         */
        fun onResult2(code: Int, content: String?)

        fun onAuthEvent(
            code: Int,
            content: String?
        )
    }
}
