/*
 * Carries the List<TipsNewBean> type so Gson can deserialize JSON arrays.
 */
package com.elvivan.module.common.home.midjour.fragment

import com.google.gson.reflect.TypeToken
import com.elvivan.module.common.bean.TipsNewBean

class TipsListTypeToken : TypeToken<List<TipsNewBean>>()
