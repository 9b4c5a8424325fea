/*
 * On a tap of the phone row, reads the owner's phones view and opens a call dialog with the full
 * text. The dialog title is a string resource chosen by two things: the site type of the
 * BranchEntity in the manager phone view's tag, and whether the text holds more than one number.
 * The catch below absorbs any failure.
 */
package o;

import android.view.View;

import com.google.android.gms.maps.model.Marker;

import mobile.banking.map.BranchEntity;

import mob.banking.android.R;

final class PhoneListAction extends InfoWindowTouchListener {
    private BranchMapActivity owner;

    PhoneListAction(BranchMapActivity activity, View rowWindow) {
        super(rowWindow);
        this.owner = activity;
    }

    @Override
    public final void onClickConfirmed(Marker marker) {
        try {
            // TextView.length() counts the displayed characters, so a null or empty text shows no
            // dialog.
            if (BranchMapActivity.getPhonesView(this.owner).getText() != null && BranchMapActivity.getPhonesView(this.owner).length() > 0) {
                String phones = BranchMapActivity.getPhonesView(this.owner).getText().toString();
                // Several numbers are joined with "-"
                boolean multiple = phones.contains("-");
                // The site type comes from the manager phone view's tag; a null tag or one that is
                // not a BranchEntity shows no dialog.
                if (BranchMapActivity.getManagerPhoneView(this.owner).getTag() != null) {
                    if (BranchMapActivity.getManagerPhoneView(this.owner).getTag() instanceof BranchEntity) {
                        if (((BranchEntity) BranchMapActivity.getManagerPhoneView(this.owner).getTag()).isKiosk()) {
                            BranchMapActivity activity = this.owner;
                            int titleRes;
                            // For example "111-222" contains a dash and gets the plural title,
                            // while "111" gets the singular one.
                            if (multiple) {
                                titleRes = R.string.map_phones_kiosks;
                            } else {
                                titleRes = R.string.map_phones_kiosk;
                            }
                            // The text is passed unchanged, dashes included, and the title is
                            // resolved through getString before the call.
                            activity.showCallDialog(phones, activity.getString(titleRes));
                        } else if (((BranchEntity) BranchMapActivity.getManagerPhoneView(this.owner).getTag()).isATM()) {
                            BranchMapActivity activity = this.owner;
                            int titleRes;
                            if (multiple) {
                                titleRes = R.string.map_phones_atms;
                            } else {
                                titleRes = R.string.map_phones_atm;
                            }
                            activity.showCallDialog(phones, activity.getString(titleRes));
                        } else {
                            BranchMapActivity activity = this.owner;
                            int titleRes;
                            if (multiple) {
                                titleRes = R.string.map_phones_branches;
                            } else {
                                titleRes = R.string.map_phones_branch;
                            }
                            activity.showCallDialog(phones, activity.getString(titleRes));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
