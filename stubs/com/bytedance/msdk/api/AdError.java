/* Stand-in for ByteDance GroMore (not rebuilt): AdError, the code and message of a failed load or show. */
package com.bytedance.msdk.api;

public class AdError {
    /** The only failure the stand-in reports: no ad network answers here, so no ad fills. */
    public static final int ERROR_CODE_NO_AD = 20005;
    public static final String MSG_NO_AD = "no ad fill (GroMore stand-in: ads never load)";

    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message='" + message + "'}";
    }
}
