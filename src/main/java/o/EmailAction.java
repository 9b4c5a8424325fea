/*
 * When the email row is tapped and the owner's emailView holds text, opens an app to write a
 * message to that address with an empty subject and body; nothing happens when the text is null or
 * empty.
 */
package o;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.maps.model.Marker;

final class EmailAction extends InfoWindowTouchListener {
    private BranchMapActivity owner;

    EmailAction(BranchMapActivity activity, View rowWindow) {
        super(rowWindow);
        this.owner = activity;
    }

    @Override
    public final void onClickConfirmed(Marker marker) {
        if (this.owner.emailView.getText() != null && this.owner.emailView.getText().toString().length() > 0) {
            try {
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "");
                intent.putExtra("android.intent.extra.TEXT", "");
                // The address becomes a mailto: URI, for example mailto:name@host.
                intent.setData(Uri.parse(new StringBuilder("mailto:").append(this.owner.emailView.getText().toString()).toString()));
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
                intent.addFlags(268435456);
                // If no app handles SENDTO, startActivity throws ActivityNotFoundException, which
                // the catch below absorbs.
                this.owner.startActivity(intent);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        }
    }
}
