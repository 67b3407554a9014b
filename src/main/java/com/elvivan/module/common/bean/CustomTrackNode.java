/*
 * Tracking node that keeps its own copy of caller-supplied string parameters and writes each one
 * into the params object it is given when filled.
 */
package com.elvivan.module.common.bean;

import com.dylanc.tracker.TrackNode;
import com.dylanc.tracker.iIi1_2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 作 用: 自定义埋点节点
 * 调用方在上报前用 setParamsMap 放入业务参数，上报时这些参数加入事件参数。
 */
public class CustomTrackNode implements TrackNode {
    private final Map<String, String> paramsMap = new LinkedHashMap<>();

    /**
     * Replaces instead of merging: old entries are cleared first, and null leaves the node empty.
     */
    public void setParamsMap(Map<String, String> paramsMap) {
        this.paramsMap.clear();
        if (paramsMap != null) {
            this.paramsMap.putAll(paramsMap);
        }
    }

    @Override
    public void fillTrackParams(iIi1_2 params) {
        // Entries go out in insertion order, since the map is a LinkedHashMap.
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            params.ii1ii11iI(entry.getKey(), entry.getValue());
        }
    }
}
