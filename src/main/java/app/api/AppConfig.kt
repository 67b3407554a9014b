/*
 * Holds app-wide constants in one object: two string keys, many small integer codes, five Float
 * aspect ratios and one mutable flag. The integer values repeat freely: 1, 2 and 3 each belong to
 * many names, and several names end in _TYPE, _MODE or _FLAG beside a base name with a different
 * value. A passed number alone therefore cannot tell which constant was meant, so code compares
 * against the named constant. Every member except enabledFlag is a const val that is inlined into
 * callers at compile time.
 */
package app.api

/**
 * 应用常量配置类
 *
 * 管理应用中使用的各种常量值
 */
object AppConfig {

    const val STYLE_COLLECT = "collect"

    const val SYNC_READ_COUNT = 4

    const val UPGRADE_DIALOG_UPDATE_CLICK = 1

    /** 样式Bean传递键 */
    const val STYLE_BEAN_KEY = "style_bean"

    const val VERSION_UPGRADE = 6

    const val HOME_QUADRATIC_MENU_CLICK = 1

    const val CONFIG_THREE = 3

    const val HOME_VOICEPRINT_DIALOG = 2

    const val SYNC_READ_STATE = 3

    const val ID_PHOTO_STATE = 1

    const val SYNC_READ_STATUS = 2

    const val CONFIG_ONE = 1

    const val CONFIG_FOUR = 4

    const val CONFIG_ONE_TYPE = 1

    /**
     * Negative codes here run from -1 to -7, and each value is used once: PICK_CHARACTER_ENTRY -1,
     * STATE_NEGATIVE_TWO -2, STATE_NEGATIVE_THREE -3, this one -4, CHANGE_IMAGE -5,
     * STATE_NEGATIVE_SIX -6, PROCESS_FAILED -7.
     */
    const val VOICEPRINT_STATE = -4

    const val CONFIG_TWO = 2

    const val ID_PHOTO_STATUS = 11

    const val STATE_NEGATIVE_THREE = -3

    const val HEART_MOVIE = 1663

    const val HEART_MOVIE_TYPE = 4

    const val QUADRATIC_TYPE = 8

    const val QUADRATIC_FLAG = 16

    const val SLEEP_CHAT_PAGE = 1

    const val GROUP_L_CHARACTER = 16

    const val GROUP_L_CHARACTER_TYPE = 15

    const val GROUP_L_CHARACTER_MODE = 3

    const val HOME_BLUE_BUTTON_TAG = 2

    const val PICK_CHARACTER_ENTRY = -1

    const val PICK_CHARACTER_ENTRY_TYPE = 4

    const val COPY_TEXT_TYPE = 5

    const val AD_FLAG = 0

    const val AD_TYPE = 2

    const val QUICK_MAKE_CARD = 3

    const val QUICK_MAKE_CARD_TYPE = 8

    const val HEART_MOVIE_MODE = 4

    const val HEART_MOVIE_DEFAULT = 0

    const val QUADRATIC_MODULE = 9

    @JvmField
    var enabledFlag = false
    const val DEFAULT_COURSE = 1

    const val DEFAULT_COURSE_TYPE = 4

    const val CONFIG_THREE_TYPE = 3

    const val HOME_FEATURED_COURSE = 1

    const val HOME_QUADRATIC = 3


    const val OPTION_SELECTED = 3

    const val PICK_CHARACTER = 2

    const val INPUT_MEDIA_LIMIT = 3

    const val BLUE_BUTTON = 2

    const val NEW_USER_POINTS = 512

    const val NEW_USER_POINTS_TYPE = 4

    const val VOICEPRINT = 1

    const val PRIVATE_MESSAGE = 3

    const val MEDIA_UPLOAD = 2

    const val PHOTO_PREVIEW_UPLOAD = 5

    const val EDIT_IMAGE = 2

    const val EDIT_IMAGE_TYPE = 4

    const val EDIT_IMAGE_MODE = 3

    const val CHANGE_IMAGE = -5

    const val CHANGE_IMAGE_TYPE = 5

    const val CHANGE_IMAGE_MODE = 6

    /** 比例设置 **/
    const val RATIO_9_16 = 9f / 16f
    /**
     * Each ratio is the first number divided by the second, folded to a Float at compile time:
     * RATIO_9_16 is 0.5625, RATIO_3_4 is 0.75 and RATIO_4_3 is about 1.333.
     */
    const val RATIO_4_3 = 4f / 3f
    const val RATIO_16_9 = 16f / 9f
    const val RATIO_3_4 = 3f / 4f
    const val RATIO_1_1 = 1f / 1f

    const val SEGMENTED = 2

    const val KEEP_ORIGINAL_TEXT = 4

    const val AVATAR_FIRST_FRAME = 2

    const val TEXT_TO_SPEECH = 2

    const val VIDEO_TO_IMAGE = 2

    const val BUBBLE_BOX = 3

    const val SPEECH_TO_TEXT = 1

    const val VIDEO_LANGUAGE = 1

    const val IMAGE_VIDEO = 7

    const val PROMPT_TEXT_BOX = 6

    const val ADD_MEDIA_URL = 64

    const val VOICEPRINT_LIST = 7

    const val PROCESS_FAILED = -7

    const val SUBMIT_MAKING = 8

    const val PICK_EXISTING = 3

    const val VIDEO_SIZE = 2

    const val SAVE = 1

    const val GROUP_L_QUICK_MAKE = 1

    const val VIDEO = 2

    const val PROCESS_FAILED_TYPE = 2

    const val EDIT_IMAGE_FLAG = 2

    const val STATE_NEGATIVE_SIX = -6

    const val MAGIC_COLLAGE_BUTTON = 5

    const val DIAMOND = 1024

    const val SINGLE_DETAIL_JUMP = 1

    const val FACE_COLLAGE = 1

    const val COLLAGE_BEAUTIFY = 10

    const val PAY = 1

    const val CONFIG_ONE_MODE = 1

    const val CONFIG_FIVE = 5

    const val CONFIG_THIRTY_TWO = 32

    const val STATE_NEGATIVE_TWO = -2
}
