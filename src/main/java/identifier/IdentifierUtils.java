package identifier;

import android.content.Context;

/**
 * Static shortcuts: each call looks up the IdentifierManager for the context and forwards to it.
 */
public class IdentifierUtils {

    /**
     * Get the value of the string data type
     *
     * @return The corresponding data value
     */
    public static String getStringValue(Context context, String name) {
        return IdentifierManager.getInstance(context).getStringValue(name);
    }

    /**
     * Check whether it is supported or not
     *
     * @return true = is supported
     */
    public static boolean isSupported(Context context) {
        return IdentifierManager.getInstance(context).isSupported();
    }

    /**
     * Get the oaid data value
     *
     * @return The corresponding data value
     */
    public static String getOaid(Context context) {
        return IdentifierManager.getInstance(context).getOaid();
    }

    /**
     * Get the aaid data value
     *
     * @return The corresponding data value
     */
    public static String getAaid(Context context) {
        return IdentifierManager.getInstance(context).getAaid();
    }

    /**
     * Get the custom attribute value
     *
     * @return The corresponding data value
     */
    public static String getProperty(Context context, String name) {
        // name is passed on unchanged; lookup and any null handling are left to IdentifierManager.
        return IdentifierManager.getInstance(context).getProperty(name);
    }

}
