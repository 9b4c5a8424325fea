package o;

import mobile.banking.activity.CardTransactionActivity;
import mobile.banking.activity.ChargeCardActivity;
import mobile.banking.activity.ChargeCardActivity$5;
import mobile.banking.activity.GeneralActivity;

/**
 * Fetches a second password. On success it stores the value from the password setting as the
 * active one-time password. It then shows the returned password according to the mode.
 */
public final class SecondPasswordRequest extends BaseRequest {
    public SecondPasswordRequest(int i, byte[] data, RequestEvents.Listener listener, RequestOptions requestOptions) {
        super(i, data, listener);
        options = requestOptions;
    }

    @Override
    protected final HoverEntryBase parseResponse(byte[] data) {
        return new SecondPasswordResponse(new String(data));
    }

    @Override
    public final String handleResponse() throws Exception {
        // The response must be assigned before checkResponse runs, since both the check and
        // buildResult read it.
        this.response = new SecondPasswordResponse(new String(this.body));
        checkResponse();
        return buildResult();
    }

    @Override
    protected final String onSuccess() throws Exception {
        // With no password setting, nothing is stored or shown. The result is always an empty
        // string.
        if (options.getPasswordSetting() != null) {
            SecondPasswordResponse passwordResponse = (SecondPasswordResponse) this.response;
            // The setting holds the mode name and, after '#', an optional value.
            String[] split = options.getPasswordSetting().split("#");
            SecondPasswordMode mode = SecondPasswordMode.fromString(split[0]);
            // Dashes are removed from the value after '#', so "Default#12-34" gives "1234". If
            // there is no '#' part, the value is "".
            String replace = split.length > 1 ? split[1] != null ? split[1].replace("-", "") : "" : "";
            long lifetime = OneTimePasswordStore.getLifetime();
            try {
                long currentTimeMillis = System.currentTimeMillis();
                // The expiry is the current millisecond time plus the lifetime. For example, a
                // lifetime of 120000 saved at 1000 expires at 121000.
                OneTimePasswordStore.save(replace, currentTimeMillis, lifetime + currentTimeMillis);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }
            OneTimePasswordStore.setActive(replace);
            // Without a current activity, the password is stored but not displayed.
            if (GeneralActivity.currentActivity != null) {
                switch (mode) {
                    case Default:
                        GeneralActivity.currentActivity.runOnUiThread(new SecondPasswordTask(this, passwordResponse));
                        break;
                    case PutInPasswordBox:
                        // The password box is filled only on these two screens. Any other screen
                        // shows nothing in this mode.
                        if (GeneralActivity.currentActivity instanceof CardTransactionActivity) {
                            CardTransactionActivity cardTransactionActivity = (CardTransactionActivity) GeneralActivity.currentActivity;
                            String str = passwordResponse.password;
                            try {
                                // The field update is posted to the UI thread. A failure to post
                                // is logged, not rethrown.
                                cardTransactionActivity.runOnUiThread(() -> cardTransactionActivity.putInPasswordBox(str));
                                break;
                            } catch (Exception e2) {
                                e2.getMessage();
                                NoOpLogger.logWarning();
                                break;
                            }
                        } else if (GeneralActivity.currentActivity instanceof ChargeCardActivity) {
                            ChargeCardActivity chargeCardActivity = (ChargeCardActivity) GeneralActivity.currentActivity;
                            String str2 = passwordResponse.password;
                            try {
                                chargeCardActivity.runOnUiThread(new ChargeCardActivity$5(chargeCardActivity, str2));
                                break;
                            } catch (Exception e22) {
                                e22.getMessage();
                                NoOpLogger.logWarning();
                                break;
                            }
                        } else {
                            break;
                        }
                    default:
                        break;
                }
            }
        }
        return "";
    }

    @Override
    protected final String getErrorMessage() {
        return ErrorCodeMessageMapper.getMessage(((SecondPasswordResponse) this.response).getErrorCode());
    }
}
