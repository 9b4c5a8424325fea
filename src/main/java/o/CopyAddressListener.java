/*
 * Touching the address row copies the displayed address to the clipboard and shows a success toast
 * that says it was copied.
 */
package o;

import android.view.View;

import mobile.banking.activity.GeneralActivity;

import org.belrotro.vectorelements.Marker;

final class CopyAddressListener extends MarkerTouchListener {
    private BelrotroInfoPresenter presenter;

    @Override // o.MarkerTouchListener
    protected final void onMarkerAction(Marker marker) {
        try {
            String text = this.presenter.addressText.getText().toString();
            try {
                // The copy runs as a task on the UI thread. If posting it fails, the error is
                // logged and the toast below is still shown. There is no empty check, so an empty
                // address is copied and reported as well.
                GeneralActivity.currentActivity.runOnUiThread(new ClipboardCopyTask(text, null));
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
            ToastHelper.show(GeneralActivity.currentActivity, 0, "آدرس شعبه در حافظه کپی شد", ToastHelper.Type.Success);
        } catch (Exception e2) {
            e2.getMessage();
            NoOpLogger.log();
        }
    }

    CopyAddressListener(BelrotroInfoPresenter belrotroInfoPresenter, View view) {
        super(view);
        this.presenter = belrotroInfoPresenter;
    }
}
