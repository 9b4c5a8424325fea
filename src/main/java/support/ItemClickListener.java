/*
 * Forwards a view click to the adapter's item handler, passing the clicked view and the list
 * position fixed when this listener was built.
 */
package support;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
  private ItemListAdapter target;
  private int position;
  private ItemListAdapter.ViewHolder viewHolder;
  public ItemClickListener(ItemListAdapter target, int position, ItemListAdapter.ViewHolder viewHolder) {
    this.target = target;
    this.position = position;
    this.viewHolder = viewHolder;
    
  }
  @Override
  public final void onClick(View view) {
    target.onItemClick(position, view);
  }
}
