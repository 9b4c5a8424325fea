/*
 * Handles a confirmed tap on the manager-phone row of a map info window by reading the number from
 * the owner activity's manager phone view and asking the activity to show a call dialog. The
 * dialog title is chosen from the BranchEntity stored as that view's tag, with one title for
 * kiosks, one for ATMs and one for every other site.
 */
package o;

import android.view.View;

import com.google.android.gms.maps.model.Marker;

import mobile.banking.map.BranchEntity;

final class ContactManagerAction extends InfoWindowTouchListener {
    private BranchMapActivity owner;

    ContactManagerAction(BranchMapActivity activity, View rowWindow) {
        super(rowWindow);
        this.owner = activity;
    }

    @Override
    public final void onClickConfirmed(Marker marker) {
        try {
            // Nothing happens when the text is null or empty; a tag that is null or not a
            // BranchEntity also leaves the dialog unshown.
            if (!(BranchMapActivity.getManagerPhoneView(this.owner).getText() == null || BranchMapActivity.getManagerPhoneView(this.owner).length() <= 0)) {
                String managerPhone = BranchMapActivity.getManagerPhoneView(this.owner).getText().toString();
                if (BranchMapActivity.getManagerPhoneView(this.owner).getTag() != null) {
                    if (BranchMapActivity.getManagerPhoneView(this.owner).getTag() instanceof BranchEntity) {
                        // isKiosk is tested before isATM, so an entity reporting both gets the
                        // kiosk title.
                        if (((BranchEntity) BranchMapActivity.getManagerPhoneView(this.owner).getTag()).isKiosk()) {
                            this.owner.showCallDialog(managerPhone, "تماس با ریاست باجه");
                        } else if (((BranchEntity) BranchMapActivity.getManagerPhoneView(this.owner).getTag()).isATM()) {
                            this.owner.showCallDialog(managerPhone, "تماس با ریاست خودپرداز");
                        } else {
                            this.owner.showCallDialog(managerPhone, "تماس با ریاست شعبه");
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure here, such as a missing view, is swallowed and handed to
            // NoOpLogger.log().
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
