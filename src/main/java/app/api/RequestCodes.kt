/*
 * Declares integer request codes 1 through 28 as compile-time constants, each equal to its numeric
 * suffix, so every code is distinct within this object. The same small numbers also appear among
 * AppConfig's constants, so only the constant's name tells the two apart.
 */
package app.api

/**
 * 请求码常量配置类
 */
object RequestCodes {

    const val REQUEST_CODE_1 = 1
    const val REQUEST_CODE_2 = 2
    const val REQUEST_CODE_3 = 3
    const val REQUEST_CODE_4 = 4
    const val REQUEST_CODE_5 = 5
    const val REQUEST_CODE_6 = 6
    const val REQUEST_CODE_7 = 7
    const val REQUEST_CODE_8 = 8
    const val REQUEST_CODE_9 = 9
    const val REQUEST_CODE_10 = 10
    const val REQUEST_CODE_11 = 11
    const val REQUEST_CODE_12 = 12
    const val REQUEST_CODE_13 = 13
    const val REQUEST_CODE_14 = 14
    const val REQUEST_CODE_15 = 15
    const val REQUEST_CODE_16 = 16
    const val REQUEST_CODE_17 = 17
    const val REQUEST_CODE_18 = 18
    const val REQUEST_CODE_19 = 19
    const val REQUEST_CODE_20 = 20
    const val REQUEST_CODE_21 = 21
    const val REQUEST_CODE_22 = 22
    const val REQUEST_CODE_23 = 23
    const val REQUEST_CODE_24 = 24
    const val REQUEST_CODE_25 = 25
    const val REQUEST_CODE_26 = 26
    const val REQUEST_CODE_27 = 27
    /**
     * This is the highest code; the next one added would take 29 to keep the values unique and
     * matching their suffixes.
     */
    const val REQUEST_CODE_28 = 28
}
