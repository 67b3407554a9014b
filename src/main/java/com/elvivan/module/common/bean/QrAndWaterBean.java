/*
 * Carries the QR code and watermark URLs, read from JSON keys qrcode and watermark, plus a QR
 * image and an integral amount.
 */
package com.elvivan.module.common.bean;

import com.google.gson.annotations.SerializedName;

public class QrAndWaterBean {
    @SerializedName("qrcode")
    public String qrcodeUrl;
    @SerializedName("watermark")
    public String waterUrl;
    public String qrcode_image;
    public int integral;
}
