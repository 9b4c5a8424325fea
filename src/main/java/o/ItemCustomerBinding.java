package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import mob.banking.android.R;
import mobile.banking.view.ResponsiveTextRowComponent;

/**
 * For its caller (o.CustomerAdapter, the rows of a cheque's transfer chain), as the view binding
 * of the layout item_customer: a person's header (icon, name, role, arrow) and the details panel under it (id type,
 * id code, Shahab id) that a tap on the header opens and closes.
 */
public final class ItemCustomerBinding {
    private final View root;
    public final ConstraintLayout headerLayout;
    public final ImageView iconImage;
    public final TextView nameText;
    public final TextView labelText;
    public final ImageView arrowImage;
    public final View divider;
    public final RelativeLayout detailsLayout;
    public final LinearLayout contentLayout;
    public final ResponsiveTextRowComponent idTypeRow;
    public final ResponsiveTextRowComponent idCodeRow;
    public final ResponsiveTextRowComponent shahabIdRow;

    private ItemCustomerBinding(View root) {
        this.root = root;
        this.headerLayout = root.findViewById(R.id.headerLayout);
        this.iconImage = root.findViewById(R.id.iconImage);
        this.nameText = root.findViewById(R.id.nameText);
        this.labelText = root.findViewById(R.id.labelText);
        this.arrowImage = root.findViewById(R.id.arrowImage);
        this.divider = root.findViewById(R.id.divider);
        this.detailsLayout = root.findViewById(R.id.detailsLayout);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.idTypeRow = root.findViewById(R.id.idTypeRow);
        this.idCodeRow = root.findViewById(R.id.idCodeRow);
        this.shahabIdRow = root.findViewById(R.id.shahabIdRow);
    }

    /** Inflates item_customer for a row of the list [parent] (not attached: the list attaches its rows). */
    public static ItemCustomerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ItemCustomerBinding(inflater.inflate(R.layout.item_customer, parent, false));
    }

    public View getRoot() {
        return root;
    }
}
