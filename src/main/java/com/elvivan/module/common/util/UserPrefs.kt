/*
 * A process-wide store of persisted user, membership, ad-switch, free-quota and background-task
 * values, kept in one MMKV instance named after the app package, plus a few in-memory flags that
 * reset when the process starts. The save and apply methods copy server beans (user info, switch
 * config, free counts, level info) into these properties. The query methods then read them back to
 * decide login state, membership, ad display and whether a free use remains. applySwitchConfig
 * reads isADShow and isNoADMode while it runs, so the order of its assignments and the value of
 * isNoADMode when it is called shape the stored ad flags. A daily AIDM usage counter lives apart
 * from MMKV, in an SPUtils file.
 */
package com.elvivan.module.common.util

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.I1Il_2
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvBool
import com.dylanc.mmkv.mmkvInt
import com.dylanc.mmkv.mmkvLong
import com.dylanc.mmkv.mmkvString
import com.elvivan.module.common.bean.FreeNumberBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.UserLevelInfo
import com.luck.picture.lib.PictureSelectorFragment
import com.tencent.mmkv.MMKV
import me.charity.core.net.RxHttpConfig

object UserPrefs : MMKVOwner {

    /**
     * Every delegated property below reads and writes this one instance, so all of them share a
     * single MMKV file keyed by the package name.
     */
    override val kv: MMKV = MMKV.mmkvWithID(AppUtils.getAppPackageName())

