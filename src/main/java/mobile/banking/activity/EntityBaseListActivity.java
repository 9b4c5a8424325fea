/*
 * Extends the select list screen with a sync tray holding insert and delete placeholder texts.
 * initViews binds the tray views and hides the close image. refreshList shows the tray only while
 * there are pending items, sync is enabled and the profile is not secondary. onResume reruns
 * refreshList so the tray is recomputed whenever the screen returns.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import mob.banking.android.pasargad.R;

import mobile.banking.util.AppUtil;
import state.AppState;

public abstract class EntityBaseListActivity extends SuperCardDepositShebaSelectActivity {
    //region Members
    public LinearLayout syncTray;
    public TextView syncTrayInsert;
    public TextView syncTrayDelete;
    //endregion

    //region Setup

    @Override
    public void refreshList() {
        try {
            super.refreshList();
            // The tray is GONE if pendingItems is null or empty, if AppState.syncDisabled is set,
            // or if AppUtil.isSecondaryProfile() is true. All three must be false for the tray to
            // be VISIBLE.
            syncTray.setVisibility(
                    pendingItems == null || pendingItems.size() == 0
                            || AppState.syncDisabled || AppUtil.isSecondaryProfile() ? View.GONE : View.VISIBLE);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public void initViews() {
        try {
            super.initViews();
            syncTray = findViewById(R.id.syncTray);
            syncTrayDelete = findViewById(R.id.syncTrayDelete);
            syncTrayInsert = findViewById(R.id.syncTrayInsert);
            // The tray starts with placeholder texts from the two getters below, which subclasses
            // can override.
            syncTrayDelete.setText(getDeleteDefaultText());
            syncTrayInsert.setText(getInsertDefaultText());
            hideCloseImage();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    public String getDeleteDefaultText() {
        return "-- / -- / -- -- : -- : --";
    }

    public String getInsertDefaultText() {
        return "-- / -- / -- -- : -- : --";
    }

    public void hideCloseImage() {
        // Some layouts have no image_close view, so the lookup is null-checked before hiding it.
        if (findViewById(R.id.image_close) != null)
            findViewById(R.id.image_close).setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, so the base has resumed before the tray visibility is
        // recomputed.
        refreshList();
    }
    //endregion
}
