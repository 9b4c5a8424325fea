/*
 * Captures a controller, two list views, an item position, an index and two offsets in the
 * constructor. When run, it hands them to the controller's applyOffset, so the offset can be
 * applied on whichever thread later runs it.
 */
package o;

import android.view.View;
import android.widget.ListView;

public final class OffsetRunnable implements Runnable {
   private ListOffsetController owner;
   private ListView listView;
   private int firstOffset;
   private int secondOffset;
   private int index;
   private View view;
   private ListView otherListView;
   private ListItemPosition position;

   public OffsetRunnable(ListOffsetController owner, ListView listView, View view, ListItemPosition position, int index, ListView otherListView, int firstOffset, int secondOffset) {
      
      this.owner = owner;
      this.listView = listView;
      this.view = view;
      this.position = position;
      this.index = index;
      this.otherListView = otherListView;
      this.firstOffset = firstOffset;
      this.secondOffset = secondOffset;
   }

   @Override
   public void run() {
      // Forwards the fields in the order applyOffset expects; the values are fixed at
      // construction.
      this.owner.applyOffset(this.listView, this.position, this.index, this.otherListView, this.firstOffset, this.secondOffset);
   }
}