    /**
     * Each delegate stores its value under the property's own name, so renaming a property starts
     * it from its default and leaves the old key behind in the file.
     */
    @JvmStatic var wallpaperImagePath by mmkvString()
    @JvmStatic var isShowSplashGuidePage by mmkvBool(true)
    @JvmStatic var isShowSplashVipCenter by mmkvBool(true)
    @JvmStatic var isShowSplashVipSwitch by mmkvBool(true)
    /**
     * Written by saveUserInfo, set to 0 on logout, and compared against cartoonIntgral by
     * isIntegralEnoughForCartoon.
     */
    @JvmStatic var userIntegral by mmkvLong(0L)
    @JvmStatic var isShowImmersiveGuide by mmkvBool(true)
    @JvmStatic var isShowQuadraticImmersiveGuide by mmkvBool(true)
    @JvmStatic var isShowQuadraticTakePhotoXpopup by mmkvBool(true)
    @JvmStatic var isShowNewUserGuideInMakePage by mmkvBool(true)
    @JvmStatic var isShowStyleGuideInMakePage by mmkvBool(true)
    /**
     * A persisted copy of the login token, kept next to the in-memory RxHttpConfig.userToken that
     * saveUserInfo sets at the same time.
     */
    @JvmStatic var backUserToken by mmkvString()
    @JvmStatic var isAcceptAgreement by mmkvBool(false)
    @JvmStatic var isFirstLaunch by mmkvBool(true)
    @JvmStatic var isShowGuidePage by mmkvBool(false)
    @JvmStatic var deviceCode by mmkvString()
    @JvmStatic var loginMethod by mmkvInt(1)
    @JvmStatic var isTourist by mmkvBool(true)
    @JvmStatic var isADShow by mmkvBool(true)
    @JvmStatic var isFaceOpen by mmkvBool(true)
    @JvmStatic var isLiveDetection by mmkvBool(false)
    @JvmStatic var isPictureSecurity by mmkvBool(false)
    @JvmStatic var isAddWatermark by mmkvBool(false)
    @JvmStatic var isStartLiveWallPager by mmkvBool(true)
    @JvmStatic var faceRetryCount by mmkvInt(15)
    @JvmStatic var insertADPosition by mmkvInt(5)
    @JvmStatic var isLogin by mmkvBool(false)
    @JvmStatic var isMember by mmkvBool(false)
    @JvmStatic var isRecallMember by mmkvBool(false)
    @JvmStatic var isShareMember by mmkvBool(false)
    /**
     * saveUserInfo stores -1 here on logout, so -1 marks a signed-out user.
     */
    @JvmStatic var userId by mmkvLong()
    @JvmStatic var userMobile by mmkvString()
    @JvmStatic var userAvatar by mmkvString()
    @JvmStatic var userName by mmkvString()
    /**
     * These four take an explicit "" default, and saveUserInfo maps null bean fields to "" before
     * storing them.
     */
    @JvmStatic var userRegisterTimeFormat by mmkvString("")
    @JvmStatic var userRegisterTimestamp by mmkvString("")
    @JvmStatic var userMemberStartTime by mmkvString("")
    @JvmStatic var userRegisterChannel by mmkvString("")
    @JvmStatic var isShowChangeCourse by mmkvBool(true)
    @JvmStatic var isFirstStartVideoTemplateEditing by mmkvBool(true)
    @JvmStatic var isDoubleSplashADShow by mmkvBool(true)
    @JvmStatic var isHotSplashADShow by mmkvBool(true)
    @JvmStatic var hotSplashADShowTime by mmkvInt(15)
    @JvmStatic var isAllowRecording by mmkvBool(false)
    @JvmStatic var isKolAllowRecording by mmkvBool(false)
    @JvmStatic var isHomeScreenInsertADShow by mmkvBool(false)
    @JvmStatic var isFaceTemplateListADShow by mmkvBool(false)
    @JvmStatic var isImmersiveADShow by mmkvBool(false)
    @JvmStatic var immersiveADPosition by mmkvInt(5)
    @JvmStatic var isSaveFaceVideoSuccessInsertADShow by mmkvBool(false)
    @JvmStatic var isSpecialChannel by mmkvBool(false)
    @JvmStatic var isPushOn by mmkvBool(true)
    @JvmStatic var isUploadOneKeyLoginBuriedPoint by mmkvBool(true)
    @JvmStatic var vipCenterTipBannerInterval by mmkvInt(3000)
    @JvmStatic var lastSetCallShowPopupTime by mmkvLong(0L)
    @JvmStatic var isOpenCallShow by mmkvBool(true)
    /**
     * Nothing in this object writes this flag, but applySwitchConfig reads it, so it has to be set
     * before that call for the ad flags to respect it.
     */
    @JvmStatic var isNoADMode by mmkvBool(false)
    /**
     * Recomputed at the end of every applySwitchConfig call from isADShow and isNoADMode.
     */
    @JvmStatic var isDefaultADShow by mmkvBool(false)
    @JvmStatic var isStartChangeFaceExperience by mmkvBool(true)
    @JvmStatic var isChangeFaceLottieShow by mmkvBool(true)
    @JvmStatic var isUnlockCallShowBubbleShow by mmkvBool(false)
    @JvmStatic var isUnlockWallPagerBubbleShow by mmkvBool(false)
    @JvmStatic var callShowVideoId by mmkvLong()
    @JvmStatic var isFaceListInsertScreenADShow by mmkvBool(true)
    @JvmStatic var faceListIADPosition by mmkvInt(1)
    @JvmStatic var changeFaceExperienceSkipTime by mmkvInt(20)
    @JvmStatic var isRecallMemberSaveFaceVideoWithAD by mmkvBool(false)
    @JvmStatic var isRecallMemberChangeFaceWithADPopupShow by mmkvBool(true)
    @JvmStatic var lastSetWallPagerPopupTime by mmkvLong(0L)
    @JvmStatic var previewWallPagerVideoId by mmkvLong()
    @JvmStatic var usingWallPagerVideoId by mmkvLong()
    @JvmStatic var isWallPagerVoiceOn by mmkvBool(false)
    @JvmStatic var isPostTrack by mmkvBool(false)
    @JvmStatic var isShareMemberSaveFaceVideoWithAD by mmkvBool(false)
    @JvmStatic var isUploadADBuriedPoint by mmkvBool(false)
    @JvmStatic var isIAAMode by mmkvBool(false)
    /**
     * Filled from newuser_facefree_count by applySwitchConfig, while iaaModeCurFreeFace below is
     * never written here.
     */
    @JvmStatic var iaaModeFreeFace by mmkvInt(1)
    @JvmStatic var iaaModeCurFreeFace by mmkvInt()
    @JvmStatic var isImmersivePreviewLottieShow by mmkvBool(true)
    @JvmStatic var isShowVIPCenterCommentPopup by mmkvBool(true)
    @JvmStatic var isShowVIPCenterLowPricePopup by mmkvBool(true)

    var lastReviewFaceId by mmkvLong(1L)
    var lastReviewFaceWeigh by mmkvInt(1)
    var isStartGuideActivity by mmkvBool(true)
    var vipCenterCoverUrl by mmkvString()
    var vipCenterVideoUrl by mmkvString()

