/* Stand-in for the Meishe video SDK (not rebuilt): NvsVideoClip, a clip on a video track, with its property effect
   (background, transform parameters kept as NvsFx) and the image-motion switch. */
package com.meicam.sdk;

public class NvsVideoClip extends NvsClip {
    private NvsFx propertyFx;
    private boolean imageMotionAnimationEnabled = true;

    NvsVideoClip(NvsTrack track, String filePath, long trimIn, long trimOut) {
        super(track, filePath, trimIn, trimOut);
    }

    public NvsFx getPropertyVideoFx() {
        if (propertyFx == null) {
            propertyFx = new NvsFx();
        }
        return propertyFx;
    }

    public void setImageMotionAnimationEnabled(boolean enabled) {
        imageMotionAnimationEnabled = enabled;
    }

    public boolean getImageMotionAnimationEnabled() {
        return imageMotionAnimationEnabled;
    }
}
