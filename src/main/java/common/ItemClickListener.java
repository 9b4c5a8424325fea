/*
 * Pairs an Action with a fixed id, so each click calls onItemClick with that id and the clicked
 * view.
 */
package common;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    private Action action;
    private int id;

    public ItemClickListener(Action action, int id) {
        this.action = action;
        this.id = id;
    }

    @Override
    public final void onClick(View v) {
        this.action.onItemClick(id, v);
    }

    public interface Action {
        void onItemClick(int pos, View view);
    }
}
