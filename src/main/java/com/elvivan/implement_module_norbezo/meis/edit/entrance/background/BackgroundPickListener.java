package com.elvivan.implement_module_norbezo.meis.edit.entrance.background;

/**
 * A picture of the background panel: a file name under the bundled background pictures
 * (assets/background/image) when it is an asset, else a picture file's path.
 */
public class BackgroundPickListener {
    private final String path;
    private final boolean asset;

    public BackgroundPickListener(String path, boolean asset) {
        this.path = path;
        this.asset = asset;
    }

    public String getPath() {
        return path;
    }

    public boolean isAsset() {
        return asset;
    }
}
