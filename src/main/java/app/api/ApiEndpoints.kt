/*
 * Holds the relative request paths and two absolute event-log URLs that the rest of the app uses
 * to reach its backend. Every value is a compile-time string constant in one stateless object, so
 * there is no call order and no shared mutable state. Most paths follow a
 * "/index/<group>/<action>" shape, and the group segment is how related constants cluster below.
 * Several groups appear with different letter case, and those spellings are separate strings. Two
 * constants share one exact value.
 */
package app.api

/**
 * A Kotlin object with only const val members is a singleton with no runtime state. Each constant
 * is inlined into the code that reads it at compile time, so changing a value here needs a rebuild
 * of every module that uses it.
 */
object ApiEndpoints {
    /**
     * This is the only value that starts with "/index.php" rather than "/index". Code that builds
     * URLs by joining a base with these paths gets this extra segment only for this constant.
     */
    const val sendKpi = "/index.php/index/login/sendKpi"

    /**
     * The constants from here through getCaptchaV2 share the "/index/login/" group. Only the last
     * segment differs, and that segment is not always the constant's name in the same form, for
     * example touristlogin stays lowercase in both.
     */
    const val login = "/index/login/login"

    const val activate = "/index/login/active"

    const val getDeviceNo = "/index/login/getDeviceNo"

    const val oneClickLogin = "/index/login/oneClickLogin"

    const val touristlogin = "/index/login/touristlogin"

    const val getCaptchaV2 = "/index/login/get_captcha_v2"

    /**
     * The "/index/member/" group is split. These two sit here, and more members of the same group
     * follow from withdraw onward, so the order of declarations does not reflect grouping.
     */
    const val logLoginTime = "/index/member/logLoginTime"

    const val cancelAccount = "/index/member/cancelAccount"

    /**
     * The constants from here through wxBinding use the lowercase "memberconfig" group.
     * memberRetentionReminder further down uses "Memberconfig" with a capital, which is a
     * different string.
     */
    const val getUserCode = "/index/memberconfig/getUserCode"

    const val getMembertext = "/index/memberconfig/getMembertext"

    const val getMemberimg = "/index/memberconfig/getMemberimg"

    const val addLoginCount = "/index/memberconfig/addLoginCount"

    const val addGuideUser = "/index/memberconfig/addGuideUser"

    const val getGuidetext = "/index/memberconfig/getGuidetext"

    const val getGuideTemplateSpecial = "/index/memberconfig/getGuideTemplateSpecial"

    const val wxBinding = "/index/memberconfig/wxBinding"

    /**
     * The constants from here through upgradePopup share "/index/memberupgradethree/". homePopup
     * and homeBallNew later in the file use the same group.
     */
    const val getUserCoupon = "/index/memberupgradethree/getUserCoupon"

    const val getShareurl = "/index/memberupgradethree/getShareurl"

    const val getBannerList = "/index/memberupgradethree/getBannerList"

    const val myselfBanner = "/index/memberupgradethree/myselfBanner"

    const val getUpgradeDetail = "/index/memberupgradethree/getUpgradeDetail"

    const val guideHighNew = "/index/memberupgradethree/guideHighNew"

    const val upgradePopup = "/index/memberupgradethree/upgradePopup"

    /**
     * This path uses "Index" with a capital for its middle segment. popupPrivate uses lowercase
     * "index" there, and questionList uses the capital form again.
     */
    const val qpsPopup = "/index/Index/qpsPopup"

    /**
     * The "/index/face/" group runs from here to getVideo. previewPageVideoCt in the middle of
     * this run belongs to "facespecial" instead.
     */
    const val wallpaperPopup = "/index/face/wallpaperPopup"

    const val getImageDetectionnew = "/index/face/getImageDetectionnew"

    const val purchasedVideoListSpecial = "/index/face/purchasedVideoListSpecial"

    const val getKuangshiVerify = "/index/face/getKuangshiVerify"

    const val packageInfo = "/index/face/packageInfo"

    const val QySwitch = "/index/face/QySwitch"

    /**
     * This path is under "facespecial", unlike its "face" neighbours. The same group appears again
     * from specialList onward and in videoRecommendList.
     */
    const val previewPageVideoCt = "/index/facespecial/previewPageVideoCt"

    const val chooseFace = "/index/face/chooseFace"

    const val submitFaceTaskSpecial = "/index/face/submitFaceTaskSpecial"

    const val previewPageVideoTp = "/index/face/previewPageVideoTp"

    const val peopleComparisonNew = "/index/face/peopleComparisonNew"

