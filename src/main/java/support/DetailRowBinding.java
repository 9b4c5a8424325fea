package support;

import android.view.View;
import android.widget.TextView;

import mob.banking.android.R;

/**
 * For its caller (MyDigitalCertificateFragment's issue and expiry rows): an included
 * view_certificate_row under its root, whose binding holds the row's title and value.
 */
public class DetailRowBinding {
    public final View root;
    public final Views binding;

    public DetailRowBinding(View root) {
        this.root = root;
        this.binding = new Views(root);
    }

    /** The row's title and value. */
    public static final class Views {
        public final TextView titleTextView;
        public final TextView valueTextView;

        Views(View root) {
            this.titleTextView = root.findViewById(R.id.titleTextView);
            this.valueTextView = root.findViewById(R.id.valueTextView);
        }
    }
}