    /**
     * Plain fields, not persisted: they start false or 0 in each process, and a logout in
     * saveUserInfo clears the three flags.
     */
    @JvmField var isReloadHomeScreenInsertAD = false
    @JvmField var isRequestMemberUpgrade = false
    @JvmField var isReloadFaceListScreenInsertAD = false
    @JvmField var mEffectAvatarTabId: Long = 0L

    /**
     * Also memory-only, so the picture data and both guide flags are lost when the process ends.
     */
    @JvmStatic var effectPictureData: String? = null
    @JvmStatic var isUnlockCallShowGuideShow = false
    @JvmStatic var isUnlockWallPagerGuideShow = false

    @JvmStatic var lastSourceForSD by mmkvString()
    @JvmStatic var lastSourceForSD_negative_tips by mmkvString()
    @JvmStatic var lastSourceForSD_negative_show_tips by mmkvString()
    @JvmStatic var lastSourceForMJ by mmkvString()
    @JvmStatic var lastSourceForMJ_negative_tips by mmkvString()
    @JvmStatic var lastSourceForMJ_negative_show_tips by mmkvString()
    @JvmStatic var lifelong_member_popup_switch by mmkvInt(0)
    @JvmStatic var user_level by mmkvInt(0)
    @JvmStatic var user_level_id by mmkvInt(0)
    @JvmStatic var user_level_goods_id by mmkvInt(0)
    @JvmStatic var user_level_pay_ways by mmkvString()
    @JvmStatic var user_level_image by mmkvString()
    @JvmStatic var user_level_image_mj by mmkvString()
    @JvmStatic var user_level_image_mj_charge by mmkvString()
    @JvmStatic var user_level_image_unlock_video by mmkvString()
    @JvmStatic var user_level_image_unlock_integral by mmkvString()
    @JvmStatic var user_level_main_pop_num by mmkvInt(0)
    @JvmStatic var user_level_popmain_key by mmkvString()
    @JvmStatic var user_level_popmain_count by mmkvInt(0)
    @JvmStatic var make_from by mmkvInt(3)
    @JvmStatic var makeArt_freeNum by mmkvInt(0)
    @JvmStatic var sameStyle_freeNum by mmkvInt(0)
    @JvmStatic var makeArt_sameStyle_freeNum by mmkvInt(0)
    @JvmStatic var reTain_freeNum by mmkvInt(0)
    @JvmStatic var truePaint_freeNum by mmkvInt(0)
    @JvmStatic var makeMj_freeNum_to_member by mmkvInt(0)
    @JvmStatic var selectStyleName by mmkvString()
    @JvmStatic var selectStyleImage by mmkvString()
    @JvmStatic var currentShowTips_fixbug by mmkvString()
    /**
     * Each all/use pair is a quota. The matching has… method reports a free use while the "all"
     * count is above the "use" count.
     */
    @JvmStatic var allFreeNumber by mmkvInt(1)
    @JvmStatic var useFreeNumber by mmkvInt(0)
    @JvmStatic var allModleFreeNumber by mmkvInt(1)
    @JvmStatic var useModelFreeNumber by mmkvInt(0)
    @JvmStatic var allRetainFreeNumber by mmkvInt(1)
    @JvmStatic var useRetainFreeNumber by mmkvInt(0)
    @JvmStatic var userLoopMax by mmkvInt(6)
    @JvmStatic var userLoopInterval by mmkvInt(5)
    @JvmStatic var mainPageFloatVipSwitch by mmkvBool(true)
    @JvmStatic var mainPageFloatCourse by mmkvBool(true)
    @JvmStatic var backgroundTaskId by mmkvString()
    @JvmStatic var headerImageBackgroundTaskId by mmkvString()
    @JvmStatic var quadraticBackgroundTaskId by mmkvString()
    @JvmStatic var AIDMBackgroudTaskId by mmkvString()
    /**
     * Both task states start at -1 and keep it until something stores a state.
     */
    @JvmStatic var backgroundTaskState by mmkvInt(-1)
    @JvmStatic var AIDMBackgroundTaskState by mmkvInt(-1)
    @JvmStatic var backgroundMissionCount by mmkvInt(0)
    @JvmStatic var headerImageMakingData by mmkvString()
    @JvmStatic var makingStyle by mmkvInt(0)
    @JvmStatic var unlockHeaderImageIntegral by mmkvInt(0)
    @JvmStatic var quadraticMakingData by mmkvString()
    @JvmStatic var needUploadErrorInfo by mmkvBool(true)
    @JvmStatic var isPostSplashADECPM by mmkvBool(false)
    @JvmStatic var firstTimeShowFreePopup by mmkvBool(true)
    /**
     * When freeTypeSwtich is 1, hasDoSameFreeNumber and hasModelFreeNumber both read this shared
     * pair instead of their own counters.
     */
    @JvmStatic var freeTypeNum by mmkvInt(0)
    @JvmStatic var useFreeTypeNum by mmkvInt(0)
    @JvmStatic var freeTypeSwtich by mmkvInt(0)
    @JvmStatic var trueFreeNumSwitch by mmkvInt(0)
    @JvmStatic var index_down by mmkvInt(0)
    @JvmStatic var ball_image by mmkvString()
    @JvmStatic var ball_url by mmkvString()
    /**
     * cartoonNum caps the daily AIDM count in hasAidmFreeTimesToday, and cartoonIntgral is the
     * balance that isIntegralEnoughForCartoon requires.
     */
    @JvmStatic var cartoonNum by mmkvInt(1)
    @JvmStatic var cartoonIntgral by mmkvInt(0)
    @JvmStatic var maxSecond by mmkvInt(7)
    @JvmStatic var maxFrames by mmkvInt(15)
    @JvmStatic var shortVideoWidth by mmkvInt(720)
    @JvmStatic var videoWidth by mmkvInt(720)
    @JvmStatic var videoHeight by mmkvInt(1280)
    @JvmStatic var lastSeleParmId by mmkvInt(0)
    @JvmStatic var lastVersonCode by mmkvInt(-1)
    @JvmStatic var updateSuccessBeanJson by mmkvString()
    @JvmStatic var mirrorModelJson by mmkvString()
    @JvmStatic var mirrorLocalUrlJson by mmkvString()
    @JvmStatic var mirrorActionsJson by mmkvString()
    @JvmStatic var isHaveShowExplain by mmkvBool(false)
    @JvmStatic var isTipsEnabled by mmkvBool(true)
    @JvmStatic var isMobileLoginEnabled by mmkvBool(true)
    @JvmStatic var vipUpgradeCode by mmkvString()
    @JvmStatic var vipUpgradeValue by mmkvString()

