package common;

/**
 * Why a sign-in failed: the service error code and the activity result that ended it.
 */
public final class ResultTask {
    public final int serviceErrorCode;
    public final int activityResultCode;
    public final int kind;

    public ResultTask(int serviceErrorCode, int activityResultCode, int kind) {
        this.serviceErrorCode = serviceErrorCode;
        this.activityResultCode = activityResultCode;
        this.kind = kind;
    }
}
