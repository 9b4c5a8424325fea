/*
 * Builds a plain-text summary of the branch behind the tapped marker and offers it through the
 * system share chooser. The branch is found by exact position match among the owner's
 * branchMarkers. Field labels are then picked by site type. After a fixed header line, each field
 * is appended through BranchMapActivity.formatField, and the result is sent as the text of an
 * ACTION_SEND intent.
 */
package o;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.maps.model.Marker;

import mobile.banking.map.BranchEntity;

final class ShareBranchAction extends InfoWindowTouchListener {
    private BranchMapActivity owner;

    ShareBranchAction(BranchMapActivity activity, View rowWindow) {
        super(rowWindow);
        this.owner = activity;
    }

    @Override
    public final void onClickConfirmed(Marker marker) {
        String nameLabel;
        String codeLabel;
        String managerPhoneLabel;
        String phonesLabel;
        BranchEntity branchEntity = null;
        // i indexes the split phone numbers further down and starts at zero.
        int i = 0;
        try {
            BranchMapActivity activity = this.owner;
            int index = 0;
            // Find the branch whose marker sits at the tapped marker's position
            while (index < activity.branchMarkers.size()) {
                // The loop stops at the first marker with identical coordinates; if none matches,
                // branchEntity stays null, the switch below throws NullPointerException, and the
                // catch absorbs it, so nothing is shared.
                if (((BranchMarker) activity.branchMarkers.get(index)).marker.getPosition().latitude != marker.getPosition().latitude || ((BranchMarker) activity.branchMarkers.get(index)).marker.getPosition().longitude != marker.getPosition().longitude) {
                    index++;
                } else {
                    branchEntity = ((BranchMarker) activity.branchMarkers.get(index)).branch;
                    break;
                }
            }
            // ATM and Kiosk get their own labels, and every other site type uses the branch
            // wording.
            switch (branchEntity.getSiteType()) {
                case ATM:
                    nameLabel = "نام خودپرداز";
                    codeLabel = "کد خودپرداز";
                    managerPhoneLabel = "تلفن رئیس خودپرداز";
                    phonesLabel = "تلفن‌های خودپرداز";
                    break;
                case Kiosk:
                    nameLabel = "نام باجه";
                    codeLabel = "کد باجه";
                    managerPhoneLabel = "تلفن رئیس باجه";
                    phonesLabel = "تلفن‌های باجه";
                    break;
                default:
                    nameLabel = "نام شعبه";
                    codeLabel = "کد شعبه";
                    managerPhoneLabel = "تلفن رئیس شعبه";
                    phonesLabel = "تلفن‌های شعبه";
                    break;
            }
            // The header line ends with a newline; fields follow in the order name, code, address,
            // manager phone, phones, fax, postal code and email.
            String stringBuilder = new StringBuilder().append("شرکت نمونه\n").toString();
            stringBuilder = new StringBuilder().append(stringBuilder).append(BranchMapActivity.formatField(nameLabel, branchEntity.getName())).toString();
            stringBuilder = new StringBuilder().append(stringBuilder).append(BranchMapActivity.formatField(codeLabel, branchEntity.getCode())).toString();
            stringBuilder = new StringBuilder().append(stringBuilder).append(BranchMapActivity.formatField("آدرس", branchEntity.getAddress())).toString();
            stringBuilder = new StringBuilder().append(stringBuilder).append(BranchMapActivity.formatField(managerPhoneLabel, branchEntity.getManager())).toString();
            String str = "";
            // A null phone leaves str as "" and the phones field is still written with that empty
            // value.
            if (branchEntity.getPhone() != null) {
                String[] split;
                // Only the first separator found in the order "-", ";", "," is used: "111;222"
                // becomes "111 - 222", while "111-222;333" splits on "-" only and becomes "111 -
                // 222;333".
                if (branchEntity.getPhone().contains("-")) {
                    split = branchEntity.getPhone().split("-");
                } else if (branchEntity.getPhone().contains(";")) {
                    split = branchEntity.getPhone().split(";");
                } else if (branchEntity.getPhone().contains(",")) {
                    split = branchEntity.getPhone().split(",");
                } else {
                    split = new String[]{branchEntity.getPhone()};
                }
                if (split != null) {
                    while (i < split.length) {
                        // A " - " goes only between parts, never before the first one.
                        if (str.length() > 0) {
                            str = new StringBuilder().append(str).append(" - ").toString();
                        }
                        str = new StringBuilder().append(str).append(split[i]).toString();
                        i++;
                    }
                }
            }
            stringBuilder = new StringBuilder().append(stringBuilder).append(BranchMapActivity.formatField(phonesLabel, str)).toString();
            stringBuilder = new StringBuilder().append(stringBuilder).append(BranchMapActivity.formatField("شماره فکس", branchEntity.getFax())).toString();
            stringBuilder = new StringBuilder().append(stringBuilder).append(BranchMapActivity.formatField("کدپستی", branchEntity.getPostalCode())).toString();
            stringBuilder = new StringBuilder().append(stringBuilder).append(BranchMapActivity.formatField("پست الکترونیکی", branchEntity.getEmail())).toString();
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "مشخصات شعبه");
            intent.putExtra("android.intent.extra.TEXT", stringBuilder);
            // createChooser shows the picker on each share instead of reusing a default app.
            this.owner.startActivity(Intent.createChooser(intent, "Share"));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
