/*
 * Holds the string constants used for analytics tracking: event names, page names and the keys of
 * shared parameters. The only state is referrerKeyMap, which lazy builds once on first access and
 * then shares as a read-only map. createReferrerKeyMap returns the same single pairing as a new
 * HashMap on each call, so a caller can add entries without touching the shared map. Both maps
 * pair page_name with page_from, the key naming the current page with the key for the page it was
 * reached from.
 */
package com.elvivan.module.common.track

/**
 * 埋点事件名称、页面名称及参数 key 常量。
 */
object TrackConstants {

    /**
     * Event names. Most are lowercase words joined by underscores, page first and action last. For
     * example, community_work_download_click is the page community_work followed by the action
     * download_click.
     */
    const val COMMUNITY_SHOW: String = "community_show"
    const val COMMUNITY_PHOTO_CLICK: String = "community_photo_click"
    const val COMMUNITY_WORK_SHOW: String = "community_work_show"
    const val COMMUNITY_WORK_DOWNLOAD_CLICK: String = "community_work_download_click"
    const val COMMUNITY_WORK_SHARE_CLICK: String = "community_work_share_click"
    const val CREATION_SHOW: String = "creation_show"
    const val CREATION_INPUT_SHOW: String = "creation_input_show"
    const val CREATION_INPUT_TRY_CLICK: String = "creation_input_try_click"
    const val CREATION_INPUT_SUBSCRIBE_CLICK: String = "creation_input_subscribe_click"
    const val CREATION_ADVANCED_SHOW: String = "creation_advanced_show"
    const val CREATION_ADVANCED_TRY_CLICK: String = "creation_advanced_try_click"
    const val CREATION_ADVANCED_SUBSCRIBE_CLICK: String = "creation_advanced_subscribe_click"
    const val CREATION_PROMPTING: String = "creation_prompting"
    const val CREATION_STYLE: String = "creation_style"
    const val CREATION_MAKE_CLICK: String = "creation_make_click"
    const val PROCESS_SHOW: String = "process_show"
    const val PROCESS_RETURN_CLICK: String = "process_return_click"
    const val PROCESS_RETURN_SUCCESS_SHOW: String = "process_return_success_show"
    const val PROCESS_RETURN_FAIL_SHOW: String = "process_return_fail_show"
    const val RESULT_SHOW: String = "result_show"
    const val RESULT_AGAIN_CLICK: String = "result_again_click"
    const val RESULT_DOWNLOAD_CLICK: String = "result_download_click"
    const val RESULT_SHARE_CLICK: String = "result_share_click"
    const val SUBSCRIBE_SHOW: String = "subscribe_show"
    const val SUBSCRIBE_PAY_CLICK: String = "subscribe_pay_click"
    const val SUBSCRIBE_SUCCESS: String = "subscribe_success"
    const val PRIVATE_PROTOCOL_SHOW: String = "private_protocol_show"
    const val SUBSCRIBE_PROTOCOL_SHOW: String = "subscribe_protocol_show"
    const val CUSTOMER_SERVICE_SHOW: String = "customer_service_show"
    const val COMMUNITY_WORK_PROMPT_CLICK: String = "community_work_prompt_click"
    const val COMMUNITY_CARD_CLICK: String = "community_ card_click"
    const val COMMUNITY_TRAIN_CLICK: String = "community_ train_click"
    const val COMMUNITY_CLASSIFY_CLICK: String = "community_ classify_click"
    const val COMMUNITY_CLASSIFY_ID: String = "community_ classify_id"
    const val TRANS_AD_DOWNLOAD: String = "trans_ad_download"
    /**
     * Constant names here do not always match their values. TAB_AI_PAINT_SHOW holds
     * "ai_painting_show", so search by the string value when matching recorded events back to
     * code.
     */
    const val TAB_AI_PAINT_SHOW: String = "ai_painting_show"
    const val TAB_AI_PAINT_WORK_CLICK: String = "ai_painting_work_click"
    const val TAB_AI_PAINT_BANNER_CLICK: String = "ai_painting_banner_click"
    const val TAB_AI_PAINT_WORK_CLICK_ID: String = "ai_painting_click_id"
    /**
     * The AI_IMMERSIVER constants carry values starting with ai_immersion.
     * AI_IMMERSIVER_RESULT_REMAKE holds "ai_immersion_result_reform_click", so its name and its
     * value use different words.
     */
    const val AI_IMMERSIVER_PAGE_SHOW: String = "ai_immersion_show"
    const val AI_IMMERSIVER_PAGE_STARTMAKE_CLICK: String = "ai_immersion_Button_click"
    const val AI_IMMERSIVER_RESULT_SHOW: String = "ai_immersion_result_show"
    const val AI_IMMERSIVER_RESULT_REMAKE: String = "ai_immersion_result_reform_click"
    const val AI_IMMERSIVER_RESULT_SHARE: String = "ai_immersion_result_share_click"
    const val AI_IMMERSIVER_RESULT_SAVE: String = "ai_immersion_result_save_click"
    const val AI_IMMERSIVER_RESULT_MORE: String = "ai_immersion_result_more_click"
    const val AI_IMMERSIVER_RESULT_BACK: String = "ai_immersion_result_back_click"
    const val AI_AVATAR_GENERATOR_SHOW: String = "ai_avatar_generator_show"
    const val AI_AVATAR_GENERATOR_UPLOAD: String = "ai_avatar_generator_upload_click"
    const val SUBSCRIBE_SHOW_ID: String = "subscribe_show_id"
    const val SUBSCRIBE_EVENT: String = "subscribe_event"
    const val COMMUNITY_CLICK: String = "community_click"
    const val ME_CLICK: String = "me_click"
    const val AI_PAINTING_BANNER_ID: String = "ai_painting_banner_id"
    const val SUBSCRIBE_PAYTYPE_CLICK: String = "subscribe_paytype_click"

