/*
 * Click handler that finishes the activity returned by the stored fragment's requireActivity.
 */
package o;

import android.view.View;

public final class FinishActivityOnClickListener implements View.OnClickListener {
    private HostFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().finish();
    }

    public FinishActivityOnClickListener(HostFragment hostFragment) {
        this.fragment = hostFragment;
    }
}
