/*
 * Click listener that hands each click to HostFragment.handleClick with the fragment captured at
 * construction; the clicked view is unused.
 */
package o;

import android.view.View;

public final class HostFragmentClickListener implements View.OnClickListener {
    private HostFragment target;

    public HostFragmentClickListener(HostFragment target) {
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HostFragment.handleClick(this.target);
    }
}
