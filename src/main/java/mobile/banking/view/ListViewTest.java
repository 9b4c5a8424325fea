/*
 * Draws the list's children in a custom order so that one middle child is painted over its
 * neighbours.
 */
package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class ListViewTest extends ListView {


    public ListViewTest(Context context) {
        super(context);
    }

    public ListViewTest(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * changing drawing position:
     * the child at lastOfUpper is drawn last and the children after it
     * are drawn in reverse order
     */
    protected int getChildDrawingOrder(int childCount, int i) {

        // With 5 children, lastOfUpper is 2 and the drawing order is 0, 1, 4, 3, 2. With 4
        // children where child 2 does not span the vertical midpoint, lastOfUpper drops to 1 and
        // the order is 0, 3, 2, 1.
        int lastOfUpper = childCount / 2;
        if (childCount % 2 == 0) {
            View parent = getChildAt(lastOfUpper);
            int top = parent.getTop();
            int bottom = parent.getBottom();
            int middleHeight = getHeight() / 2;
            if (top >= middleHeight || bottom <= middleHeight) {
                lastOfUpper -= 1;
            }
        }
        if (i > lastOfUpper) {
            i = childCount - 1 - i + lastOfUpper;
        } else {
            if (i == lastOfUpper) {
                i = childCount - 1;
            }
        }
        return i;
    }
}
