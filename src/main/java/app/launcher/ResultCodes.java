package app.launcher;

/**
 * Names the activity result codes of a sign-in or Play Games screen, for logging.
 */
public final class ResultCodes {
    public static String describe(int code) {
        switch (code) {
            case -1:
                return "RESULT_OK";
            case 0:
                return "RESULT_CANCELED";
            case 10001:
                return "RESULT_RECONNECT_REQUIRED";
            case 10002:
                return "RESULT_SIGN_IN_FAILED";
            case 10003:
                return "RESULT_LICENSE_FAILED";
            case 10004:
                return "RESULT_APP_MISCONFIGURED";
            default:
                return "Unknown " + code;
        }
    }
}