    @JvmStatic
    fun hasMjFreeNumber(): Boolean {
        // Members are judged only by makeMj_freeNum_to_member and non-members only by the shared
        // makeArt_sameStyle_freeNum. For example, a member with 0 member uses gets false even when
        // the shared count is 3.
        if (isMember) {
            LogUtils.iIi1("当前的user_level", "2222", makeMj_freeNum_to_member)
            if (makeMj_freeNum_to_member > 0) {
                return true
            }
        } else {
            LogUtils.iIi1("当前的user_level", "3333", makeArt_sameStyle_freeNum)
            if (makeArt_sameStyle_freeNum > 0) {
                return true
            }
        }
        return false
    }

    /** Like [hasFreeNumber], but any true-paint free number counts as well. */
    @JvmStatic
    fun hasFreeNumberWithTruePaint(freeType: Int): Boolean {
        // With truePaint_freeNum = 2 this returns true at once, where hasFreeNumber alone would
        // return false.
        return if (truePaint_freeNum > 0) true else hasFreeNumber(freeType)
    }

    /** freeType: 1 = free creation, 2 = same style, anything else = retain. */
    @JvmStatic
    fun hasFreeNumber(freeType: Int): Boolean {
        // Any true-paint count above zero makes every freeType report false here. Callers that
        // want that count to count as free go through hasFreeNumberWithTruePaint.
        if (hasTruePaintFreeNumber()) {
            return false
        }
        return when (freeType) {
            1 -> {
                LogUtils.iIi1(
                    "免费次数的判断过程",
                    "自由创作",
                    "总开光 makeArt_sameStyle_freeNum = " + makeArt_sameStyle_freeNum,
                    "自由创作 makeArt_freeNum = " + makeArt_freeNum
                )
                // This works out to shared > 0 || own > 0. With makeArt_sameStyle_freeNum = 0 and
                // makeArt_freeNum = 2 the result is true, and with a shared count of 1 it is true
                // whatever the own count is.
                if (makeArt_sameStyle_freeNum > 0) {
                    makeArt_sameStyle_freeNum > 0
                } else {
                    makeArt_freeNum > 0
                }
            }

            2 -> {
                LogUtils.iIi1(
                    "免费次数的判断过程",
                    "画同款",
                    "总开光 makeArt_sameStyle_freeNum = " + makeArt_sameStyle_freeNum,
                    "画同款 sameStyle_freeNum = " + sameStyle_freeNum
                )
                // The same rule for same-style: the shared pool wins first, then sameStyle_freeNum
                // decides.
                if (makeArt_sameStyle_freeNum > 0) {
                    makeArt_sameStyle_freeNum > 0
                } else {
                    sameStyle_freeNum > 0
                }
            }

            else -> {
                LogUtils.iIi1(
                    "免费次数的判断过程",
                    "挽留",
                    "挽留次数 reTain_freeNum = " + reTain_freeNum
                )
                // Retain does not draw on the shared pool, so only reTain_freeNum matters here.
                reTain_freeNum > 0
            }
        }
    }

