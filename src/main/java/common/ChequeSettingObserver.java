/*
 * Drives the cheque setting list screen from a resource state: loading shows a wait dialog, and
 * success or error first dismisses it. A successful certificate inquiry either opens the selected
 * item with the inquiry id or shows a fixed two-part alert. Errors show the server message or a
 * fixed fallback. Any exception thrown while the state is handled goes to ErrorHandler.handle
 * instead of leaving the observer.
 */
package common;

import androidx.lifecycle.Observer;

import mobile.banking.activity.ChequeSettingListActivity;
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel;

public final class ChequeSettingObserver implements Observer {
    private ChequeSettingListActivity activity;

    public ChequeSettingObserver(ChequeSettingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ChequeSettingListActivity activity = this.activity;
        ResourceState state = (ResourceState) obj;
        try {
            switch (state.status) {
                // Each handled status returns, so no case runs into the next.
                case LOADING:
                    LoadingDialog.show(activity,
                            "\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f ...");
                    return;
                case SUCCESS:
                    {
                        LoadingDialog.dismiss();
                        int intValue;
                        // A missing selection counts as 0, which later stops the screen from
                        // opening with the certificate.
                        if ((Integer) activity.viewModel.selectedValue.getValue() != null) {
                            intValue = activity.viewModel.selectedValue.getValue().intValue();
                        } else {
                            intValue = 0;
                        }
                        // Without response data, the fixed internal error text is shown.
                        if (state.data != null) {
                            String inquiryId = ((DigitalCertificateInquiryForPromissoryResponseModel) state.data)
                                    .getInquiryId();
                            if (inquiryId != null) {
                                // Opening needs valid to be non-null and true and the selection to
                                // be non-zero; for example, valid true with no selection (0) still
                                // ends in the alert.
                                if (((DigitalCertificateInquiryForPromissoryResponseModel) state.data).getValid()
                                        != null && ((DigitalCertificateInquiryForPromissoryResponseModel) state.data)
                                        .getValid() && intValue != 0) {
                                    activity.openWithCertificate(intValue, inquiryId);
                                    return;
                                }
                                activity.showAlert("\u062a\u0627\u0631\u06cc\u062e \u0627\u0639\u062a\u0628\u0627\u0631 \u06af\u0648\u0627\u0647\u06cc \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a.",
                                        "\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc\u060c \u062a\u0627\u0631\u06cc\u062e \u0627\u0639\u062a\u0628\u0627\u0631 \u06af\u0648\u0627\u0647\u06cc \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647\u060c \u0644\u0637\u0641\u0627 \u06af\u0648\u0627\u0647\u06cc \u062e\u0648\u062f \u0631\u0627 \u062d\u0630\u0641 \u0648 \u06af\u0648\u0627\u0647\u06cc \u062c\u062f\u06cc\u062f \u062b\u0628\u062a \u0646\u0645\u0627\u06cc\u06cc\u062f.");
                                return;
                            }
                            // A null inquiry id leaves the switch with only the dialog dismissed
                            // and nothing else shown.
                            break;
                        }
                        activity.showError("\u062e\u0637\u0627\u06cc \u062f\u0627\u062e\u0644\u06cc \u0633\u06cc\u0633\u062a\u0645 \u0628\u0627\u0646\u06a9\u06cc");
                        return;
                    }
                case ERROR:
                    {
                        LoadingDialog.dismiss();
                        String message = state.message;
                        // A message without text, as judged by TextChecks.hasText, falls back to
                        // the same fixed text used when a success carries no data.
                        activity.showError(TextChecks.hasText(message) ? message
                                : "\u062e\u0637\u0627\u06cc \u062f\u0627\u062e\u0644\u06cc \u0633\u06cc\u0633\u062a\u0645 \u0628\u0627\u0646\u06a9\u06cc");
                        return;
                    }
                default:
                    break;
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorHandler.handle();
        }
    }
}
