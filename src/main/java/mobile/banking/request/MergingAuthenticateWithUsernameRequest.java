/*
 * Sends a merging authentication with a device id, username, national code, captcha and password
 * in a MergingUsernameAuthData payload. Only the password is declared here; the other four values
 * are inherited. All five are copied after super.fillRequest(), so they replace any values the
 * parent set. Both session checks return false.
 */
package mobile.banking.request;

import message.MergingUsernameAuthData;
import message.TransactionRequest;

public class MergingAuthenticateWithUsernameRequest extends MergingWithUsernameRequest {

    public String password;

    @Override
    public boolean isSessionCheckEnabled() {
        return false;
    }

    @Override
    public boolean checkSessionInit() {
        return false;
    }

    @Override
    public void fillRequest() {
        super.fillRequest();
        ((MergingUsernameAuthData) request).deviceId = deviceId;
        ((MergingUsernameAuthData) request).username = username;
        ((MergingUsernameAuthData) request).nationalCode = nationalCode;
        ((MergingUsernameAuthData) request).captcha = captcha;
        ((MergingUsernameAuthData) request).password = password;
    }

    @Override
    public TransactionRequest createRequest() {
        return new MergingUsernameAuthData();
    }
}
