package me.charity.core.base.mvp

import java.io.Serializable

/**
 * 分页数据: 接口返回的 data 为一页, current_page 小于 last_page 时还有下一页
 */
class BasePagingBean<T> : Serializable {
    var total: Int = 0
    var per_page: Int = 0
    var current_page: Int = 0
    var last_page: Int = 0
    var data: List<T>? = null
    /** 瀑布流从某一条向前/向后翻页时，接口告知前面/后面是否还有数据 */
    var hasprepage: Boolean = false
    var hasnextpage: Boolean = false
    /** 上一页 / 下一页所属的分类 id（沉浸页翻过分类边界时用） */
    var pretype: Int = 0
    var nexttype: Int = 0
    /** 1 = 当前为置顶列表 */
    @get:JvmName("getIsTop")
    var isTop: Int = 0

    fun hasNextPage(): Boolean = current_page < last_page
}
