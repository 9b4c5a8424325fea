package mobile.banking.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * A custom {@link AppCompatAutoCompleteTextView} that always shows
 * the dropdown list regardless of character threshold.
 * <p>
 * This implementation overrides {@link #enoughToFilter()} and manually
 * triggers {@link #performFiltering(CharSequence, int)} when the field
 * gains focus.
 */
public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    // ------------------------
    // Constructors
    // ------------------------

    public CustomAutoCompleteTextView(Context context) {
        super(context);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // ------------------------
    // Focus Handling
    // ------------------------

    /**
     * Triggers immediate filtering when the view gains focus.
     */
    @Override
    protected void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);

        // getFilter() is null until an adapter is set, so focus alone fills the list only once one
        // exists.
        if (hasFocus && getFilter() != null) {
            // Filtering an empty text passes because enoughToFilter() always returns true.
            performFiltering(getText(), 0);
        }
    }

    // ------------------------
    // Touch & Click Handling
    // ------------------------

    @Override
    public boolean performClick() {
        // The super result is ignored; this method always reports the click as handled.
        super.performClick();

        if (getText().length() == 0) {
            showDropDown();
        } else {
            // Re-applies the current text through the autocomplete path before showing the list.
            replaceText(getText());
            showDropDown();
        }

        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super still handles the event, but every ACTION_DOWN is turned into a click and
        // consumed, and every other action returns false whatever super returned.
        super.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            performClick();
            return true;
        }

        return false;
    }

    // ------------------------
    // Text Replacement
    // ------------------------

    @Override
    public void replaceText(CharSequence text) {
        super.replaceText(text);
    }

    // ------------------------
    // Core Override
    // ------------------------

    /**
     * Always allow filtering regardless of input length.
     * Ensures that the dropdown is populated even with an empty string.
     */
    @Override
    public boolean enoughToFilter() {
        // Without this, the threshold would block filtering while the field is empty or short.
        return true;
    }
}
