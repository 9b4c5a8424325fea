/*
 * Abstract data binding holder for a details block of five text rows and one description row
 * inside a linear layout; a subclass supplies the views through the constructor.
 */
package common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

public abstract class DetailRowsBinding extends ViewDataBinding {
    public final TextRowComponent fifthRow;
    public final TextRowComponent secondRow;
    public final TextRowComponent thirdRow;
    public final ResponsiveTextRowComponent descriptionRow;
    public final TextRowComponent fourthRow;
    public final TextRowComponent firstRow;
    /**
     * Kept private; callers reach the rows directly through the public fields.
     */
    private LinearLayout rowsLayout;

    protected DetailRowsBinding(Object obj, View view, TextRowComponent firstRow, TextRowComponent secondRow, TextRowComponent thirdRow, ResponsiveTextRowComponent descriptionRow, LinearLayout rowsLayout, TextRowComponent fourthRow, TextRowComponent fifthRow) {
        // Zero local fields, so this binding observes nothing.
        super(obj, view, 0);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.descriptionRow = descriptionRow;
        this.rowsLayout = rowsLayout;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
    }
}
