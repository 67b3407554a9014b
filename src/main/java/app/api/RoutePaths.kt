/*
 * Collects the route path strings that name screens, each a compile-time constant. Every path
 * starts with a group segment such as /app/home, /art, /aidm, /mine or /course and ends with an
 * Activity or Fragment name. The strings are plain data: nothing in this object checks them, so
 * the compiler catches neither a mistyped path nor two names sharing one path. The section
 * comments group routes by feature, but a route's group segment can differ from its section, so
 * the full string has to be used exactly as written.
 */
package app.api

object RoutePaths {

    // ==================== 路由路径常量 ====================

    // 引导页面
    const val ROUTE_GUIDE_PAGE = "/guide/GuidePageActivity"

    // 主页面Fragment
    const val ROUTE_HOME_FATHER = "/app/home/HomeFatherFragment"

    // AI绘画Fragment
    const val ROUTE_AI_PAINT_FATHER = "/app/tab_aipaint/AiPaintFatherFragment"
    const val ROUTE_MID_JOUR = "/art/MidJourFragment"
    /**
     * Distinct from ROUTE_GUIDE_PAGE: this path sits under /app/entrance, and that one under
     * /guide.
     */
    const val ROUTE_GUIDE = "/app/entrance/GuideActivity"
    /**
     * The Activity route; the Fragment with a similar name is ROUTE_QUADRATIC_FRAGMENT, under
     * /app/quadratic_unit.
     */
    const val ROUTE_QUADRATIC = "/app/entrance/QuadraticActivity"

    const val ROUTE_LOGIN = "/app/entrance/LoginActivity"
    const val ROUTE_HOT_SPLASH = "/app/entrance/HotSplashActivity"
    const val ROUTE_MAIN = "/app/entrance/MainActivity"
    const val ROUTE_WEB_VIEW = "/art/WebViewActivity"

    // 图库页面
    const val ROUTE_GALLERY = "/app/gallery/GalleryFragment"

    // 二次元模块页面
    const val ROUTE_QUADRATIC_FRAGMENT = "/app/quadratic_unit/QuadraticFragment"

    // 魔法页面
    const val ROUTE_MAGIC_LIST = "/app/magic/MagicListFragment"

    const val ROUTE_SCHOOL = "/app/home/SchoolFragment"
    const val ROUTE_HOME = "/app/home/HomeFragment"
    const val ROUTE_HOME_LIST = "/app/home/HomeListFragment"
    const val ROUTE_SCHOOL_LIST = "/app/home/SchoolListFragment"
    const val ROUTE_CUE_WORD = "/cueword/CueWordFragment"

    // 视频/图片制作相关
    const val ROUTE_ART_MAKING = "/art/ArtMakingActivity"
    /**
     * Although listed with the making screens, this path is under /aidm, and ROUTE_PURE_MODE below
     * is under /mine.
     */
    const val ROUTE_VIDEO_PREVIEW = "/aidm/VideoPreviewActivity"
    const val ROUTE_PURE_MODE = "/mine/PureModeActivity"
    const val ROUTE_MAKE_Q_HEADER_IMAGE = "/art/MakeQHeaderImageActivity"
    const val ROUTE_MAKE_HEADER_IMAGE_RESULT = "/art/MakeHeaderImageResultActivity"
    const val ROUTE_MAKE_ART = "/art/MakeArtActivity"
    const val ROUTE_QUADRATIC_MAKING = "/art/QuadraticMakingActivity"
    const val ROUTE_AIDM_MAKING = "/aidm/AIDMMakingActivity"
    const val ROUTE_AIDM = "/aidm/AIDMActivity"
    const val ROUTE_ART_IMMERSIVE = "/art/ArtImmersiveActivity"
    const val ROUTE_QUADRATIC_IMMERSIVE = "/art/QuadraticImmersiveActivity"
    const val ROUTE_MAKE_Q_HEADER_CROP = "/art/MakeQHeaderImageCropImageActivity"
    const val ROUTE_VIDEO_CLIP = "/videoclip/VideoClipActivity"
    /**
     * Unlike ROUTE_VIDEO_CLIP, which has its own /videoclip group, the crop screen is under /art.
     */
    const val ROUTE_VIDEO_CROP = "/art/VideoCropActivity"

    const val ROUTE_SAME_PERSON = "/sameperson/SamePersonFragment"
    const val ROUTE_WALLPAPER_PAY = "/art/WallPapperPayActivity"

