/*
 * Builds a list of 30 fake mobile numbers, each written as a prefix, "****", then four digits.
 * Prefixes are taken in turn from a fixed list, starting at a random position and wrapping back to
 * the start.
 */
package com.elvivan.module.common.util

import java.util.ArrayList
import java.util.Random

/**
 * 生成 30 个中间打码的手机号
 */
object PhoneNumberMasker {


    private val telFirst =
        "134,135,136,137,138,139,150,151,152,157,158,159,130,131,132,155,156,133,153".split(",")
            .toTypedArray()

    fun generateMaskedNumbers(): List<String> {
        val random = Random()
        // The starting index is drawn from 0 to size-2, so the last prefix is never the first one
        // used.
        var index = random.nextInt(telFirst.size - 1)
        val list: MutableList<String> = ArrayList()
        var i = 0
        while (i < 30) {
            if (index >= telFirst.size) {
                index = 0
            }
            val first = telFirst[index]
            // The result falls between 10000+index and 29099+index, which is always five digits,
            // and dropping the first digit leaves four. For example, a draw of 5234 with index 3
            // gives 15237, which becomes "5237".
            val second = (random.nextInt(19100) + 10000 + index).toString().substring(1)
            list.add("$first****$second")
            index++
            i++
        }
        return list
    }
}