    const val peopleClear = "/index/face/peopleClear"

    const val peopleCartoon = "/index/face/peopleCartoon"

    const val pictureColorNew = "/index/face/pictureColorNew"

    const val peopleSexNew = "/index/face/peopleSexNew"

    const val peopleAgeNew = "/index/face/peopleAgeNew"

    const val peopleDivision = "/index/face/peopleDivision"

    const val peopleStyleNew = "/index/face/peopleStyleNew"

    const val peopleVideoNew = "/index/face/peopleVideoNew"

    const val checkPurchasedPackage = "index/face/checkPurchasedPackage"

    const val checkPurchased = "/index/face/checkPurchased"

    const val faceVideoPreviewPage = "/index/face/faceVideoPreviewPage"

    const val faceVideoList = "/index/face/faceVideoList"

    const val queryFaceTask = "/index/face/queryFaceTask"

    const val QyAdvSwitch = "/index/face/qyAdvSwitch"

    const val saveFaceCoverAndVideo = "/index/face/saveFaceCoverAndVideo"

    const val getVideo = "/index/face/getVideo"

    /**
     * The four "/index/article/" paths differ only in their last segment.
     */
    const val getUserYsxy = "/index/article/getUserYsxy"

    const val getUserYhxy = "/index/article/getUserYhxy"

    const val getGoodsSubAgreement = "/index/article/getGoodsSubAgreement"

    const val getGoodsUseAgreement = "/index/article/getGoodsUseAgreement"

    /**
     * The constants from here through getRefundStatus form the "/index/help/" group.
     */
    const val getSubOrderInfo = "/index/help/getSubOrderInfo"

    const val addHelpCustomerService = "/index/help/addHelpCustomerService"

    const val checkContrabandWords = "/index/help/checkContrabandWords"

    const val getRefundStatus = "/index/help/getRefundStatus"

    const val withdraw = "/index/member/withdraw"

    const val advertisePublic = "/index/member/advertisePublic"

    const val equityCode = "/index/member/uesEquityCode"

    const val applyPartner = "/index/member/applyPartner"

    const val h5RegisterCode = "/index/member/h5RegisterCode"

    const val myTeamListsNew = "/index/member/myTeamListsNew"

    const val myTeam = "/index/member/myTeam"

    const val myIncome = "/index/member/myIncome"

    const val checkMember = "/index/member/checkMember"

    const val getMemberSpecial = "/index/member/getMemberSpecial"

    /**
     * Unlike the relative paths, this value and the next carry their own scheme and host. Joining
     * them to another base URL would produce a nested address rather than these hosts.
     */
    const val advLogEventUrl: String = "https://event.service.example/action/index/Advlog/insertAdvLog"

    /**
     * This URL differs from advLogEventUrl in its host, and it has no "/action" segment before
     * "/index/Advlog/insertAdvLog".
     */
    const val advLogEventUrlAlt: String = "https://event2.service.example/index/Advlog/insertAdvLog"

    /**
     * Compare apiInsertEvent near the end. Both end in "/event/insertEvent", but this one starts
     * with "/index" and that one with "/api", so they are two separate paths.
     */
    const val insertEvent = "/index/event/insertEvent"

    const val addUserVideo = "/index/useruploadvideo/addUserVideo"

    /**
     * The constants from here through checkRecallMember use "Member" with a capital, while
     * withdraw through getMemberSpecial use "member". The strings are not equal, so any code that
     * matches on path text treats them as different.
     */
    const val getShortcuts = "/index/Member/getShortcuts"

    const val updateShortcuts = "/index/Member/updateShortcuts"

    const val shortcutsUpUserStatus = "/index/Member/shortcutsUpUserStatus"

    const val checkRecallMember = "/index/Member/checkRecallMember"

    /**
     * getShowFile and getTaskResult are under "/index/Painting/" with a capital P, separate from
     * the lowercase "/index/painting/" group that begins at creativeAcademy.
     */
    const val getShowFile = "/index/Painting/get_show_file"

    const val getTaskResult = "/index/Painting/get_task_result"

    const val videoRecommendList = "/index/facespecial/videoRecommendList"

    const val useSpecialInterface = "/index/facespecial/useSpecialInterface"

    /**
     * The four payment paths here use "Order" with a capital. wxpayIntegral, integralAlipay and
     * the wxpay/alipay group near the end use lowercase "order".
     */
    const val alipayUpgrade = "/index/Order/alipayupgrade"

    const val alipayLdx = "/index/Order/alipayldx"

    const val wxpayUpgrade = "/index/Order/wxpayupgrade"

