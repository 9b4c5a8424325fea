package common;

import android.app.Activity;
import android.view.View;

import mob.banking.android.R;

/**
 * For its callers (TopServicesActivity: new MergingInfoHeader(activity, listener).headerView;
 * TopServicesActivity$4 implements its Listener): the services screen's header that tells of the merging of the banks'
 * accounts: a tap on its text asks for the merging (onMergeClick), its close icon hides it (onHeaderToggled(true)).
 */
public final class MergingInfoHeader {

    public interface Listener {
        void onMergeClick();

        void onHeaderToggled(boolean hidden);
    }

    public final View headerView;

    public MergingInfoHeader(Activity activity, final Listener listener) {
        headerView = activity.findViewById(R.id.layoutMergingInfo);
        activity.findViewById(R.id.textMergingInfo).setOnClickListener(v -> listener.onMergeClick());
        activity.findViewById(R.id.imageMergingInfoClose).setOnClickListener(v -> {
            headerView.setVisibility(View.GONE);
            listener.onHeaderToggled(true);
        });
    }
}