    @JvmStatic
    fun hasTruePaintFreeNumber(): Boolean {
        LogUtils.iIi1("免费次数的判断过程", "真制作次数 truePaint_freeNum = " + truePaint_freeNum)
        return truePaint_freeNum > 0
    }

    @JvmStatic
    fun saveUserLevelInfo(userLevelInfo: UserLevelInfo) {
        user_level = userLevelInfo.user_level
        user_level_id = userLevelInfo.user_level_id
        user_level_goods_id = userLevelInfo.goods.goods_id
        // The pay ways are kept as a Gson JSON string, so readers have to parse them back into the
        // list type.
        user_level_pay_ways = GsonUtils.toJson(userLevelInfo.goods.pay_ways)
        user_level_image = userLevelInfo.goods.image
        user_level_image_mj = userLevelInfo.goods.image_mj
        user_level_image_mj_charge = userLevelInfo.goods.image_mj_charge
        user_level_image_unlock_video = userLevelInfo.goods.image_unlock_video
        user_level_image_unlock_integral = userLevelInfo.goods.image_unlock_integral
        // popup_num is stored as-is and nothing here counts it down.
        user_level_main_pop_num = userLevelInfo.popup_num
        // The level's goods is the lifetime upgrade that the main page's upgrade popup
        // (VipMaxPopActivity) sells and shows.
        vipUpgradeCode = userLevelInfo.goods.goods_id.toString()
        vipUpgradeValue = userLevelInfo.goods.image
    }

    @JvmStatic
    fun saveFreeNumber(freeNumberBean: FreeNumberBean?) {
        // A null bean leaves every stored count as it was.
        if (freeNumberBean != null) {
            // The bean's do-same counts go into the allFreeNumber/useFreeNumber pair, and its
            // all_free_num/use_free_num go into the model pair read by hasModelFreeNumber.
            allFreeNumber = freeNumberBean.do_same_free_num
            useFreeNumber = freeNumberBean.use_do_same_free_num
            allModleFreeNumber = freeNumberBean.all_free_num
            useModelFreeNumber = freeNumberBean.use_free_num
            allRetainFreeNumber = freeNumberBean.retained_free_num
            useRetainFreeNumber = freeNumberBean.use_retained_free_num
            userLoopInterval = freeNumberBean.loop_interval
            userLoopMax = freeNumberBean.loop_max
            unlockHeaderImageIntegral = freeNumberBean.unlock_integral
            freeTypeNum = freeNumberBean.free_type_num
            useFreeTypeNum = freeNumberBean.use_free_type_num
            freeTypeSwtich = freeNumberBean.free_type_swtich
            trueFreeNumSwitch = freeNumberBean.true_free_num_switch
            makeArt_freeNum = freeNumberBean.makeArt_freeNum
            sameStyle_freeNum = freeNumberBean.sameStyle_freeNum
            makeArt_sameStyle_freeNum = freeNumberBean.makeArt_sameStyle_freeNum
            reTain_freeNum = freeNumberBean.reTain_freeNum
            truePaint_freeNum = freeNumberBean.truePaint_freeNum
            makeMj_freeNum_to_member = freeNumberBean.makeMj_freeNum_to_member
            LogUtils.iIi1(
                "测试免费制作次数",
                "makeArt_freeNum = " + makeArt_freeNum,
                "sameStyle_freeNum = " + sameStyle_freeNum,
                "makeArt_sameStyle_freeNum = " + makeArt_sameStyle_freeNum,
                "reTain_freeNum = " + reTain_freeNum,
                "truePaint_freeNum = " + truePaint_freeNum
            )
        }
    }

