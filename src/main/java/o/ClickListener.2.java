/*
 * Does nothing when clicked; attaching it only makes the dialog's outer layout clickable.
 */
package o;

import android.view.View;

final class ClickListener implements View.OnClickListener {
    private BelrotroInfoPresenter presenter;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }

    ClickListener(BelrotroInfoPresenter belrotroInfoPresenter) {
        this.presenter = belrotroInfoPresenter;
    }
}
