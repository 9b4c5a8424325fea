/*
 * Click handler for the operation-type row. Each click builds a message-box dialog with a title
 * from a string resource and the simple-row layout, fills it with the activity's dropdown items
 * and shows it. A tapped row goes to $3$4, the neutral cancel button has no listener, and the
 * dialog can be dismissed.
 */
package mobile.banking.activity;

import android.view.View;


import mob.banking.android.R;

import mobile.banking.dialog.MessageBoxController;

import o.MessageBox;

final class CardLimitationAddActivity$3 implements View.OnClickListener {
    final CardLimitationAddActivity activity;

    CardLimitationAddActivity$3(CardLimitationAddActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        MessageBox.Builder messageBox = CardLimitationAddActivity.createMessageBox();
        MessageBoxController.Builder params = messageBox.params;
        params.title = params.context.getText(R.string.limitationCard_operationType);
        messageBox.params.itemLayoutId = R.layout.view_simple_row;
        // The item list is rebuilt from limitationItems on every click, in the same order
        // selectOperationType rebuilds it, so row indexes line up.
        MessageBox.Builder itemsBuilder = messageBox.setItems(activity.buildDropdownItems(), new CardLimitationAddActivity$3$4(this));
        MessageBoxController.Builder itemsParams = itemsBuilder.params;
        itemsParams.neutralText = itemsParams.context.getText(R.string.cmd_Cancel);
        itemsBuilder.params.neutralListener = null;
        itemsBuilder.params.cancelable = true;
        messageBox.show();
    }
}
