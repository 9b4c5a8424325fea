/*
 * Handles the login request's answer. It parses the answer into two values and keeps them in
 * static fields. When both values pass phone validation and the login screen exists, it passes
 * them to that screen. The request entity comes from a shared EntityStore created on first use,
 * and the success and finish hooks do nothing.
 */
package o;

import mobile.banking.activity.LoginActivity;

public final class LoginResponseHandler extends EntityResponseHandler {
    private static String firstValue = null;
    private static String secondValue = null;

    public LoginResponseHandler(int i, byte[] bArr, MessageTask.Listener listener) {
        super(i, bArr, listener);
    }

    @Override
    protected final RequestEntity getRequestEntity() {
        if (EntityStore.instance == null) {
            EntityStore.instance = new EntityStore();
        }
        return EntityStore.instance.requestEntity;
    }

    @Override
    protected final void prepareRequest(RequestEntity requestEntity) throws Exception {
    }

    @Override
    protected final String handleSuccess() {
        return "";
    }

    @Override
    protected final String processResponse() {
        firstValue = ((ResultVectorParser) this.response).firstValue;
        secondValue = ((ResultVectorParser) this.response).secondValue;
        try {
            // If either value fails validation or no login screen exists, the update is dropped
            // silently. Exceptions from the callback are logged, not rethrown.
            if (PhoneValidator.isValid(firstValue) && PhoneValidator.isValid(secondValue) && LoginActivity.currentActivity != null) {
                ((LoginActivity) LoginActivity.currentActivity).onValuesReceived(firstValue, secondValue);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
        return "";
    }

    @Override
    protected final void onFinished() {
    }

    @Override
    protected final HoverEntryBase createResponse(byte[] bArr) {
        // The bytes become text through the platform default charset.
        return new ResultVectorParser(new String(bArr));
    }

    @Override
    protected final Class<? extends EntityBase> getEntityClass() {
        return LoginEntity.class;
    }
}
