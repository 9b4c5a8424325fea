package runnable;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import mob.banking.android.R;
import mobile.banking.rest.entity.CheckForUpdateResponseEntity;
import mobile.banking.rest.entity.UpdateInfo;

/**
 * For its caller (ForceUpdateActivity, which posts it to the UI thread with the
 * update answer, the screen and the visibility its update button takes, View.GONE or View.VISIBLE):
 * shows the screen's update button with that visibility and makes it open the answer's update link.
 */
public final class UpdateRunnable implements Runnable {
    private final CheckForUpdateResponseEntity response;
    private final Activity activity;
    private final int visibility;

    public UpdateRunnable(CheckForUpdateResponseEntity response, Activity activity, int visibility) {
        this.response = response;
        this.activity = activity;
        this.visibility = visibility;
    }

    @Override
    public void run() {
        View button = activity.findViewById(R.id.updateButton);
        if (button == null) {
            return;
        }
        UpdateInfo info = response.getUpdateInfo();
        final String link = info == null ? null : info.getUpdateLink();
        boolean hasLink = link != null && !link.isEmpty();
        button.setVisibility(hasLink ? View.VISIBLE : visibility);
        button.setOnClickListener(hasLink ? v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))) : null);
    }
}
