/*
 * Handles a dynamic password request. execute wraps the raw bytes in a TaskResultImpl, calls
 * onResultReady and then runs executeTask. In the background step, a non-empty request token is
 * stored in TokenStore with an expiry, touched, and used to look up a bank name. That name goes
 * into a formatted user message. The generic message is used when the token is missing, the lookup
 * gives null, or the name equals one fixed literal.
 */
package o;

import common.ErrorLogger;

import android.app.Activity;

import mobile.banking.activity.GeneralActivity;

public final class DynamicPasswordTask extends ResultTask {
    public DynamicPasswordTask(int taskType, byte[] payload, ResultCodec codec, RequestParams requestParams) {
        super(taskType, payload, codec);
        // The request is stored after the superclass constructor runs, so runInBackground can read
        // its token.
        this.request = requestParams;
    }

    @Override
    public final String execute() throws Exception {
        // result is set before onResultReady is called, so that callback already sees the parsed
        // result.
        this.result = new TaskResultImpl(ByteArrayUtils.read(this.data));
        onResultReady();
        return executeTask();
    }

    @Override
    protected final String runInBackground() throws Exception {
        Activity activity;
        if (request.getToken() != null && request.getToken().length() > 0) {
            String token = request.getToken();
            long ttl = TokenStore.getTtl();
            try {
                // The expiry is the current time plus the TTL. For example, now = 1000 and ttl =
                // 500 store the window 1000 to 1500.
                long now = System.currentTimeMillis();
                TokenStore.saveToken(token, now, now + ttl);
            } catch (Exception e) {
                e.getMessage();
                ErrorLogger.log();
            }
            TokenStore.touch(token);
            String bankName = BankLookup.lookupBankName(token);
            if (bankName != null) {
                Activity activity2 = GeneralActivity.currentActivity;
                // A bank name equal to this literal is handled like a missing name and falls
                // through to the generic message.
                if (!bankName.equals("\u0646\u0627\u0645\u0634\u062e\u0635")) {
                    activity = GeneralActivity.currentActivity;
                    return String.format("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u0631\u0633\u0627\u0644 \u0631\u0645\u0632 \u067e\u0648\u06cc\u0627 \u0628\u0631\u0627\u06cc \u0628\u0627\u0646\u06a9 %s \u0627\u0631\u0633\u0627\u0644 \u0634\u062f. \u0644\u0637\u0641\u0627 \u067e\u0633 \u0627\u0632 \u062f\u0631\u06cc\u0627\u0641\u062a\u060c \u0631\u0645\u0632 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f.", new Object[]{bankName});
                }
            }
        }
        // Reached when there is no token, the lookup returns null, or the name matched the literal
        // above.
        activity = GeneralActivity.currentActivity;
        return "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u0631\u0633\u0627\u0644 \u0631\u0645\u0632 \u067e\u0648\u06cc\u0627 \u0628\u0631\u0627\u06cc \u0628\u0627\u0646\u06a9 \u0635\u0627\u062f\u0631 \u06a9\u0646\u0646\u062f\u0647 \u06a9\u0627\u0631\u062a \u0634\u0645\u0627 \u0627\u0631\u0633\u0627\u0644 \u0634\u062f. \u0644\u0637\u0641\u0627 \u067e\u0633 \u0627\u0632 \u062f\u0631\u06cc\u0627\u0641\u062a\u060c \u0631\u0645\u0632 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f.";
    }

    @Override
    protected final String formatResult() {
        // The user-facing text is whatever ErrorCodeMessageMapper returns for the result payload.
        return ErrorCodeMessageMapper.getMessage(this.result.payload());
    }

    @Override
    protected final TaskResult createResult(byte[] data) {
        return new TaskResultImpl(ByteArrayUtils.read(data));
    }
}
