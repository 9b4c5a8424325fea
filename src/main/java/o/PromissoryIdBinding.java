/*
 * Base binding for the promissory note id screen, holding two title and value pairs, the step
 * navigation layout, a background view and an included progress-button binding. The value fields,
 * the wizard and the button binding are public; the rest are private.
 */
package o;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.LevelNavigationLayout;
import support.ViewButtonWithProgressBinding;

public abstract class PromissoryIdBinding extends ViewDataBinding {
    public final EditText issuerNationalIdValue;
    public final EditText promissoryIdValue;
    public final LevelNavigationLayout promissoryWizard;
    public final ViewButtonWithProgressBinding viewButtonBinding;
    private View background;
    private TextView issuerNationalIdTitle;
    private TextView promissoryIdTitle;

    protected PromissoryIdBinding(Object _bindingComponent, View _root, View background, ViewButtonWithProgressBinding viewButtonBinding, TextView issuerNationalIdTitle, EditText issuerNationalIdValue, TextView promissoryIdTitle, EditText promissoryIdValue, LevelNavigationLayout promissoryWizard) {
        // Registers one observable local field; the subclass observes the included button binding
        // as local id 0.
        super(_bindingComponent, _root, 1);
        this.background = background;
        this.viewButtonBinding = viewButtonBinding;
        this.issuerNationalIdTitle = issuerNationalIdTitle;
        this.issuerNationalIdValue = issuerNationalIdValue;
        this.promissoryIdTitle = promissoryIdTitle;
        this.promissoryIdValue = promissoryIdValue;
        this.promissoryWizard = promissoryWizard;
    }
}
