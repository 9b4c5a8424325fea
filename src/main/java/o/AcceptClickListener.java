/*
 * Forwards each click on the view it is attached to into PichakChequeAcceptFragment.submit for the
 * fragment given at construction.
 */
package o;

import android.view.View;

public final class AcceptClickListener implements View.OnClickListener {

    private PichakChequeAcceptFragment fragment;

    public AcceptClickListener(PichakChequeAcceptFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PichakChequeAcceptFragment.submit(fragment);
    }
}
