package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.CustomAutoCompleteTextView;
import mobile.banking.view.InputRowComponent;
import mobile.banking.view.LevelNavigationLayout;

/**
 * Base binding for a screen with an auto-complete field, two input rows, a recycler view, a
 * progress bar and several layouts.
 */
public abstract class DropDownListView$PreApi33Impl extends ViewDataBinding {
    public final CustomAutoCompleteTextView autoCompleteTextView;
    public final Button button1;
    public final Button button2;
    public final LinearLayoutCompat$OrientationMode mode;
    public final ProgressBar progressBar;
    /**
     * Private fields have no accessor in this class, so only the public views are reachable from
     * outside.
     */
    private LevelNavigationLayout levelNavigationLayout;
    private TextView titleText;
    public final InputRowComponent inputRowOne;
    public final InputRowComponent inputRowTwo;
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    private LinearLayout layout3;
    private LinearLayout layout4;
    public final RecyclerView recyclerView;
    public final TextView textView1;
    private TextView textView2;

    /**
     * Argument order differs from field order: the LevelNavigationLayout arrives as layout, and
     * layout4 comes after the input rows.
     */
    protected DropDownListView$PreApi33Impl(Object component, View view, LinearLayoutCompat$OrientationMode mode, Button button1, LevelNavigationLayout layout, CustomAutoCompleteTextView autoCompleteTextView, TextView title, Button button2, ProgressBar progressBar, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3,InputRowComponent inputRowOne, InputRowComponent inputRowTwo, LinearLayout layout4, RecyclerView recyclerView, TextView textView1, TextView textView2) {
        // One observable local field slot is reserved.
        super(component, view, 1);
        this.mode = mode;
        this.button1 = button1;
        this.levelNavigationLayout = layout;
        this.autoCompleteTextView = autoCompleteTextView;
        this.titleText = title;
        this.button2 = button2;
        this.progressBar = progressBar;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.inputRowOne = inputRowOne;
        this.inputRowTwo = inputRowTwo;
        this.layout4 = layout4;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }
}
