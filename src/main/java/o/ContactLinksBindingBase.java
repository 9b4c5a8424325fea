package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the layout that ContactLinksBinding binds, found by its mapBindings table (one field a mapped id).
 */
public abstract class ContactLinksBindingBase extends ViewDataBinding {
    public final LinearLayout mailLink;
    public final View sep1;
    public final View sep2;
    public final LinearLayout supportLink;
    public final LinearLayout telephoneBankLink;
    public final TextView telephoneBankValue;

    protected ContactLinksBindingBase(DataBindingComponent bindingComponent, View root, LinearLayout mailLink, View sep1, View sep2, LinearLayout supportLink, LinearLayout telephoneBankLink, TextView telephoneBankValue) {
        super(bindingComponent, root, 0);
        this.mailLink = mailLink;
        this.sep1 = sep1;
        this.sep2 = sep2;
        this.supportLink = supportLink;
        this.telephoneBankLink = telephoneBankLink;
        this.telephoneBankValue = telephoneBankValue;
    }
}
