package mobile.banking.activity;

import android.view.View;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.dialog.MessageBoxController;

import o.BranchListItem;
import o.MessageBox;
import support.ListItem;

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
        // the dialog shows support.ListItem rows; the operation types come as o.BranchListItem rows (joins-P7: DialogListItem)
        ArrayList<ListItem> rows = new ArrayList<>();
        for (BranchListItem row : activity.buildDropdownItems())
            rows.add(new ListItem(row.id, row.title, row.subtitle, row.icon, row.secondIcon, row.data));
        MessageBox.Builder itemsBuilder = messageBox.setItems(rows, new CardLimitationAddActivity$3$4(this));
        MessageBoxController.Builder itemsParams = itemsBuilder.params;
        itemsParams.neutralText = itemsParams.context.getText(R.string.cmd_Cancel);
        itemsBuilder.params.neutralListener = null;
        itemsBuilder.params.cancelable = true;
        messageBox.show();
    }
}
