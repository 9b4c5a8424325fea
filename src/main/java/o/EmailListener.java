/*
 * Touching the email row starts an email app to write a message to the displayed address, with an
 * empty subject and body.
 */
package o;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.belrotro.vectorelements.Marker;

final class EmailListener extends MarkerTouchListener {
    private BelrotroInfoPresenter presenter;

    @Override // o.MarkerTouchListener
    protected final void onMarkerAction(Marker marker) {
        // An empty text means the row was hidden, so no mail app is started.
        if (this.presenter.emailText.getText() == null || this.presenter.emailText.getText().toString().length() <= 0) {
            return;
        }
        try {
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "");
            intent.putExtra("android.intent.extra.TEXT", "");
            intent.setData(Uri.parse("mailto:" + ((Object) this.presenter.emailText.getText())));
            // This is Intent.FLAG_ACTIVITY_NEW_TASK, which lets startActivity run from the
            // presenter's context even when it is not an activity.
            intent.addFlags(268435456);
            this.presenter.context.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    EmailListener(BelrotroInfoPresenter belrotroInfoPresenter, View view) {
        super(view);
        this.presenter = belrotroInfoPresenter;
    }
}
