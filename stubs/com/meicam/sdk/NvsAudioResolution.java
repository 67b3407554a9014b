/* Stand-in for the Meishe video SDK (not rebuilt): NvsAudioResolution, the audio format a timeline is made with. */
package com.meicam.sdk;

public class NvsAudioResolution {
    public int sampleRate;
    public int channelCount;
}
