/*
 * Builds the spoken description of the minute chip in the time picker from the minute value held
 * in the shared TimeModel.
 */
package o;

import android.content.Context;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.timepicker.TimeModel;

final class MinuteAccessibilityDelegate extends ChipAccessibilityDelegate {
    private TimePickerPresenter presenter;
    private TimeModel model;

    MinuteAccessibilityDelegate(TimePickerPresenter timeScreenPresenter, Context context,
                                int labelResId, TimeModel timeModel) {
        super(context, labelResId);

        presenter = timeScreenPresenter;
        model = timeModel;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(
            View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The minute comes from model.asBinder and is converted with String.valueOf, so it has no
        // zero padding: minute 5 is inserted as "5" into the minute suffix string.
        info.setContentDescription(
                host.getResources()
                        .getString(com.google.android.material.R.string.material_minute_suffix, String.valueOf(model.asBinder)));
    }
}
