/*
 * Handles a tap on one row of the operation-type dialog by copying that row's title to the
 * activity's button text and its value to the button tag.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

final class OperationChoiceListener implements DialogInterface.OnClickListener {

    private SatchelOperationActivity activity;

    OperationChoiceListener(SatchelOperationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.operationTypeButton.setText(activity.operationOptions[which].title);
        activity.operationTypeButton.setTag(activity.operationOptions[which].value);
    }
}
