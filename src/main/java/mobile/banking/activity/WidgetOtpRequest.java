package mobile.banking.activity;

import enums.RequestSource;
import mobile.banking.request.CardOTPWithMBSRequest;
import support.AuthenticationMode;

/**
 * For its caller (FingerAuthenticationActivity.startWidgetRequest): the card OTP
 * request that the home-screen widget sends after the fingerprint. It is CardOTPWithMBSRequest for a
 * request from the widget (AuthenticationMode.WIDGET: no progress dialog), but sent at once (the base
 * sends nothing in widget mode, where its confirmation belongs to a screen); once the bank has answered,
 * the card's widget is refreshed and the fingerprint screen closes.
 */
public class WidgetOtpRequest extends CardOTPWithMBSRequest {
    private final FingerAuthenticationActivity activity;

    public WidgetOtpRequest(FingerAuthenticationActivity activity, String requestId, RequestSource source, String otpType, boolean resendEnabled) {
        super(requestId, source == RequestSource.WIDGET ? AuthenticationMode.WIDGET : AuthenticationMode.Default, otpType, resendEnabled);
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        prepareRequest();
        processTransaction();
    }

    @Override
    public void onTransactionSuccess() {
        activity.removeWidget();
    }
}
