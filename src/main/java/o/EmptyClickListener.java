/*
 * A click listener whose onClick does nothing; the activity passed to it is not kept.
 */
package o;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {
    EmptyClickListener(BranchMapActivity activity) {
    }

    public final void onClick(View v) {
    }
}