    @JvmStatic
    fun saveUserInfo(isLogin: Boolean, userInfoBean: UserInfoBean?) {
        // Only the id is logged so that the token and contact data stay out of the log.
        LogUtils.iIIIl1("userinfo:" + userInfoBean?.id)
        // A true isLogin with a null bean takes the logout branch, so both are needed to store a
        // session.
        if (isLogin && userInfoBean != null) {
            this.isLogin = isLogin
            // A null token is stored as "", which makes isLoggedIn return false even though
            // isLogin is true.
            RxHttpConfig.userToken = userInfoBean.token ?: ""
            backUserToken = userInfoBean.token ?: ""
            userId = userInfoBean.id
            userRegisterTimeFormat = userInfoBean.register_time ?: ""
            userRegisterTimestamp = userInfoBean.createtime.toString()
            userMemberStartTime = userInfoBean.start_date ?: ""
            userRegisterChannel = userInfoBean.channel ?: ""
            // Only the value 1 counts as tourist, and 0 or any other value means not a tourist;
            // the three membership flags below follow the same rule.
            isTourist = userInfoBean.is_tourist == 1
            // deviceCode is replaced by tourist_device only when I1Il_2.l1lll1IlII(deviceCode)
            // returns true. Otherwise the stored code is kept across logins.
            if (I1Il_2.l1lll1IlII(deviceCode)) {
                deviceCode = userInfoBean.tourist_device
            }
            userMobile = userInfoBean.mobile
            userAvatar = userInfoBean.avatar
            userName = userInfoBean.username
            isMember = userInfoBean.isMember == 1
            isShareMember = userInfoBean.share_member == 1
            isRecallMember = userInfoBean.recall_member == 1
            userIntegral = userInfoBean.integral
        } else {
            // Logout resets login, token, id, tourist, mobile and membership. Name, avatar,
            // backUserToken, deviceCode and the register fields keep their stored values.
            this.isLogin = false
            RxHttpConfig.userToken = ""
            userId = -1L
            isTourist = true
            userMobile = ""
            isMember = false
            isShareMember = false
            isRecallMember = false
            clearUserData()
            // These in-memory flags are cleared so the next session starts without pending reload
            // or upgrade requests.
            isReloadHomeScreenInsertAD = false
            isRequestMemberUpgrade = false
            isReloadFaceListScreenInsertAD = false
            userIntegral = 0L
        }
    }