    const val wxpayLdx = "/index/Order/wxpayldx"

    const val previewPageNew = "/index/painting_new/previewPageNew"

    /**
     * The constants from here through qyTemplateListNew share "/index/Qytemplate/". The last
     * segments mix camelCase and lowercase, for example videocategoryList against categoryList.
     */
    const val videoTemplateListNew = "/index/Qytemplate/videoTemplateListNew"

    const val videoCategoryList = "/index/Qytemplate/videocategoryList"

    const val addUserBehaviorLog = "/index/Qytemplate/addUserBehaviorLog"

    const val reportedIsSave = "/index/Qytemplate/reportedIsSave"

    const val categoryList = "/index/Qytemplate/categoryList"

    const val qyxIndexAdv = "/index/Qytemplate/qyxIndexAdv"

    const val selectVvProgress = "/index/Qytemplate/selectVvProgress"

    const val reportedVvProgress = "/index/Qytemplate/reportedVvProgress"

    const val applySaveCount = "/index/Qytemplate/applySaveCount"

    const val reportedSaveBehavior = "/index/Qytemplate/reportedSaveBehavior"

    const val imageList = "/index/Qytemplate/imageList"

    const val qyTemplateListNew = "/index/Qytemplate/QyTemplateListNew"

    const val wxpayIntegral = "/index/order/wxpay_integral"

    const val integralAlipay = "/index/order/integral_alipay"

    /**
     * This is the only constant in the "/index/version/" group.
     */
    const val checkVersion = "/index/version/checkVersion"

    const val popupPrivate = "/index/index/PopupPrivate"

    const val noviciateGuide = "/index/index/noviciate_guide"

    const val questionList = "/index/Index/questionList"

    const val questionDetail = "/index/Index/questionDetail"

    /**
     * The last segment of this path is "getList", which differs from the constant's name, so
     * search by the value when tracing server routes.
     */
    const val integralList = "/index/integral/getList"

    const val homePopup = "/index/memberupgradethree/homePopup"

    /**
     * These four use "memberupgrade" without "three", so they form a separate group from
     * getUserCoupon through upgradePopup. delCollection and addCollection later in the file also
     * belong to it.
     */
    const val getPopupVideo = "/index/memberupgrade/getPopupVideo"

    const val previewVideo = "/index/memberupgrade/previewVideo"

    const val searchVideo = "/index/memberupgrade/searchVideo"

    const val collectionListNew = "/index/memberupgrade/collectionListnew"

    const val memberRetentionReminder = "/index/Memberconfig/memberRetentionReminder"

    const val cancelImageCreate = "index/Painting/cancel_image_create"

    /**
     * "Paintingtemplate" with a capital P appears here and from createTemplateImage onward.
     * firstBanner and cartoonTopImage use the lowercase "paintingtemplate" spelling.
     */
    const val templateRecommendList = "/index/Paintingtemplate/recommend_list"

    const val previewPageVdAndTp = "/index/memberupgrade/previewPageVdAndTpnew"

    const val collectListView = "/index/painting_new/collect_list_view"

    const val hotPaintingList = "/index/Painting/getHotPaintingList"

    const val creativeAcademy = "/index/painting/creative_academy"

    const val paintingBannerList = "/index/index/getPaintingBannerList"

    const val tipsCategory = "/index/painting/tips_categroy"

    const val tips = "/index/painting/tips"

    const val tipsListNew = "/index/painting_new/tips_list"

    /**
     * commonInfo and commonInfoLegacy differ only in the case of "painting" versus "Painting".
     * Otherwise their segments are identical.
     */
    const val commonInfo = "/index/painting/get_common_info"

    const val negativePrompt = "/index/painting_new/get_negative_prompt"

    const val categroyFour = "/index/painting/character_categroy_four"

    const val characterCategory = "/index/painting/character_categroy"

    const val characterCount = "/index/painting/get_character_count"

    const val headerList = "/index/Painting/get_header_list"

    const val character = "/index/painting/character"

    const val paintingTag = "/index/painting_new/get_painting_tag"

    const val upscalerPainting = "/index/painting_new/upscaler_painting"

    const val newTipsText = "/index/painting/get_new_tips_text"

    const val commonInfoLegacy = "/index/Painting/get_common_info"

    /**
     * freePainting later in the file ends in the same "free_painting" segment but sits under
     * "painting_new". The two values differ only in that middle segment.
     */
    const val freePaintingLegacy = "/index/Painting/free_painting"

    const val specialChannel = "/index/Painting/special_channel"

    const val createTemplateImage = "/index/Paintingtemplate/create_template_image"

