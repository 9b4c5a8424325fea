package o;

import android.view.View;

import mobile.banking.activity.InquirySayadIDAndSeriesSerialActivity;

public final class InquirySayadClickListener implements View.OnClickListener {

    private InquirySayadIDAndSeriesSerialActivity activity;

    public InquirySayadClickListener(InquirySayadIDAndSeriesSerialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every click runs the activity's static showSeriesInfo with the activity given at
        // construction.
        InquirySayadIDAndSeriesSerialActivity.showSeriesInfo(activity);
    }
}
