/*
 * Click handler that ignores the clicked view and passes its stored ClickHost and ClickedItem to
 * the static ClickHost.onItemClicked.
 */
package o;

import android.view.View;

public final class ExpandClickListener implements View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        ClickHost.onItemClicked(collapseIcon, baselineHeight);
    }

    private ClickHost collapseIcon;
    private ClickedItem baselineHeight;

    public ExpandClickListener(ClickHost clickhost, ClickedItem clickeditem)
    {
        collapseIcon = clickhost;
        baselineHeight = clickeditem;
    }
}
