package bravifen.caller.ids.utils.networking;

/**
 * The outcome of one backend call: failed (no answer, an HTTP error, or a reply with IsFail) with
 * its message, or successful with the reply's JSON body for the caller to parse.
 */
public final class ApiResult {
    private final boolean fail;
    private final String responseBody;
    private final String errorMessage;

    public ApiResult(boolean fail, String responseBody, String errorMessage) {
        this.fail = fail;
        this.responseBody = responseBody;
        this.errorMessage = errorMessage;
    }

    public boolean isFail() {
        return fail;
    }

    public boolean isSuccessful() {
        return !fail;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
