/*
 * Routes a popup list's item click back to StringListAdapter: the adapter, the row position and
 * the popup are captured when the menu is built, then passed along with the chosen menu index to
 * onMenuItemClicked.
 */
package o;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener
{
    private int position;
    private StringListAdapter adapter;
    private android.widget.ListPopupWindow popup;
    public ItemClickListener(StringListAdapter adapter,int position,android.widget.ListPopupWindow popup)
    {
        this.adapter = adapter;
        this.position = position;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long l)
    {
        StringListAdapter.onMenuItemClicked(adapter, this.position, this.popup, view, i);
    }
}
