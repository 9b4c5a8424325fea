/*
 * A request whose URL is the base URL plus the save-login-device-log path; it passes results to
 * the base processing and messages straight to listener.onMessage.
 */
package support;

import o.BaseRequest;

public final class SaveLoginDeviceLogRequest extends BaseRequest {

    @Override
    protected final String getUrl() {
        return super.getUrl() + "/loginDeviceLog/saveLoginDeviceLog";
    }

    @Override
    protected final void processResult(String response) {
        super.processResult(response);
    }

    @Override
    protected final void notifyListener(String message) {
        listener.onMessage(message);
    }

}
