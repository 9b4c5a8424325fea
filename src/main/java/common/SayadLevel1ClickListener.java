package common;

import android.view.View;

import mobile.banking.activity.SayadLevel1Activity;

/**
 * Sends any click to the activity's startRequest, whichever view was clicked.
 */
public final class SayadLevel1ClickListener implements View.OnClickListener {
    private SayadLevel1Activity activity;

    public SayadLevel1ClickListener(SayadLevel1Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startRequest();
    }
}
