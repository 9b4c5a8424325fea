/*
 * Click handler that forwards every click to StringListAdapter.noOp and does nothing else.
 */
package o;

import android.view.View;

public final class DeleteClickListener implements View.OnClickListener
{
    @Override
    public final void onClick(View it)
    {
        StringListAdapter.noOp();
    }
}
