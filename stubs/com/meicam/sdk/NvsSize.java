/* Stand-in for the Meishe video SDK (not rebuilt): NvsSize, a width and height in pixels (NvsAVFileInfo). */
package com.meicam.sdk;

public class NvsSize {
    public int width;
    public int height;

    public NvsSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
