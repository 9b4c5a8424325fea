/*
 * Abstract binding that stores references to ten text row components and two linear layouts, all
 * handed in by the constructor. It tracks no observable fields, so no change notification reaches
 * it.
 */
package common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;

/**
 * Subclasses supply all twelve views in a single constructor call; this class offers no other way
 * to set them.
 */
public abstract class TextRowsBinding
        extends ViewDataBinding {

    // fields
    private ResponsiveTextRowComponent row1;
    private ResponsiveTextRowComponent row2;
    private ResponsiveTextRowComponent row3;
    private ResponsiveTextRowComponent row4;
    private ResponsiveTextRowComponent row5;
    private ResponsiveTextRowComponent row6;
    private ResponsiveTextRowComponent row7;
    private ResponsiveTextRowComponent row8;
    private ResponsiveTextRowComponent row9;
    private ResponsiveTextRowComponent row10;
    /**
     * The two layouts are kept apart from the rows, and none of the constructor parameters are
     * checked for null.
     */
    private LinearLayout layout1;
    private LinearLayout layout2;

    protected TextRowsBinding(Object bindingComponent, View root,
                              ResponsiveTextRowComponent row1,
                              ResponsiveTextRowComponent row2,
                              ResponsiveTextRowComponent row3,
                              ResponsiveTextRowComponent row4,
                              ResponsiveTextRowComponent row5,
                              ResponsiveTextRowComponent row6,
                              ResponsiveTextRowComponent row7,
                              ResponsiveTextRowComponent row8,
                              ResponsiveTextRowComponent row9,
                              ResponsiveTextRowComponent row10,
                              LinearLayout layout1, LinearLayout layout2) {
        // The third argument is the number of observable local fields; 0 means no listener slots
        // are allocated.
        super(bindingComponent, root, 0);
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.row10 = row10;
        this.layout1 = layout1;
        this.layout2 = layout2;
    }
}
