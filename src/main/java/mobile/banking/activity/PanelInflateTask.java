package mobile.banking.activity;

import android.util.Log;
import android.view.View;

import mobile.banking.util.BitmapUtil;

/**
 * Runs once SimpleReportActivity.addSharingLayout has filled the hidden sharing layout: shares
 * that layout as an image and hides it again.
 */
public final class PanelInflateTask implements Runnable {
    private final SimpleReportActivity activity;

    public PanelInflateTask(SimpleReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            if (activity.styledLayout == null)
                return;
            BitmapUtil.takeScreenshot(activity.styledLayout);
            activity.styledLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("PanelInflateTask", "Sharing screenshot failed", e);
            if (activity.styledLayout != null)
                activity.styledLayout.setVisibility(View.GONE);
        }
    }
}
