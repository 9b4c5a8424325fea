/*
 * Touching the postal-code row copies the displayed postal code to the clipboard and shows a
 * success toast saying it was copied.
 */
package o;

import android.view.View;

import mobile.banking.activity.GeneralActivity;

import org.belrotro.vectorelements.Marker;

final class CopyPostalListener extends MarkerTouchListener {
    private BelrotroInfoPresenter presenter;

    @Override // o.MarkerTouchListener
    protected final void onMarkerAction(Marker marker) {
        // Unlike the address and fax rows, an empty postal code stops here, so there is neither a
        // copy nor a toast.
        if (this.presenter.postalCodeText.getText() == null || this.presenter.postalCodeText.getText().toString().length() <= 0) {
            return;
        }
        try {
            String text = this.presenter.postalCodeText.getText().toString();
            try {
                // The copy runs on the UI thread. If posting it fails, only that error is logged
                // and the toast is still shown; other failures skip the toast.
                GeneralActivity.currentActivity.runOnUiThread(new ClipboardCopyTask(text, null));
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
            ToastHelper.show(GeneralActivity.currentActivity, 0, "کد پستی شعبه در حافظه کپی شد", ToastHelper.Type.Success);
        } catch (Exception e2) {
            e2.getMessage();
            NoOpLogger.log();
        }
    }

    CopyPostalListener(BelrotroInfoPresenter belrotroInfoPresenter, View view) {
        super(view);
        this.presenter = belrotroInfoPresenter;
    }
}
