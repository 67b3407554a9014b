package app.storage;

import com.blankj.utilcode.util.iiIIiIIi_2;

import java.io.File;

/**
 * Where the default (dynamic-picture) watermark's files are kept: a folder of the app's internal
 * files, beside the app's other internal folders (VideoTemplate, Picture, Video).
 */
public class WatermarkAssets {

    public static String getDefaultWatermarkDir() {
        return iiIIiIIi_2.llI1i1I() + File.separator + "Watermark";
    }
}
