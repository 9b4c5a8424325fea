/*
 * Touching the fax row copies the displayed fax number to the clipboard and shows a success toast
 * that says it was copied.
 */
package o;

import android.view.View;

import mobile.banking.activity.GeneralActivity;

import org.belrotro.vectorelements.Marker;

final class CopyFaxListener extends MarkerTouchListener {
    private BelrotroInfoPresenter presenter;

    @Override // o.MarkerTouchListener
    protected final void onMarkerAction(Marker marker) {
        try {
            String text = this.presenter.faxText.getText().toString();
            try {
                // The copy is posted to the UI thread. A failure there is logged, yet the success
                // toast still follows. No empty check is made, so an empty fax text also gives the
                // toast.
                GeneralActivity.currentActivity.runOnUiThread(new ClipboardCopyTask(text, null));
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
            ToastHelper.show(GeneralActivity.currentActivity, 0, "شماره فکس شعبه در حافظه کپی شد", ToastHelper.Type.Success);
        } catch (Exception e2) {
            e2.getMessage();
            NoOpLogger.log();
        }
    }

    CopyFaxListener(BelrotroInfoPresenter belrotroInfoPresenter, View view) {
        super(view);
        this.presenter = belrotroInfoPresenter;
    }
}
