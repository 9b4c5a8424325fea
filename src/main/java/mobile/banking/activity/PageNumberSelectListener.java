package mobile.banking.activity;

import android.content.DialogInterface;

import selection.SelectionItem;

/**
 * For its caller, ChequeBookRegisterRequestActivity's page-count list:
 * the chosen page count is shown on the screen's page-number button and kept in its pageNumber, which the request sends.
 */
final class PageNumberSelectListener implements DialogInterface.OnClickListener {
    private final ChequeBookRegisterRequestActivity activity;

    PageNumberSelectListener(ChequeBookRegisterRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SelectionItem option = activity.pageNumberOptions[which];
        activity.chequePageNumberButton.setText(option.text);
        activity.pageNumber = (String) option.value;
    }
}
