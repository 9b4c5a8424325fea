/*
 * Abstract binding base holding a title, header and footer views and three rows; only the rows are
 * public.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PromptViewBinding extends ViewDataBinding {

    private View footerView;
    private View headerView;
    public final LinearLayout bottomRow;
    public final LinearLayout middleRow;
    private TextView titleText;
    public final LinearLayout topRow;

    /**
     * Argument order is top row, header, footer, bottom row, middle row, title, and subclasses
     * must pass views in exactly this order.
     */
    protected PromptViewBinding(Object obj, View view, LinearLayout topRow,
                                View headerView, View footerView, LinearLayout bottomRow,
                                LinearLayout middleRow, TextView titleText) {
        // Passes 0 because the layout has no observable fields.
        super(obj, view, 0);
        this.topRow = topRow;
        this.headerView = headerView;
        this.footerView = footerView;
        this.bottomRow = bottomRow;
        this.middleRow = middleRow;
        this.titleText = titleText;
    }

}
