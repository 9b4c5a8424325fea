/*
 * On a confirmed tap of the address row, takes the text of the owner activity's address view and
 * passes it to a ShowCodeAction run on the UI thread of GeneralActivity.currentActivity. It then
 * shows a success toast whose wording depends on whether the address view's tag is a kiosk, an ATM
 * or another BranchEntity.
 */
package o;

import android.view.View;

import com.google.android.gms.maps.model.Marker;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.map.BranchEntity;

final class CopyAddressAction extends InfoWindowTouchListener {
    private BranchMapActivity owner;

    CopyAddressAction(BranchMapActivity activity, View rowWindow) {
        super(rowWindow);
        this.owner = activity;
    }

    @Override
    public final void onClickConfirmed(Marker marker) {
        try {
            // There is no empty check, so an empty address is still handed on; a null text throws
            // here and the outer handler catches it.
            String Address = BranchMapActivity.getAddressView(this.owner).getText().toString();
            // This inner try means a failure in handing off the text still lets the toast below
            // appear.
            try {
                GeneralActivity.currentActivity.runOnUiThread(new ShowCodeAction(Address, null));
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
            // When the tag is null or not a BranchEntity, no toast appears even though the text
            // was handed on.
            if (BranchMapActivity.getAddressView(this.owner).getTag() != null) {
                if (BranchMapActivity.getAddressView(this.owner).getTag() instanceof BranchEntity) {
                    if (((BranchEntity) BranchMapActivity.getAddressView(this.owner).getTag()).isKiosk()) {
                        MessageToast.show(this.owner, 0, "آدرس باجه در حافظه کپی شد", MessageToast.Type.Success);
                    } else if (((BranchEntity) BranchMapActivity.getAddressView(this.owner).getTag()).isATM()) {
                        MessageToast.show(this.owner, 0, "آدرس خودپرداز در حافظه کپی شد", MessageToast.Type.Success);
                    } else {
                        MessageToast.show(this.owner, 0, "آدرس شعبه در حافظه کپی شد", MessageToast.Type.Success);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
