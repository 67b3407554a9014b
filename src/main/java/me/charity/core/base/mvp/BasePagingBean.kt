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

    fun hasNextPage(): Boolean = current_page < last_page
}
