/*
 * Click listener that passes each click to ClickTarget.onStartOffsetClick with the target given at
 * construction, ignoring the view.
 */
package o;

import android.view.View;

public final class StartOffset implements View.OnClickListener {
    private ClickTarget target;

    public StartOffset(ClickTarget target) {
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickTarget.onStartOffsetClick(this.target);
    }
}
