/*
 * Data-binding base class that holds the views of one screen: two buttons, a text input, three
 * TextRowComponent rows, a summary text, a LevelNavigationLayout, and private title, divider and
 * footer views. Subclasses pass the inflated views to the constructor, which stores each one once.
 * The public fields are final, while the title, divider and footer are private and not read
 * anywhere in this class.
 */
package support;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.TextRowComponent;

public abstract class ScreenBinding extends ViewDataBinding {
    public final Button button;
    public final EditText input;
    private TextView titleView;
    private View divider;
    public final TextRowComponent firstRow;
    public final TextRowComponent secondRow;
    public final TextRowComponent thirdRow;
    public final TextView summaryView;
    public final LevelNavigationLayout navigationLayout;
    public final Button confirmButton;
    private TextView footerView;

    protected ScreenBinding(Object obj, View view, Button button, EditText editText, TextView textView,
                           View divider, TextRowComponent firstRow, TextRowComponent secondRow,
                           TextRowComponent thirdRow, TextView summaryView, LevelNavigationLayout navigationLayout,
                           Button confirmButton, TextView footerView) {
        // The third ViewDataBinding argument is the number of local observable fields, and 0 means
        // this binding watches none.
        super(obj, view, 0);
        this.button = button;
        this.input = editText;
        this.titleView = textView;
        this.divider = divider;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.summaryView = summaryView;
        this.navigationLayout = navigationLayout;
        this.confirmButton = confirmButton;
        this.footerView = footerView;
    }
}
