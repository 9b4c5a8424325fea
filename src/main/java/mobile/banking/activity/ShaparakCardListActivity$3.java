/*
 * Listens to drag events from a DragListView and routes each callback through one static dispatch
 * method, which receives the listener and the callback's values packed into an Object array. Only
 * the drag-end handler calls back into the owning activity, and only when the item landed at a new
 * position. Every handler also advances the two static counters, which all instances share, by
 * adding a fixed amount modulo 128.
 */
package mobile.banking.activity;

import android.content.Context;

import com.woxthebox.draglistview.DragListView;

final class ShaparakCardListActivity$3 implements DragListView.DragListListener {
    /**
     * Both counters stay in 0..127: each update adds a positive constant below 128 to a value
     * already in that range and keeps the remainder by 128.
     */
    private static int lastState;
    private static int currentState = 1;
    private ShaparakCardListActivity activity;

    // Picks the handler from the key arithmetic: 1 = dragging, 2 = drag started, otherwise drag ended.
    public static Object dispatch(Object[] args, int selector, int salt, int extra) {
        int notSalt = ~salt;
        int notSelector = ~selector;
        int notExtra = ~extra;
        // The target comes from selector, salt and extra alone; args goes unchanged to the chosen
        // handler, which unpacks it by index.
        int target = selector * -1965 + salt * 984 + (selector | notSalt) * 983
                + (~(notSalt | notExtra) | notSelector) * -983 + (~(notSelector | salt) | ~(notExtra | notSelector)) * 983;
        return target != 1 ? target != 2 ? handleDragEnded(args) : handleDragStarted(args)
                : handleDragging(args);
    }

    ShaparakCardListActivity$3(ShaparakCardListActivity shaparakCardListActivity) {
        this.activity = shaparakCardListActivity;
    }

    private static Object handleDragEnded(Object[] args) {
        ShaparakCardListActivity$3 listener = (ShaparakCardListActivity$3) args[0];
        // args holds the listener, fromPosition and toPosition, in the order onItemDragEnded packs
        // them.
        int fromPosition = ((Number) args[1]).intValue();
        int toPosition = ((Number) args[2]).intValue();
        int ignored = 2 % 2;
        int state = currentState;
        int common = state & 0x57;
        int combined = -(-(state ^ 0x57 | common));
        // This reduces to currentState + 0x57, since (a & b) + (a | b) equals a + b; from the
        // initial currentState 1 it gives 88.
        int next = (common & combined) + (common | combined);
        lastState = next % 128;
        int parity = next % 2;
        moved: {
            // Equal positions mean the item was dropped where it started, so the activity is not
            // called.
            if (fromPosition != toPosition) {
                // Equals state + 121, by (a ^ b) + ((a & b) << 1) = a + b.
                int movedNext = (state ^ 0x7a) + ((state & 0x7a) << 1) - 1;
                lastState = movedNext % 128;
                int movedParity = movedNext % 2;
                try {
                    // The fourth key is the length of the first four characters of an app string
                    // resource plus a constant; the resource is read through the Application that
                    // reflection returns, and substring throws if the string is shorter than four
                    // characters.
                    ShaparakCardListActivity.dispatch(new Object[]{listener.activity}, -132567918, 132567925,
                            ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources().getString(2132019717)
                            .substring(0, 4).length() + 844459194);
                } catch (Exception e) {
                    // A failure in the reflective lookup or the activity call is swallowed, and
                    // leaving the block runs the common end update.
                    e.getMessage();
                    break moved;
                }
                int afterState = currentState;
                int toggled = afterState ^ 0x41;
                int afterNext = ((afterState & 0x41 | toggled) << 1) - toggled;
                lastState = afterNext % 128;
                int afterParity = afterNext % 2;
                // Returning here keeps the end update below from also running after a successful
                // call.
                return null;
            }
        }
        int endState = currentState;
        // 2 * (s | 0x45) - (s ^ 0x45) gives currentState + 69.
        int endNext = ((endState | 0x45) << 1) - (endState ^ 0x45);
        lastState = endNext % 128;
        int endParity = endNext % 2;
        return null;
    }

    private static Object handleDragStarted(Object[] args) {
        ShaparakCardListActivity$3 listener = (ShaparakCardListActivity$3) args[0];
        ((Number) args[1]).intValue();
        int ignored = 2 % 2;
        int state = lastState;
        int common = state & 0x57;
        // (s ^ 0x57) + ((s & 0x57) << 1) is s + 87, so currentState becomes (lastState + 87) %
        // 128.
        int next = ((state | 0x57) & ~common) + (common << 1);
        currentState = next % 128;
        int parity = next % 2;
        return null;
    }

    private static Object handleDragging(Object[] args) {
        ShaparakCardListActivity$3 listener = (ShaparakCardListActivity$3) args[0];
        ((Number) args[1]).intValue();
        ((Number) args[2]).floatValue();
        ((Number) args[3]).floatValue();
        int ignored = 2 % 2;
        int state = currentState;
        int common = state & 5;
        int combined = state ^ 5 | common;
        // lastState becomes (currentState + 5) % 128.
        int next = (common & combined) + (combined | common);
        lastState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    @Override
    public final void onItemDragging(int itemPosition, float x, float y) {
        dispatch(new Object[]{this, itemPosition, x, y}, 1235486414, -1235486413, itemPosition);
    }

    @Override
    public final void onItemDragStarted(int position) {
        dispatch(new Object[]{this, position}, -1537020345, 1537020347, position);
    }

    @Override
    public final void onItemDragEnded(int fromPosition, int toPosition) {
        dispatch(new Object[]{this, fromPosition, toPosition}, 179914397, -179914397, fromPosition);
    }
}
