package util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import mob.banking.android.R;

/**
 * The views of a title/value row (layout view_responsive_text_row), found once when the row is
 * inflated into its parent (for its callers: ResponsiveTextRowComponent).
 */
public final class RowViews {
    public final View root;
    /** The row's title. */
    public final TextView titleView;
    /** The row's title, under the name that the colour code uses. */
    public final TextView labelView;
    public final TextView valueView;
    public final ImageView iconView;
    public final View dividerView;
    public final ImageView arrowView;

    private RowViews(View root) {
        this.root = root;
        this.titleView = root.findViewById(R.id.rowTitle);
        this.labelView = titleView;
        this.valueView = root.findViewById(R.id.rowValue);
        this.iconView = root.findViewById(R.id.rowIcon);
        this.dividerView = root.findViewById(R.id.rowDivider);
        this.arrowView = root.findViewById(R.id.rowArrow);
    }

    /** Inflates the row's views into parent (attached) and finds them. */
    public static RowViews inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.view_responsive_text_row, parent, true);
        return new RowViews(parent);
    }
}
