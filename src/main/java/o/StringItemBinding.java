package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import mob.banking.android.R;

/**
 * For its caller (o.StringListAdapter): the view binding of string_item, one row of a
 * text list with its label and the button that opens the row's menu.
 */
public final class StringItemBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView label;
    public final View menuButton;

    private StringItemBinding(RelativeLayout rootView, TextView label, View menuButton) {
        this.rootView = rootView;
        this.label = label;
        this.menuButton = menuButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /** Inflates the row for the parent without attaching it (the list attaches it). */
    public static StringItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.string_item, parent, false);
        return new StringItemBinding((RelativeLayout) root, root.findViewById(R.id.label), root.findViewById(R.id.menuButton));
    }
}
