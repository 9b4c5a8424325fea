/*
 * Builds the spoken description of the hour chip in the time picker from the shared TimeModel. It
 * picks a 24-hour or a plain hour suffix string and fills it with the model's current hour.
 */
package o;

import android.content.Context;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.timepicker.TimeModel;

final class HourAccessibilityDelegate extends ChipAccessibilityDelegate {

    private TimePickerPresenter presenter;
    private TimeModel model;

    HourAccessibilityDelegate(TimePickerPresenter timePickerPresenter,
                              Context context,
                              int labelResId,
                              TimeModel timeModel) {
        super(context, labelResId);

        presenter = timePickerPresenter;
        model = timeModel;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(
            View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // A model.read value of 1 selects the 24-hour suffix, and any other value selects the
        // plain suffix. In both cases the hour from model.read() is the format argument, inserted
        // without padding.
        int hourResId = model.read == 1
                ? com.google.android.material.R.string.material_hour_24h_suffix
                : com.google.android.material.R.string.material_hour_suffix;
        info.setContentDescription(host.getResources().getString(hourResId,
                String.valueOf(model.read())));
    }
}