    const val createTemplateHeaderImage = "/index/Paintingtemplate/create_template_header_image"

    const val uploadHeaderImage = "/index/Paintingtemplate/upload_header_image"

    const val quadraticBannerList = "/index/Paintingtemplate/quadratic_banner_list"

    const val collectWaterfall = "/index/painting_new/collect_waterfall"

    const val mjStyleModel = "/index/painting/get_mj_style_model"

    const val unlockImage = "/index/Paintingtemplate/unlock_image"

    const val randomPrompt = "/index/painting_new/getRandPromot"

    const val porcelainList = "/index/painting/porcelain_list"

    const val porcelainListNew = "/index/painting/porcelain_list_new"

    const val recommendLora = "/index/painting/recommend_lora"

    const val randomTipsMj = "/index/painting/get_random_tips_mj"

    const val lora = "/index/painting/lora"

    const val tipsText = "/index/Painting/get_tips_text"

    const val tipsList = "/index/Painting/getTipsList"

    const val modelList = "/index/painting/model_list"

    const val mjStyleCategory = "/index/painting/get_mj_style_category"

    const val actionList = "/index/painting/action_list"

    const val character_recommend = "/index/painting/character_recommend"

    const val random_recommend = "/index/painting/random_recommend"

    const val unlock_painting_list_new = "/index/painting/unlock_painting_list_new"

    const val searchPaintingStatus = "/index/painting/search_painting_status"

    const val jingangList = "/index/painting/get_jingang_list"

    const val putError = "/index/painting/put_error"

    const val getUserLevelInfo = "/index/painting/get_user_level_info"

    const val getArtistList = "/index/painting/getArtistList"

    const val checkPaintingPrompt = "/index/sensitiveword/check_painting_prompt"

    /**
     * The constants from here through specialVideoList return to the "facespecial" group. Their
     * last segments, such as getCategoryList and getVideoList, are spelled differently from the
     * constant names.
     */
    const val specialList = "/index/facespecial/getCategoryList"

    const val collectionBannerList = "/index/facespecial/collectionBannerList"

    const val collectionDetails = "/index/facespecial/collectionDetails"

    const val previewPage = "/index/facespecial/previewPage"

    const val specialVideoList = "/index/facespecial/getVideoList"

    const val samplerList = "/index/painting_new/get_sampler_list"

    const val taskInfo = "/index/painting_new/get_task_info"

    /**
     * The "paintinguser" group appears in three casings from here through paintingAnimationFind:
     * "paintinguser", "Paintinguser" and "PaintingUser". Each spelling is a different string.
     */
    const val myPixiv = "/index/paintinguser/my_pixiv"

    const val paintingAnimationList = "/index/paintinguser/painting_animation_list"

    const val destroyMyPixiv = "/index/paintinguser/destroy_my_pixiv"

    const val delPainting = "/index/Paintinguser/delPainting"

    const val paintingAnimationUpdate = "/index/paintinguser/painting_animation_update"

    const val delAnimation = "/index/Paintinguser/delAnimation"

    const val paintingUserList = "/index/Paintinguser/paintingUserList"

    const val PaintingUserIndexConfigList = "/index/Paintinguser/indexConfigList"

    const val unlockVideoPreviewPageNew = "/index/PaintingUser/unclockvideoPreviewPageNew"

    const val videoPreviewPageNew = "/index/paintinguser/videoPreviewPageNew"

    const val videoPreviewPageNewFind = "/index/paintinguser/videoPreviewPageNewFind"

    const val paintingAnimationFind = "/index/paintinguser/painting_animation_find"

    const val delCollection = "/index/memberupgrade/delCollection"

    const val addCollection = "/index/memberupgrade/addCollection"

    /**
     * These four share "/index/Paintingtemplate/" with the waterfall segments. waterfallCate and
     * waterfallListPage under "painting_new" further down are a separate group.
     */
    const val templateWaterfallCate = "/index/Paintingtemplate/waterfall_cate"

    const val templateWaterfallList = "/index/Paintingtemplate/waterfall_list"

    const val templateGetImageReulst = "/index/Paintingtemplate/get_image_reulst"

    const val templateWaterfallView = "/index/Paintingtemplate/waterfall_view"

    /**
     * The constants from here through unlockPaintingMaterial share "/index/integral/" with
     * integralList, though they are declared apart from it.
     */
    const val unlockPaintingNew = "/index/integral/unclockPaintingNew"

    const val unlock = "/index/integral/unclock"

    const val unlockPaintingMaterial = "/index/integral/unlockPaintingMaterial"

