/*
 * Data-binding base for a row layout that holds references to its views. The title, the value row
 * and the content container are public. The header, the footer and the icon are kept private. A
 * bindable RowItem variable holds the data shown in the row.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.TextRowComponent;

public abstract class ItemRowBinding extends ViewDataBinding {
    private ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextRowComponent valueRow;

    @NonNull
    public final LinearLayout contentLayout;

    @Bindable
    protected RowItem item;

    private LinearLayout headerLayout;
    private LinearLayout footerLayout;

    protected ItemRowBinding(Object _bindingComponent, View _root,
                             LinearLayout headerLayout,
                             LinearLayout contentLayout,
                             ImageView iconView,
                             TextView titleView,
                             TextRowComponent valueRow,
                             LinearLayout footerLayout) {
        // The third argument to ViewDataBinding is the number of observable local fields the
        // binding tracks. Here it is one.
        super(_bindingComponent, _root, 1);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.valueRow = valueRow;
        this.footerLayout = footerLayout;
    }
}
