package mobile.banking.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * Auto complete text view that can show its drop down list as soon as it is focused.
 */
public class InstantAutoCompleteView extends AutoCompleteTextView {

    private boolean showAlways;

    public InstantAutoCompleteView(Context context) {
        super(context);
    }

    public InstantAutoCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InstantAutoCompleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShowAlways(boolean showAlways) {
        this.showAlways = showAlways;
    }

    /**
     * Always willing to show a drop down when showAlways is set, otherwise uses the default check.
     *
     * @return Boolean indicating whether this view is ready to show a drop down.
     */
    @Override
    public boolean enoughToFilter() {
        return showAlways || super.enoughToFilter();
    }

    /**
     * With showAlways set, gaining focus opens the list before anything is typed. The visibility
     * check keeps the popup from opening for a hidden window.
     */
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        if (enoughToFilter() && isFocused() && getWindowVisibility() == View.VISIBLE) {
            showDropDown();
        }
    }

    /**
     * Covers a view that is already focused when attached, where onFocusChanged does not fire
     * again.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (enoughToFilter() && isFocused() && getWindowVisibility() == View.VISIBLE) {
            showDropDown();
        }
    }
}
