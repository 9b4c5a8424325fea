/*
 * Touching the share button sends the branch's details as plain text through the system share
 * chooser.
 */
package o;

import android.content.Intent;
import android.view.View;

import org.belrotro.vectorelements.Marker;

final class ShareListener extends MarkerTouchListener {
    private BelrotroInfoPresenter presenter;

    @Override // o.MarkerTouchListener
    protected final void onMarkerAction(Marker marker) {
        try {
            String str = "";
            // Builds one line per field: an institution header, then name, code, address, manager
            // phone, branch phones, fax, postal code and email, each with its label and a trailing
            // newline. Values come from the branch, not from the text views, so they are not
            // trimmed. A null value appears as the word "null".
            String str2 = (((((((((((((((((str + "مؤسسه مالی نمونه") + "\n") + "نام شعبه: " + this.presenter.info.branch.getName()) + "\n") + "کد شعبه: " + this.presenter.info.branch.getCode()) + "\n") + "آدرس: " + this.presenter.info.branch.getAddress()) + "\n") + "تلفن رئیس شعبه: " + this.presenter.info.branch.getManager()) + "\n") + "تلفن‌های شعبه: " + this.presenter.info.branch.getPhone()) + "\n") + "شماره فکس: " + this.presenter.info.branch.getFax()) + "\n") + "کدپستی: " + this.presenter.info.branch.getPostalCode()) + "\n") + "پست الکترونیکی: " + this.presenter.info.branch.getEmail()) + "\n";
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "مشخصات شعبه");
            intent.putExtra("android.intent.extra.TEXT", str2);
            // Wrapping the intent in a chooser lets the user pick the app. Any failure, such as no
            // app being able to handle the intent, is logged and ignored.
            this.presenter.context.startActivity(Intent.createChooser(intent, "Share"));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    ShareListener(BelrotroInfoPresenter belrotroInfoPresenter, View view) {
        super(view);
        this.presenter = belrotroInfoPresenter;
    }
}
