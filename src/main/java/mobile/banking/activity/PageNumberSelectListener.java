package mobile.banking.activity;

import android.content.DialogInterface;

import selection.SelectionItem;

/**
 * Written for the build (P4) from its caller, ChequeBookRegisterRequestActivity's page-count list:
 * the chosen page count is shown on the screen's page-number button, which keeps its value as tag.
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
        activity.chequePageNumberButton.setTag(option.value);
    }
}
