/*
 * On a confirmed tap of the postal-code row, passes the postal code text to a ShowCodeAction on
 * the UI thread of GeneralActivity.currentActivity. It then shows a success toast worded for the
 * kiosk, ATM or other site type found in the postal code view's tag. Unlike the address and fax
 * actions, it does nothing at all when the text is empty.
 */
package o;

import android.view.View;

import com.google.android.gms.maps.model.Marker;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.map.BranchEntity;

final class CopyPostalCodeAction extends InfoWindowTouchListener {
    private BranchMapActivity owner;

    CopyPostalCodeAction(BranchMapActivity activity, View rowWindow) {
        super(rowWindow);
        this.owner = activity;
    }

    @Override
    public final void onClickConfirmed(Marker marker) {
        // A null or zero-length text, for example "", returns without any handoff or toast; this
        // check sits outside the try, so an exception from reading the view here is not caught.
        if (BranchMapActivity.getPostalCodeView(this.owner).getText() != null && BranchMapActivity.getPostalCodeView(this.owner).getText().toString().length() > 0) {
            try {
                String PostalCode = BranchMapActivity.getPostalCodeView(this.owner).getText().toString();
                // The inner try keeps a failed handoff from suppressing the toast that follows.
                try {
                    GeneralActivity.currentActivity.runOnUiThread(new ShowCodeAction(PostalCode, null));
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.log();
                }
                // A null tag, or a tag that is not a BranchEntity, suppresses the toast while the
                // text is still handed on.
                if (BranchMapActivity.getPostalCodeView(this.owner).getTag() != null) {
                    if (BranchMapActivity.getPostalCodeView(this.owner).getTag() instanceof BranchEntity) {
                        if (((BranchEntity) BranchMapActivity.getPostalCodeView(this.owner).getTag()).isKiosk()) {
                            MessageToast.show(this.owner, 0, "کد پستی باجه در حافظه کپی شد", MessageToast.Type.Success);
                        } else if (((BranchEntity) BranchMapActivity.getPostalCodeView(this.owner).getTag()).isATM()) {
                            MessageToast.show(this.owner, 0, "کد پستی خودپرداز در حافظه کپی شد", MessageToast.Type.Success);
                        } else {
                            MessageToast.show(this.owner, 0, "کد پستی شعبه در حافظه کپی شد", MessageToast.Type.Success);
                        }
                    }
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        }
    }
}
