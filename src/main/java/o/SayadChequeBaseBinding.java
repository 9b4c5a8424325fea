/*
 * Holds the views of a cheque screen for a generated binding subclass to fill. The national-code
 * input, status view, accept button and included progress-button binding are public for callers.
 * The remaining header, title, subtitle, footer, reject-button and radio-group views are stored
 * privately.
 */
package o;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SayadChequeBaseBinding extends ViewDataBinding {
    public final EditText nationalCodeInput;
    public final StatusView statusView;
    public final RadioButton acceptRadio;
    public final ViewButtonWithProgressBinding progressButton;
    private RadioGroup radioGroup;
    private RadioButton rejectRadio;
    private TextView subtitleView;
    private TextView titleView;
    private View footerView;
    private View headerView;

    protected SayadChequeBaseBinding(Object bindingComponent, View view, View headerView,
                                     TextView titleView, TextView subtitleView,
                                     EditText nationalCodeInput, StatusView statusView,
                                     View footerView, RadioButton acceptRadio,
                                     RadioButton rejectRadio, RadioGroup radioGroup,
                                     ViewButtonWithProgressBinding progressButton) {
        // The 2 tells ViewDataBinding how many local observable fields a subclass may register.
        super(bindingComponent, view, 2);
        this.headerView = headerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.nationalCodeInput = nationalCodeInput;
        this.statusView = statusView;
        this.footerView = footerView;
        this.acceptRadio = acceptRadio;
        this.rejectRadio = rejectRadio;
        this.radioGroup = radioGroup;
        this.progressButton = progressButton;
    }
}