    @JvmStatic
    fun applySwitchConfig(switchConfigBean: SwitchConfigBean?) {
        if (switchConfigBean != null) {
            // isADShow is written first on purpose, because the ad flags further down read the new
            // value rather than the one stored before this call.
            isADShow = switchConfigBean.advert == 1
            // The picture selector gets the advert switch with isNoADMode already applied, while
            // isADShow itself ignores isNoADMode.
            PictureSelectorFragment.isADShow = switchConfigBean.advert == 1 && !isNoADMode
            isFaceOpen = switchConfigBean.face == 1
            isPictureSecurity = switchConfigBean.picture_security == 1
            isLiveDetection = switchConfigBean.comparison == 1
            isAddWatermark = switchConfigBean.watermark == 1
            isStartLiveWallPager = switchConfigBean.wallpaperkeepalive == 1
            faceRetryCount = switchConfigBean.retry_count
            isSpecialChannel = switchConfigBean.incentivevideo == 1
            // Positions below 2 fall back to 5: adv_position 1 gives 5, and 3 gives 3.
            insertADPosition = if (switchConfigBean.adv_position < 2) 5 else switchConfigBean.adv_position
            isUploadOneKeyLoginBuriedPoint = switchConfigBean.loginswitch == 1
            // The server value is multiplied by 1000, so 3 becomes 3000, which matches this
            // property's default.
            vipCenterTipBannerInterval = switchConfigBean.text_rotation_time * 1000
            loginMethod = switchConfigBean.login_method
            isHomeScreenInsertADShow = switchConfigBean.index == 1 && isADShow && !isNoADMode
            isFaceTemplateListADShow = switchConfigBean.waterfallflow == 1 && isADShow && !isNoADMode
            // The two splash flags depend only on their switch and isADShow, not on isNoADMode.
            isDoubleSplashADShow = switchConfigBean.openscreen == 1 && isADShow
            isHotSplashADShow = switchConfigBean.hotstart == 1 && isADShow
            // A duration of 0 or less falls back to 15.
            hotSplashADShowTime = if (switchConfigBean.duration > 0) switchConfigBean.duration else 15
            isAllowRecording = switchConfigBean.is_recordingscreen == 1
            isKolAllowRecording = switchConfigBean.recording_screen == 1
            isImmersiveADShow = switchConfigBean.previewpage == 1 && isADShow && !isNoADMode
            // This uses the same threshold as insertADPosition: a display_frequency of 1 gives 5,
            // and 2 gives 2.
            immersiveADPosition = if (switchConfigBean.display_frequency >= 2) switchConfigBean.display_frequency else 5
            isSaveFaceVideoSuccessInsertADShow = switchConfigBean.facepopup == 1 && isADShow && !isNoADMode
            isFaceListInsertScreenADShow = switchConfigBean.listpage_insertscreen == 1 && isADShow && !isNoADMode
            // Zero or negative values become 1, and changeFaceExperienceSkipTime below turns them
            // into 20 in the same way.
            faceListIADPosition = if (switchConfigBean.listpage_display_frequency <= 0) 1 else switchConfigBean.listpage_display_frequency
            changeFaceExperienceSkipTime = if (switchConfigBean.face_skip_time <= 0) 20 else switchConfigBean.face_skip_time
            isRecallMemberSaveFaceVideoWithAD = switchConfigBean.recalluser_watchadv_savevideo == 1 && isADShow
            isShareMemberSaveFaceVideoWithAD = switchConfigBean.shareuser_watchadv_savevideo == 1 && isADShow
            isPostTrack = switchConfigBean.event_track_switch == 1
            isIAAMode = switchConfigBean.iaa == 1
            iaaModeFreeFace = switchConfigBean.newuser_facefree_count
            // An empty or null URL from the server keeps the previously stored cover, and the
            // video URL is handled the same way.
            if (!switchConfigBean.membercover.isNullOrEmpty()) {
                vipCenterCoverUrl = switchConfigBean.membercover
            }
            if (!switchConfigBean.membervideo.isNullOrEmpty()) {
                vipCenterVideoUrl = switchConfigBean.membervideo
            }
            mainPageFloatCourse = switchConfigBean.painting_course_switch == 1
            mainPageFloatVipSwitch = switchConfigBean.painting_index_config_switch == 1
            needUploadErrorInfo = switchConfigBean.need_upload_error == 1
            isShowSplashVipSwitch = switchConfigBean.is_show_vip_center == 1
            index_down = switchConfigBean.index_down
            lifelong_member_popup_switch = switchConfigBean.lifelong_member_popup_switch
        } else {
            // With no config, the listed properties take fixed fallbacks. Properties not assigned
            // here, such as isPictureSecurity, isImmersiveADShow, isPostTrack, isIAAMode and the
            // cover URLs, keep whatever was stored last.
            isADShow = true
            PictureSelectorFragment.isADShow = !isNoADMode
            isFaceOpen = true
            isLiveDetection = false
            isAddWatermark = false
            isStartLiveWallPager = true
            faceRetryCount = 15
            isSpecialChannel = false
            insertADPosition = 5
            isUploadOneKeyLoginBuriedPoint = true
            vipCenterTipBannerInterval = 3000
            loginMethod = 1
            isHomeScreenInsertADShow = !isNoADMode
            isFaceTemplateListADShow = !isNoADMode
            isDoubleSplashADShow = true
            isHotSplashADShow = true
            hotSplashADShowTime = 15
            isAllowRecording = false
            immersiveADPosition = 5
            isSaveFaceVideoSuccessInsertADShow = !isNoADMode
            isFaceListInsertScreenADShow = !isNoADMode
            faceListIADPosition = 1
            // Unlike the config branch, this fallback does not tie the flag to isADShow.
            isRecallMemberSaveFaceVideoWithAD = true
            mainPageFloatCourse = true
            mainPageFloatVipSwitch = true
            needUploadErrorInfo = true
            isShowSplashVipSwitch = true
            index_down = 0
            lifelong_member_popup_switch = 0
        }
        // This runs after either branch, so it always reflects the isADShow just written.
        isDefaultADShow = isADShow && !isNoADMode
    }

    private fun clearUserData() {}

    @JvmStatic
    fun resetUserData(uid: Long) {
        clearUserData()
    }

    @JvmStatic
    fun shouldReloadHomeScreenInsertAD(): Boolean {
        // The persisted switch and the in-memory request flag must both be true, and the in-memory
        // flag is false at every process start.
        return isHomeScreenInsertADShow && isReloadHomeScreenInsertAD
    }

