/* Stand-in for the Meishe video SDK (not rebuilt): NvsVideoResolution, the size a timeline is made with. */
package com.meicam.sdk;

public class NvsVideoResolution {
    public int imageWidth;
    public int imageHeight;
    public NvsRational imagePAR;
}
