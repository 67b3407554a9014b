/*
 * Groups four error codes as static ints, each valued as its name's number.
 */
package app.buildconfig;

public class ErrorCodes {
    public static int ERROR_CODE_40000 = 40000;
    public static int ERROR_CODE_40001 = 40001;
    public static int ERROR_CODE_40002 = 40002;
    public static int ERROR_CODE_40003 = 40003;
}