    /** The build type is a compile-time constant, so this is fixed per build. */
    @JvmStatic
    fun isNotReleaseBuild(): Boolean {
        return "release" != "release"
    }

    @JvmStatic
    fun isLastSetCallShowPopupNotToday(): Boolean {
        // While the stored time is still its default 0, that time is not today, so this returns
        // true until a popup time is recorded.
        return !TimeUtils.isToday(lastSetCallShowPopupTime)
    }

    @JvmStatic
    fun isLastSetWallPagerPopupNotToday(): Boolean {
        return !TimeUtils.isToday(lastSetWallPagerPopupTime)
    }

    @JvmStatic
    fun isAnyMember(): Boolean {
        // True if any one of the three membership flags stored by saveUserInfo is set.
        return isMember || isRecallMember || isShareMember
    }

    /** The member flag that saveUserInfo stores. */
    @JvmStatic
    fun isVip(): Boolean {
        // Unlike isAnyMember, recall and share members get false here.
        return isMember
    }

    /** The login flag that saveUserInfo stores, with the token it hands to RxHttpConfig. */
    @JvmStatic
    fun isLoggedIn(): Boolean {
        // Both parts must hold: a stored login and a non-empty token in RxHttpConfig.
        return isLogin && RxHttpConfig.userToken.isNotEmpty()
    }

    /** Level 4 is the lifetime level, the one MakeArtService polls on the Midjourney endpoint. */
    @JvmStatic
    fun isLifetimeMember(): Boolean {
        // user_level_id stays 0 until saveUserLevelInfo stores a level, so this is false before
        // then.
        return user_level_id == 4
    }

    @JvmStatic
    fun hasDoSameFreeNumber(): Boolean {
        // With the switch on, the shared free-type pool decides: freeTypeNum 3 and useFreeTypeNum
        // 3 give false. With the switch off, allFreeNumber 1 and useFreeNumber 0 give true.
        if (freeTypeSwtich == 1) {
            return useFreeTypeNum < freeTypeNum
        }
        return allFreeNumber > useFreeNumber
    }

    @JvmStatic
    fun isTrueFreeNumChannel(): Boolean {
        // Needs both a channel from the five listed strings and trueFreeNumSwitch equal to 1. Any
        // other channel gives false whatever the switch is.
        return ("xiaomi" == RxHttpConfig.packageChannel
                || "huawei" == RxHttpConfig.packageChannel
                || "huawei_new" == RxHttpConfig.packageChannel
                || "vivo" == RxHttpConfig.packageChannel
                || "oppo" == RxHttpConfig.packageChannel)
                && trueFreeNumSwitch == 1
    }

    @JvmStatic
    fun hasModelFreeNumber(): Boolean {
        // Same switch logic as hasDoSameFreeNumber, so with freeTypeSwtich 1 the two methods read
        // the same pool and give the same answer.
        if (freeTypeSwtich == 1) {
            return useFreeTypeNum < freeTypeNum
        }
        return allModleFreeNumber > useModelFreeNumber
    }

    @JvmStatic
    fun hasRetainFreeNumber(): Boolean {
        // With the defaults of 1 and 0, one retain use is available before any saveFreeNumber
        // call.
        return allRetainFreeNumber > useRetainFreeNumber
    }

    /** Compares today's AIDM usage count with [cartoonNum]. */
    @JvmStatic
    fun hasAidmFreeTimesToday(): Boolean {
        // The key includes the current yyyy-MM-dd date, so each calendar day starts from 0. The
        // daily limit is cartoonNum, and 1 use against a cartoonNum of 1 gives false.
        val times = SPUtils.getInstance("sp_aidm_times")
            .getInt("times_" + TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"), 0)
        LogUtils.iIi1("当前免费次数这里有什么问题吗", "====", times, cartoonNum)
        return times < cartoonNum
    }

    @JvmStatic
    fun addAidmTimesToday() {
        // Reads today's count and writes back one more under the date-based key, which raises the
        // value that hasAidmFreeTimesToday compares.
        val times = SPUtils.getInstance("sp_aidm_times")
            .getInt("times_" + TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"), 0)
        SPUtils.getInstance("sp_aidm_times")
            .put("times_" + TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"), times + 1)
    }

    @JvmStatic
    fun isIntegralEnoughForCartoon(): Boolean {
        // An equal balance counts as enough. With cartoonIntgral at its default 0, any balance of
        // 0 or more passes.
        return userIntegral >= cartoonIntgral
    }
}
