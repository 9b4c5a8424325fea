package mobile.banking.activity;

import android.view.View;

import bottomsheet.ItemsBottomSheet;
import mobile.banking.dialog.SmsShareDialog;
import selection.SelectionItem;

/**
 * For its caller (AbstractReportActivity's share sheet, items 0 "by SMS" and 1
 * "share"): item 0 opens the SMS sheet, whose number goes to the report screen's sendSms; item 1 shares
 * the report through the system (shareViaOs of the tapped view).
 */
public class ShareOptionListener implements ItemsBottomSheet.OnItemClickListener {
    private final AbstractReportActivity activity;
    private final View shareView;

    public ShareOptionListener(AbstractReportActivity activity, View shareView) {
        this.activity = activity;
        this.shareView = shareView;
    }

    @Override
    public void onItemClick(SelectionItem item) {
        if (item.id == 0) {
            activity.bottomSheet = new SmsShareDialog(activity, activity::sendSms);
            activity.bottomSheet.show();
        } else {
            activity.shareViaOs(shareView);
        }
    }
}
