/*
 * Abstract data-binding holder for an address form with an issuer address field, a postal field
 * and a title for each. The titles are kept in private fields, and no observable field slots are
 * reserved.
 */
package support;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PostalAddressBinding extends ViewDataBinding {

    @NonNull
    public final EditText issuerAddress;

    @NonNull
    private TextView addressTitle;

    @NonNull
    public final EditText postal;

    @NonNull
    private TextView postalTitle;


    /**
     * Arguments arrive as address title, address field, postal field, postal title.
     */
    protected PostalAddressBinding(Object _bindingComponent, View _root, TextView addressTitle, EditText issuerAddress, EditText postal, TextView postalTitle) {
        super(_bindingComponent, _root, 0);
        this.addressTitle = addressTitle;
        this.issuerAddress = issuerAddress;
        this.postal = postal;
        this.postalTitle = postalTitle;
    }
}
