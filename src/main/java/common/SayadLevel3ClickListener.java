package common;

import android.view.View;

import mobile.banking.activity.SayadLevel3Activity;

/**
 * Sends any click to the activity's onSearchClicked, whichever view was clicked.
 */
public final class SayadLevel3ClickListener implements View.OnClickListener {
    private SayadLevel3Activity activity;

    public SayadLevel3ClickListener(SayadLevel3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onSearchClicked();
    }
}
