/*
 * Holds the views of a dialog content layout, including a nested included-layout binding, so that
 * a generated subclass can expose them. A subclass passes each view to the protected constructor,
 * which only stores them. The parameter order differs from the field order, so a subclass must
 * match the parameter list exactly.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.StatusTextView;

public abstract class BrokerDialogContentBinding extends ViewDataBinding {
    public final IncludedLayoutBinding includedLayout;
    public final LoadingTryAgainView loadingView;
    public final RelativeLayout relativeLayout;
    private TextView thirdTextView;
    public final Button secondButton;
    public final StatusTextView statusTextView;
    public final LinearLayout linearLayout;
    public final TextView firstTextView;
    public final Button firstButton;
    private TextView secondTextView;

    protected BrokerDialogContentBinding(Object bindingComponent, View view, IncludedLayoutBinding includedLayout, RelativeLayout relativeLayout, Button firstButton, TextView firstTextView, LoadingTryAgainView loadingView, TextView secondTextView, StatusTextView statusTextView, TextView thirdTextView, LinearLayout linearLayout, Button secondButton) {
        // The count of 1 reserves one observable local field slot in the base binding.
        super(bindingComponent, view, 1);
        this.includedLayout = includedLayout;
        this.relativeLayout = relativeLayout;
        this.firstButton = firstButton;
        this.firstTextView = firstTextView;
        this.loadingView = loadingView;
        this.secondTextView = secondTextView;
        this.statusTextView = statusTextView;
        this.thirdTextView = thirdTextView;
        this.linearLayout = linearLayout;
        this.secondButton = secondButton;
    }
}
