package common;

import android.view.View;

import mobile.banking.activity.SayadLevel3Activity;

/**
 * For its caller (SayadLevel3Activity, the search button beside the receiver's
 * code): a tap starts the screen's receiver inquiry (onSearchClicked).
 */
public final class SearchClickListener implements View.OnClickListener {
    private final SayadLevel3Activity activity;

    public SearchClickListener(SayadLevel3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSearchClicked();
    }
}
