/*
 * Click listener that stores a listener, an adapter and a row position when it is created. On each
 * click it passes all three to ClickableItemAdapter.onItemClick. The stored position is not
 * updated if the row moves later.
 */
package o;

import android.view.View;

public final class ClickListenerWithPosition implements View.OnClickListener {
    private ClickableItemAdapter.Listener listener;
    private ClickableItemAdapter target;
    private int position;

    public ClickListenerWithPosition(ClickableItemAdapter.Listener listener, ClickableItemAdapter target, int position) {
        this.listener = listener;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickableItemAdapter.onItemClick(this.listener, this.target, this.position);
    }
}
