/* Replacement for DylanCaiCoding MMKV-KTX (the members this app calls), kept in stubs/: an owner of an MMKV
 * and the property delegates that keep each property under its own name in that MMKV. */
package com.dylanc.mmkv

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

interface MMKVOwner {
    val kv: MMKV
}

fun MMKVOwner.mmkvBool(default: Boolean = false) =
    MMKVProperty({ kv.decodeBool(it, default) }, { key, value -> kv.encode(key, value) })

fun MMKVOwner.mmkvInt(default: Int = 0) =
    MMKVProperty({ kv.decodeInt(it, default) }, { key, value -> kv.encode(key, value) })

fun MMKVOwner.mmkvLong(default: Long = 0L) =
    MMKVProperty({ kv.decodeLong(it, default) }, { key, value -> kv.encode(key, value) })

/** Null when never set; setting null removes the key. */
fun MMKVOwner.mmkvString() =
    MMKVProperty<String?>({ kv.decodeString(it, null) }, { key, value -> kv.encode(key, value) })

fun MMKVOwner.mmkvString(default: String) =
    MMKVProperty({ kv.decodeString(it, default) ?: default }, { key, value -> kv.encode(key, value) })

class MMKVProperty<V>(
    private val decode: (String) -> V,
    private val encode: (String, V) -> Boolean
) : ReadWriteProperty<MMKVOwner, V> {
    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): V = decode(property.name)

    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: V) {
        encode(property.name, value)
    }
}
