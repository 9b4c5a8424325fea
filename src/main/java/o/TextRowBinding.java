package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import mob.banking.android.R;

/**
 * The views of a TextRowComponent (layout view_text_row), found once when the row is inflated into
 * its parent: title, label, value, the alternative value shown instead of
 * it, the icon and the copy button.
 */
public final class TextRowBinding {
    public final View root;
    public final TextView textView;
    public final TextView labelText;
    public final TextView valueText;
    public final View altValueView;
    public final ImageView iconView;
    public final ImageView copyButton;
    /** The status badge of a status row (DetailReportDigitalChequeBookFragment, PromissoryDetailsFragment); hidden in a plain row. */
    public final mobile.banking.view.StatusTextView statusTextView;

    private TextRowBinding(View root) {
        this.root = root;
        this.textView = root.findViewById(R.id.textRowTitle);
        this.labelText = textView;
        this.valueText = root.findViewById(R.id.textRowValue);
        this.altValueView = root.findViewById(R.id.textRowAltValue);
        this.iconView = root.findViewById(R.id.textRowIcon);
        this.copyButton = root.findViewById(R.id.textRowCopy);
        this.statusTextView = root.findViewById(R.id.textRowStatus);
    }

    /** Inflates the row's views into parent (attached) and finds them. */
    public static TextRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.view_text_row, parent, true);
        return new TextRowBinding(parent);
    }
}