    // 页面名称
    const val OTHER: String = "other"
    /**
     * Page names. Several are the prefixes of the event names above. For example, COMMUNITY is
     * "community" and COMMUNITY_SHOW is "community_show".
     */
    const val COLD_STARTUP: String = "cold_startup"
    const val SUBSCRIBE: String = "subscribe"
    const val TUTORIAL: String = "tutorial"
    const val COMMUNITY: String = "community"
    const val COMMUNITY_WORK: String = "community_work"
    const val ME: String = "me"
    const val CREATION: String = "creation"
    const val PROCESS: String = "process"
    const val RESULT: String = "result"
    const val EQUITY_CODE: String = "equity_code"
    const val SETTINGS: String = "settings"
    const val PRIVATE_PROTOCOL: String = "private_protocol"
    const val SUBSCRIBE_PROTOCOL: String = "subscribe_protocol"
    const val CUSTOMER_SERVICE: String = "customer_service"
    const val LOGIN: String = "login"
    const val WEB_TRANS_AD: String = "web_trans_ad"
    const val TAB_AI_PAINTING: String = "ai_painting"
    /**
     * The value "ai_immersion" is the page prefix of AI_IMMERSIVER_PAGE_SHOW. AI_MUDLE_RESULT is
     * "ai_immersion_result", which prefixes the AI_IMMERSIVER_RESULT events.
     */
    const val AI_MUDLE_IMMERSIVER: String = "ai_immersion"
    const val AI_MUDLE_RESULT: String = "ai_immersion_result"
    const val AI_AVATAR_GENERATOR: String = "ai_avatar_generator"

    // 公共参数 key
    const val TRACK_EVENT_ID_KEY: String = "event_id"
    /**
     * This key is the only key in both referrer maps below. Each map pairs it with
     * TRACK_PAGE_FROM_KEY.
     */
    const val TRACK_PAGE_NAME_KEY: String = "page_name"
    const val TRACK_PAGE_FROM_KEY: String = "page_from"
    const val TRACK_ATTR_KEY: String = "attr"

    /**
     * 页面名称 key 到来源页面 key 的映射。
     */
    val referrerKeyMap: Map<String, String> by lazy {
        // mapOf yields a read-only map. lazy builds it on the first access, synchronized by
        // default, and every later access returns that same instance.
        mapOf(
            TRACK_PAGE_NAME_KEY to TRACK_PAGE_FROM_KEY
        )
    }

    /**
     * 每次返回一个新的页面名称 key 到来源页面 key 的可变映射。
     */
    @JvmStatic
    fun createReferrerKeyMap(): HashMap<String, String> {
        // A new HashMap is created on every call, so callers may change it freely. Their changes
        // never reach referrerKeyMap or the maps returned to other callers. Keep its entries in
        // step with referrerKeyMap by hand, since the two are built separately.
        val map = HashMap<String, String>()
        map[TRACK_PAGE_NAME_KEY] = TRACK_PAGE_FROM_KEY
        // The result holds exactly one entry: "page_name" to "page_from".
        return map
    }
}
