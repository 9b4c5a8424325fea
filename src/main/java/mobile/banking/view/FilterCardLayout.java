/*
 * A FilterLayout variant that changes only the content view: `inflateLayout` fills it from
 * `layout_card_filter`.
 */
package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import mob.banking.android.R;

public class FilterCardLayout extends FilterLayout {
    public FilterCardLayout(Context context) {
        super(context);
    }

    public FilterCardLayout(Context context,
                            AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterCardLayout(Context context,
                            AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final void inflateLayout() {
        // `attachToRoot` is true, so the layout's views become children of this view directly.
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_card_filter,
                        this,
                        true);
    }
}
