/*
 * Sends each tracking event to a remote insertEvent endpoint, but only while UserPrefs.isPostTrack
 * is set. li11il1I11 copies the event params, fills a default page_from, then adds the user's id,
 * channel, register time and a member type code before sending the request with empty callbacks.
 */
package com.elvivan.module.common.track

import android.content.Context
import com.blankj.utilcode.util.I1lilII_2
import com.dylanc.tracker.ii1ii11iI_2
import com.elvivan.module.common.util.UserPrefs
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.core.net.ApiResponseParser
import rxhttp.wrapper.param.liiilIll_2

class TrackHandler : ii1ii11iI_2 {

    @OptIn(ExperimentalStdlibApi::class)
    override fun li11il1I11(context: Context, eventId: String, params: Map<String, String>) {
        // When the flag is off, the method returns without sending anything.
        if (UserPrefs.isPostTrack) {
            if ("https://tracking.example".isNotEmpty()) {
                I1lilII_2.iIIIl1("TrackHandler", "onEvent: eventId = $eventId, params = $params")
                // The map is copied, so adding page_from leaves the caller's params untouched.
                params.toMutableMap()
                    .apply {
                        // Only a missing key is filled; an existing page_from is kept, even if
                        // empty.
                        if (get("page_from") == null) {
                            put("page_from", "other")
                        }
                    }.let { properties ->
                        liiilIll_2.llII1II1("https://tracking.example/api/event/insertEvent")
                            .il1I("userid", UserPrefs.userId.toString())
                            .il1I("userchannel", UserPrefs.userRegisterChannel)
                            .il1I("registertime", UserPrefs.userRegisterTimeFormat)
                            .il1I("membertype", when {
                                // Checked in order, so a member who is also a recall or share
                                // member reports 1; none of the three gives 0.
                                UserPrefs.isMember -> "1"
                                UserPrefs.isRecallMember -> "2"
                                UserPrefs.isShareMember -> "3"
                                else -> "0"
                            })
                            .Ilil1IIil("event_id", eventId)
                            .Ilil1IIil("attr", properties)
                            .IIliIl1I(ApiResponseParser<String>(typeOf<String>().javaType))
                            .subscribe({ }, { })
                    }
            }
        } else {
            //不开启第三方埋点
        }
    }
}
