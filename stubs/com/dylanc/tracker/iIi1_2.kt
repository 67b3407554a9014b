/* Replacement for DylanCaiCoding Tracker's TrackParams under the code's own name iIi1_2, kept in stubs/:
 * the params of an event; ii1ii11iI(key, value) is put (a null value removes the key). */
package com.dylanc.tracker

class iIi1_2 {
    private val params = LinkedHashMap<String, String>()

    fun ii1ii11iI(key: String, value: Any?): iIi1_2 {
        if (value == null) params.remove(key) else params[key] = value.toString()
        return this
    }

    operator fun get(key: String): String? = params[key]

    fun toMap(): Map<String, String> = LinkedHashMap(params)

    override fun toString(): String = params.toString()
}
