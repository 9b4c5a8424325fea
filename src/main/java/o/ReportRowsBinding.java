/*
 * Data-binding holder for a report layout made of twenty-four responsive text rows plus a
 * LinearLayout. The constructor receives the views with the LinearLayout sitting between the fifth
 * and sixth rows, and stores each in the field of the same name so callers can read the rows
 * directly.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;

public abstract class ReportRowsBinding extends ViewDataBinding {

    public final ResponsiveTextRowComponent row1;

    public final ResponsiveTextRowComponent row2;

    public final ResponsiveTextRowComponent row3;

    public final ResponsiveTextRowComponent row4;

    public final ResponsiveTextRowComponent row5;

    public final LinearLayout layout;

    public final ResponsiveTextRowComponent row6;

    public final ResponsiveTextRowComponent row7;

    public final ResponsiveTextRowComponent row8;


    public final ResponsiveTextRowComponent row9;

    public final ResponsiveTextRowComponent row10;

    public final ResponsiveTextRowComponent row11;

    public final ResponsiveTextRowComponent row12;

    public final ResponsiveTextRowComponent row13;

    public final ResponsiveTextRowComponent row14;

    public final ResponsiveTextRowComponent row15;

    public final ResponsiveTextRowComponent row16;

    public final ResponsiveTextRowComponent row17;

    public final ResponsiveTextRowComponent row18;

    public final ResponsiveTextRowComponent row19;

    public final ResponsiveTextRowComponent row20;

    public final ResponsiveTextRowComponent row21;

    public final ResponsiveTextRowComponent row22;

    public final ResponsiveTextRowComponent row23;

    /**
     * The twenty-fourth row is private and, unlike the others, not final, so only this class can
     * reach it.
     */
    private ResponsiveTextRowComponent row24;

    /**
     * Arguments must come in exactly this order: the LinearLayout is the sixth view, after row5,
     * so passing it after all the rows fails to compile on mismatched types.
     */
    protected ReportRowsBinding(Object container, View view,
                                ResponsiveTextRowComponent row1, ResponsiveTextRowComponent row2, ResponsiveTextRowComponent row3, ResponsiveTextRowComponent row4, ResponsiveTextRowComponent row5, LinearLayout layout,
                                ResponsiveTextRowComponent row6, ResponsiveTextRowComponent row7, ResponsiveTextRowComponent row8, ResponsiveTextRowComponent row9, ResponsiveTextRowComponent row10,
                                ResponsiveTextRowComponent row11, ResponsiveTextRowComponent row12, ResponsiveTextRowComponent row13, ResponsiveTextRowComponent row14, ResponsiveTextRowComponent row15,
                                ResponsiveTextRowComponent row16, ResponsiveTextRowComponent row17, ResponsiveTextRowComponent row18, ResponsiveTextRowComponent row19, ResponsiveTextRowComponent row20,
                                ResponsiveTextRowComponent row21, ResponsiveTextRowComponent row22, ResponsiveTextRowComponent row23, ResponsiveTextRowComponent row24) {
        // Zero observable fields are registered with the base binding; this holder only exposes
        // views.
        super(container, view, 0);
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        // Stored in parameter order, which places the LinearLayout between row5 and row6 just as
        // the signature does.
        this.layout = layout;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.row10 = row10;
        this.row11 = row11;
        this.row12 = row12;
        this.row13 = row13;
        this.row14 = row14;
        this.row15 = row15;
        this.row16 = row16;
        this.row17 = row17;
        this.row18 = row18;
        this.row19 = row19;
        this.row20 = row20;
        this.row21 = row21;
        this.row22 = row22;
        this.row23 = row23;
        this.row24 = row24;
    }
}
