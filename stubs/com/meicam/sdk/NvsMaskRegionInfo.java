/* Stand-in for the Meishe video SDK (not rebuilt): NvsMaskRegionInfo, a mask region the app only holds and passes
   on (no member of it is called). */
package com.meicam.sdk;

public class NvsMaskRegionInfo {
}