    // 引导页
    const val ROUTE_GUIDE_PAGE_VIDEO = "/guide/GuidePageVideoFragment"
    const val ROUTE_GUIDE_PAGE_PICTURE = "/guide/GuidePagePictureFragment"

    // 课程
    const val ROUTE_LC_COURSE_FRAGMENT = "/course/LCCourseFragment"
    /**
     * Listed in the course section, but the path is under /art, not /course.
     */
    const val ROUTE_NORMAL_QUESTION = "/art/NormalQuestionActivity"
    const val ROUTE_LC_COURSE = "/course/LCCourseActivity"
    const val ROUTE_LC_COURSE_DETAIL = "/course/LCCourseDetailActivity"

    // 协议页面
    const val ROUTE_AGREEMENT = "/app/enrance/AgreementActivity"
    const val ROUTE_USER_AGREEMENT = "/app/entrance/UserAgreementActivity"

    // 权益码中心
    const val ROUTE_EQUITY_CODE_CENTER = "/mine/EquityCodeCenterActivity"

    // ==================== 我的模块路由 ====================
    const val ROUTE_MINE = "/app/mine/MineActivity"
    const val ROUTE_MINE_FRAGMENT = "/app/mine/MineFragment"
    /**
     * This and the next constant hold the identical string, so either name leads to the same
     * screen.
     */
    const val ROUTE_MINE_AIDM_NEW_LIST = "/app/mine/MineAIDMNEWListFragment"
    const val ROUTE_MINE_AIDM_NEW_LIST_FRAGMENT = "/app/mine/MineAIDMNEWListFragment"
    /**
     * The mine section mixes the /mine/ and /app/mine/ prefixes, so a route only matches with the
     * prefix shown on its own line.
     */
    const val ROUTE_SET_UP = "/mine/SetUpActivity"
    const val ROUTE_CONTACT_SERVICE = "/mine/ContactServiceActivity"
    const val ROUTE_USER_REPORT = "/app/mine/UserReportActivity"
    const val ROUTE_SUBSCRIBE_MANAGER = "/app/mine/SubscribeManagerActivity"
    const val ROUTE_MINE_HEADER_IMAGE_LIST = "/app/mine/MineHeaderImageListFragment"
    const val ROUTE_MINE_AIDM_LIST = "/app/mine/MineAIDMListFragment"
    /**
     * Listed with the mine routes, but its path is under /app/entrance like the login screens.
     */
    const val ROUTE_BIND_MOBILE = "/app/entrance/BindMobileActivity"

    /**
     * Uses /home/, not the /app/home/ prefix of the home routes near the top; ROUTE_HOME_IMMERSION
     * below does the same.
     */
    const val ROUTE_MAGIC_TXT = "/home/MagicTxtActivity"

    const val ROUTE_PARTNER_RECRUITMENT = "/mine/PartnerRecruitmentActivity"
    const val ROUTE_PARTNER_CENTER = "/mine/PartnerCenterActivity"
    const val ROUTE_APPLY_PARTNER = "/mine/ApplyPartnerActivity"
    const val ROUTE_VIP_MAX_POP = "/mine/VipMaxPopActivity"
    const val ROUTE_MINE_LIST = "/app/mine/MineListFragment"
    const val ROUTE_MINE_COLLECT_LIST = "/app/mine/MineCollectListFragment"
    const val ROUTE_MAKING_HEADER_IMAGE = "/art/MakingHeaderImageActivity"
    const val ROUTE_HOME_IMMERSION = "/home/HomeImmersionActivity"

    // ==================== 客服IM模块 ====================
    const val ROUTE_SERVICE_IM = "/common/mine/ServiceIMActivity"

    // ==================== 我的团队模块 ====================
    const val ROUTE_MY_TEAM = "/mine/MyTeamActivity"
    const val ROUTE_MY_TEAM_LIST = "/mine/MyTeamListFragment"

    // ==================== VIP中心 ====================
    const val ROUTE_VIP_CENTER = "/mine/VIPCenterActivity"

    /**
     * The Fragment counterpart of ROUTE_MAKE_ART; both share the /art group and differ only in the
     * final segment.
     */
    const val ROUTE_MAKE_ART_FRAGMENT = "/art/MakeArtFragment"

    const val ROUTE_QUADRATIC_RESULT = "/art/QuadraticResultActivity"

}
