/*
 * Base for rows whose title comes from styled XML attributes. Every constructor calls init, which
 * opens a TypedArray for the subclass's styleable ids, lets initAttributes read it, then recycles
 * it. Because init runs inside this constructor, subclass overrides execute before the subclass's
 * own constructor body and field initializers.
 */
package mobile.banking.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import o.NoOpLogger;

public abstract class RowComponent extends RelativeLayout {

    protected TypedArray typedArray; // to clear after using

    public RowComponent(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RowComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RowComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @SuppressLint("Recycle")
    protected void init(Context context,
                        @Nullable AttributeSet attrs,
                        int defStyleAttr
    ) {
        try {
            // attrs is null for the one-argument constructor, and the array then holds only style
            // and theme defaults. typedArray is valid only until the recycle below, so subclasses
            // must read it inside initAttributes.
            typedArray = context.obtainStyledAttributes(attrs, styleableIds(), defStyleAttr, 0);

            initAttributes();

            typedArray.recycle();

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.ignore();
        }

    }

    protected abstract int[] styleableIds();

    protected void initAttributes() {
        try {
            setTextTitle(getTitle(typedArray));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.ignore();
        }
    }

    protected abstract String getTitle(TypedArray typedArray);

    public void setTextTitle(String title) {
        try {
            // Skips when there is no title view or the text already matches, avoiding a needless
            // setText.
            if (titleView() != null && titleView().getText() != null && !titleView().getText().toString().equals(title)) {
                titleView().setText(title);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.ignore();
        }
    }

    protected abstract TextView titleView();
}
