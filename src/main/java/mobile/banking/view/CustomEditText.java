package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import mob.banking.android.R;

import support.ViewFader;
import o.NoOpLogger;

/**
 * Enhanced {@link androidx.appcompat.widget.AppCompatEditText} that
 * fades in a target view when the text reaches a configured length.
 */
public class CustomEditText extends AppCompatEditText implements TextWatcher {

    /**
     * Resolved in onAttachedToWindow; null before attach, when no ID is set, or when the ID is not
     * found.
     */
    private View targetView;      // The view to fade in
    private int targetViewId;     // Resource ID of the view to fade in
    private int maxLength;        // Trigger threshold

    /**
     * Constructor for programmatic instantiation.
     */
    public CustomEditText(Context context) {
        super(context);
        init(context, null, 0);
    }

    /**
     * Constructor for layout XML inflation.
     */
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    /**
     * Constructor for layout XML inflation with style attribute.
     */
    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Initialize view with custom attributes from XML.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        try {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText, defStyleAttr, 0);
            // Attribute index 0 is the trigger length, 500 when absent.
            maxLength = a.getInteger(0, 500); // default fallback
            // 0 means no target, and the attach-time lookup is skipped.
            targetViewId = a.getResourceId(2, 0);
            a.recycle();
            // Registered here so every constructor gets the watcher; if obtainStyledAttributes
            // throws, no watcher is added and maxLength stays 0.
            addTextChangedListener(this);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Called after text is changed.
     * If the character count reaches the max length, it fades in the target view.
     */
    @Override
    public void afterTextChanged(Editable s) {
        try {
            // Equality, not >=: with a length of 16 it fires when the 16th character lands, again
            // each time the length returns to 16, and not when a paste jumps past 16.
            if (s.length() == maxLength) {
                ViewFader viewFader = new ViewFader();
                viewFader.fade(targetView);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Resolves the target view reference once the view is attached to the window.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            if (targetViewId != 0) {
                // The root view covers the whole window hierarchy, so the target need not be a
                // sibling.
                targetView = getRootView().findViewById(targetViewId);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
