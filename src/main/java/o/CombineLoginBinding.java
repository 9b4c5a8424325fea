package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.BoundedLinearLayout;
import mobile.banking.view.SegmentedRadioGroup;
import support.LayoutCombineTokenBinding;
import support.LayoutLogin32Binding;

/**
 * For its callers (o.CombineTokenLoginBinding, which builds it for the layout
 * activity_combine_banks, and MergingBanksActivity, which reads it): the merging screen's views: the chosen
 * bank's logo and name, the header text, the two ways to sign in to that bank (the token step and the user
 * name step, each an included layout inside one container) and the radio group that picks one of them.
 */
public abstract class CombineLoginBinding extends ViewDataBinding {
    public final ImageView bankImage;
    public final TextView bankName;
    public final TextView messageText;
    public final LayoutCombineTokenBinding tokenSection;
    public final LayoutLogin32Binding userSection;
    public final BoundedLinearLayout includesContainer;
    public final RadioButton radioWithToken;
    public final RadioButton radioWithUsername;
    public final SegmentedRadioGroup radioGroup;

    protected CombineLoginBinding(DataBindingComponent component, View root, ImageView bankImage, TextView bankName,
                                  TextView messageText, LayoutCombineTokenBinding tokenSection,
                                  LayoutLogin32Binding userSection, BoundedLinearLayout includesContainer,
                                  RadioButton radioWithToken, RadioButton radioWithUsername,
                                  SegmentedRadioGroup radioGroup) {
        super(component, root, 2);
        this.bankImage = bankImage;
        this.bankName = bankName;
        this.messageText = messageText;
        this.tokenSection = tokenSection;
        this.userSection = userSection;
        this.includesContainer = includesContainer;
        this.radioWithToken = radioWithToken;
        this.radioWithUsername = radioWithUsername;
        this.radioGroup = radioGroup;
    }
}
