/*
 * On a confirmed tap of the fax row, passes the owner activity's fax text to a ShowCodeAction on
 * the UI thread of GeneralActivity.currentActivity and then shows a success toast. The toast
 * wording follows the site type of the BranchEntity held in the manager phone view's tag, not in
 * the fax view's tag. For that reason, both views need to be filled for the same branch.
 */
package o;

import android.view.View;

import com.google.android.gms.maps.model.Marker;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.map.BranchEntity;

final class CopyFaxAction extends InfoWindowTouchListener {
    private BranchMapActivity owner;

    CopyFaxAction(BranchMapActivity activity, View rowWindow) {
        super(rowWindow);
        this.owner = activity;
    }

    @Override
    public final void onClickConfirmed(Marker marker) {
        try {
            // An empty fax text is still passed on; a null text throws here and the outer catch
            // swallows it.
            String Fax = BranchMapActivity.getFaxView(this.owner).getText().toString();
            // This separate try keeps a failure in the handoff from skipping the toast.
            try {
                GeneralActivity.currentActivity.runOnUiThread(new ShowCodeAction(Fax, null));
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
            // With a null or non-BranchEntity tag the toast is skipped.
            if (BranchMapActivity.getManagerPhoneView(this.owner).getTag() != null) {
                if (BranchMapActivity.getManagerPhoneView(this.owner).getTag() instanceof BranchEntity) {
                    if (((BranchEntity) BranchMapActivity.getManagerPhoneView(this.owner).getTag()).isKiosk()) {
                        MessageToast.show(this.owner, 0, "شماره فکس باجه در حافظه کپی شد", MessageToast.Type.Success);
                    } else if (((BranchEntity) BranchMapActivity.getManagerPhoneView(this.owner).getTag()).isATM()) {
                        MessageToast.show(this.owner, 0, "شماره فکس خودپرداز در حافظه کپی شد", MessageToast.Type.Success);
                    } else {
                        MessageToast.show(this.owner, 0, "شماره فکس شعبه در حافظه کپی شد", MessageToast.Type.Success);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