    const val animationCreateMode = "/index/painting_new/animation_create_mode"

    /**
     * getImageResultV2 further down holds exactly the same string as this constant. Either name
     * produces an identical request path, and changing one does not change the other.
     */
    const val getImageResult = "/index/painting_new/get_image_reulst"

    const val getImageResultMj = "/index/painting_new/get_image_result_mj"

    const val animationPainting = "/index/painting_new/animation_painting"

    const val getImageShapeList = "/index/painting_new/image_shape_list"

    const val getImageShapeMjList = "/index/painting_new/image_shape_mj_list"

    const val collectList = "/index/painting_new/collect_list"

    const val getFalseInfo = "/index/painting_new/get_false_info"

    const val getPosInfo = "/index/painting_new/get_pos_info"

    const val loraList = "/index/painting_new/lora_list"

    const val loraCategoryList = "/index/painting_new/lora_category_list"

    const val getPaintingModels = "/index/painting_new/getPaintingModels"

    const val controlnetList = "/index/painting_new/controlnet_list"

    const val paintingModelCategory = "/index/painting_new/PaintingModelCategory"

    const val getAnimationTemplateList = "/index/painting_new/get_animation_template_list"

    const val waterfallListPage = "/index/painting_new/waterfall_list_page"

    const val waterfallTopList = "/index/painting_new/waterfall_top_list"

    const val waterfallCate = "/index/painting_new/waterfall_cate"

    const val animationTopList = "/index/painting_new/animation_top_list"

    /**
     * The constants from here through vipPainting continue the "painting_new" group. The
     * stable_diffusion and stable_diffusion_magic segments differ only by the suffix.
     */
    const val stableDiffusion = "/index/painting_new/stable_diffusion"

    const val waterfallListPageView = "/index/painting_new/waterfall_list_page_view"

    const val loopImageList = "/index/painting_new/loop_image_list"

    const val falseMake = "/index/painting_new/false_make"

    const val getImageResultV2 = "/index/painting_new/get_image_reulst"

    const val mjPainting = "/index/painting_new/midjourney"

    const val freePainting = "/index/painting_new/free_painting"

    const val stablediffusionMagic = "/index/painting_new/stable_diffusion_magic"

    const val paintingVersionNotify = "/index/painting_new/painting_version_notify"

    const val cancelPaintingTask = "/index/painting_new/cancel_task"

    const val WaterfallListPageViewSwitch = "/index/painting_new/waterfall_list_page_view_switch"

    const val randomPaintingTemplate = "/index/painting_new/getRandomPaintingTemplate"

    const val newVipPainting = "/index/painting_new/new_vip_painting"

    const val vipPainting = "/index/painting_new/vip_painting"

    /**
     * The four constants from here share the lowercase "/index/order/" group. alipayLdxAndBzPg and
     * wxpayLdxAndBzPg extend the segments used by alipayLdx and wxpayLdx under "Order".
     */
    const val wxpay = "/index/order/wxpay"

    const val alipay = "/index/order/alipay"

    const val alipayLdxAndBzPg = "/index/order/alipayLdxAndBzPg"

    const val wxpayLdxAndBzPg = "/index/order/wxpayLdxAndBzPg"

    /**
     * userConfig and getBannerList2 share "/index/index/". getBannerList2's path has no segment in
     * common with getBannerList, which is under "memberupgradethree".
     */
    const val userConfig = "/index/index/userConfig"

    const val getBannerList2 = "/index/index/getAdvertiesFind"

    /**
     * This is the only relative path whose first segment is "/api" instead of "/index".
     */
    const val apiInsertEvent = "/api/event/insertEvent"

    const val firstBanner = "/index/paintingtemplate/first_banner"

    const val homeBallNew = "/index/memberupgradethree/homeballnew"

    const val suspensionBall = "/index/painting/suspension_ball"

    const val creativeAcademyCategory = "/index/painting/creative_academy_categroy"

    const val cartoonTopImage = "/index/paintingtemplate/cartoon_top_image"

    const val cartoonList = "/index/Paintingtemplate/cartoon_list"

    /**
     * This is the only constant under the "/index/goods/" group. Its last segment ends in "New",
     * which the constant name leaves out.
     */
    const val svipPackageAndPeriod = "/index/goods/getSVipPackageAndPeriodNew"

    /**
     * imageCheck returns to the "Paintingtemplate" group with a capital P, matching
     * createTemplateImage and cartoonList but not firstBanner.
     */
    const val imageCheck = "/index/Paintingtemplate/image_check"
}
