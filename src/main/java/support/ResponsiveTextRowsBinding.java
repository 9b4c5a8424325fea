/*
 * Data-binding holder for a layout of text rows. The constructor receives views that are already
 * created and keeps each one in a field. The rows, the orientation layout and the scroll view are
 * public, while the icon and the three linear layouts stay private. The class is abstract, so
 * instances exist only through a subclass.
 */
package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;

public abstract class ResponsiveTextRowsBinding extends ViewDataBinding {

    // Fields
    private ImageView iconView;

    /**
     * The fields are declared in a different order from the constructor parameters. Callers must
     * follow the parameter list, where, for example, topLayout and barLayout come between row3 and
     * row4.
     */
    public final ResponsiveTextRowComponent row1;
    public final ResponsiveTextRowComponent row2;
    public final ResponsiveTextRowComponent row3;
    public final OrientedLayout orientationMode;

    public final ResponsiveTextRowComponent row4;
    public final ResponsiveTextRowComponent hourlyChartData;
    public final ResponsiveTextRowComponent hourlyDebitSet;
    public final ResponsiveTextRowComponent row5;
    public final ResponsiveTextRowComponent row6;

    public final ResponsiveTextRowComponent row7;
    public final ResponsiveTextRowComponent row8;
    public final ResponsiveTextRowComponent row9;
    public final ResponsiveTextRowComponent row10;
    public final ResponsiveTextRowComponent row11;
    public final ResponsiveTextRowComponent row12;
    public final ResponsiveTextRowComponent row13;
    public final ResponsiveTextRowComponent row14;

    public final NestedScrollView scrollView;

    /**
     * These layouts are private and this class offers no accessor for them, so only code inside
     * the class can use the references.
     */
    private LinearLayout topLayout;
    private LinearLayout barLayout;
    private LinearLayout bottomLayout;

    // Constructor
    protected ResponsiveTextRowsBinding(Object _bindingComponent, View _root, ResponsiveTextRowComponent row1,
                                        ResponsiveTextRowComponent row2, ResponsiveTextRowComponent row3, LinearLayout topLayout,
                                        LinearLayout barLayout, ResponsiveTextRowComponent row4, ResponsiveTextRowComponent row5,
                                        ImageView iconView, OrientedLayout orientationMode, ResponsiveTextRowComponent row6,
                                        ResponsiveTextRowComponent row7, ResponsiveTextRowComponent row8, ResponsiveTextRowComponent row9,
                                        ResponsiveTextRowComponent row10, ResponsiveTextRowComponent row11, ResponsiveTextRowComponent row12,
                                        ResponsiveTextRowComponent hourlyChartData, NestedScrollView scrollView, ResponsiveTextRowComponent hourlyDebitSet,
                                        ResponsiveTextRowComponent row13, ResponsiveTextRowComponent row14, LinearLayout bottomLayout) {
        // The 1 is the local field count passed to ViewDataBinding, which is the number of
        // observable variables it tracks for this binding.
        super(_bindingComponent, _root, 1);

        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.topLayout = topLayout;
        this.barLayout = barLayout;

        this.row4 = row4;
        this.row5 = row5;
        this.iconView = iconView;
        this.orientationMode = orientationMode;
        this.row6 = row6;

        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.row10 = row10;
        this.row11 = row11;
        this.row12 = row12;
        this.hourlyChartData = hourlyChartData;
        // scrollView sits between two row parameters of a different type, but most neighbours
        // share one type, so swapped arguments still compile. Any reordering of parameters needs
        // matching changes in every caller.
        this.scrollView = scrollView;
        this.hourlyDebitSet = hourlyDebitSet;
        this.row13 = row13;
        this.row14 = row14;
        this.bottomLayout = bottomLayout;
    }

}
