/*
 * Captures the same type as TipsListTypeToken: a Gson token for List<TipsNewBean>.
 */
package com.elvivan.module.common.home.midjour.fragment

import com.google.gson.reflect.TypeToken
import com.elvivan.module.common.bean.TipsNewBean

class TipsNewListTypeToken : TypeToken<List<TipsNewBean>>()
