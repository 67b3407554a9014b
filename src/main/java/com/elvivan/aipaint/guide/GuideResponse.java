/*
 * Serializable holder for a guide response: an integer code and a list of guide page items, with
 * plain getters and setters.
 */
package com.elvivan.aipaint.guide;

import model.GuidePageItem;

import java.io.Serializable;
import java.util.ArrayList;

public class GuideResponse implements Serializable {
    private int code;
    private ArrayList<GuidePageItem> data;

    public int getCode() {
        return code;
    }

    public void setData(ArrayList<GuidePageItem> data) {
        this.data = data;
    }

    public ArrayList<GuidePageItem> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
