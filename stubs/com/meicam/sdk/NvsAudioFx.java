/* Stand-in for the Meishe video SDK (not rebuilt): NvsAudioFx, an audio effect (parameters kept, as NvsFx). */
package com.meicam.sdk;

public class NvsAudioFx extends NvsFx {
    NvsAudioFx() {
    }
}
