/*
 * Holds the views of an amount-entry layout for data binding, as an abstract ViewDataBinding
 * subclass. Its protected constructor takes every view as an argument and stores each one in a
 * field. Only the tag object and the root view go to the superclass, with zero observable fields.
 * Callers read the public final fields.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.AmountLayout;
import mobile.banking.view.LevelNavigationLayout;

public abstract class AmountSelectorBinding extends ViewDataBinding {
    public final AmountLayout amountLayout;
    private FrameLayout container;
    public final EditText editText;
    private View headerView;
    public final ImageView iconView;
    private TextView labelView;
    public final LevelNavigationLayout levelLayout;
    private TextView titleView;
    public final Button submitButton;
    public final EditText textInput;
    private TextView valueView;
    private TextView hintView;

    /**
     * Argument order differs from field order: the first EditText is stored in textInput and the
     * second in editText, so swapping those arguments swaps the fields.
     */
    protected AmountSelectorBinding(Object obj, View view, View view2, Button button, ImageView imageView, EditText editText, FrameLayout frameLayout, TextView textView, EditText editText2, TextView textView2, TextView textView3, AmountLayout amountLayout, LevelNavigationLayout levelNavigationLayout, TextView textView4) {
        super(obj, view, 0);
        this.headerView = view2;
        this.submitButton = button;
        this.iconView = imageView;
        this.textInput = editText;
        this.container = frameLayout;
        this.titleView = textView;
        this.editText = editText2;
        this.labelView = textView2;
        this.hintView = textView3;
        this.amountLayout = amountLayout;
        this.levelLayout = levelNavigationLayout;
        this.valueView = textView4;
    }
}
