/*
 * Abstract data-binding base for a permissions layout. It holds eight text rows, one responsive
 * row and the root linear layout. It declares no observable local fields.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

public abstract class LayoutPermissionsBinding extends ViewDataBinding {
    public final TextRowComponent eighthRow;
    public final TextRowComponent firstRow;
    public final TextRowComponent fifthRow;
    public final TextRowComponent fourthRow;
    private LinearLayout mboundView0;
    public final ResponsiveTextRowComponent responsiveRow;
    public final TextRowComponent secondRow;
    public final TextRowComponent seventhRow;
    public final TextRowComponent sixthRow;
    public final TextRowComponent thirdRow;

    /**
     * The parameter order differs from the field order. After the first row come the responsive
     * row, rows two to five, the root layout, and then rows six to eight. Subclasses must pass the
     * views in exactly this order.
     */
    protected LayoutPermissionsBinding(Object obj, View view, TextRowComponent textRowComponent, ResponsiveTextRowComponent responsiveTextRowComponent, TextRowComponent textRowComponent2, TextRowComponent textRowComponent3, TextRowComponent textRowComponent4, TextRowComponent textRowComponent5, LinearLayout linearLayout, TextRowComponent textRowComponent6, TextRowComponent textRowComponent7, TextRowComponent textRowComponent8) {
        super(obj, view, 0);
        this.firstRow = textRowComponent;
        this.responsiveRow = responsiveTextRowComponent;
        this.secondRow = textRowComponent2;
        this.thirdRow = textRowComponent3;
        this.fourthRow = textRowComponent4;
        this.fifthRow = textRowComponent5;
        this.mboundView0 = linearLayout;
        this.sixthRow = textRowComponent6;
        this.seventhRow = textRowComponent7;
        this.eighthRow = textRowComponent8;
    }
}
