package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import mob.banking.android.R;

/**
 * Views of the layout that IssuerRecipientBinding binds, found by its mapBindings table (one field a mapped id).
 */
public abstract class IssuerRecipientLayoutBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView issuerAddress;
    public final View issuerDivider;
    public final ConstraintLayout issuerLayout;
    public final androidx.appcompat.widget.AppCompatTextView issuerMobile;
    public final TextView issuerName;
    public final androidx.appcompat.widget.AppCompatTextView issuerNational;
    public final TextView issuerType;
    public final androidx.appcompat.widget.AppCompatImageView navigationImageForIssuer;
    public final androidx.appcompat.widget.AppCompatImageView navigationImageForReceiver;
    public final androidx.appcompat.widget.AppCompatTextView recipientAddress;
    public final View recipientDivider;
    public final androidx.appcompat.widget.AppCompatTextView recipientMobile;
    public final TextView recipientName;
    public final androidx.appcompat.widget.AppCompatTextView recipientNational;
    public final TextView recipientType;

    protected IssuerRecipientLayoutBinding(DataBindingComponent bindingComponent, View root, androidx.appcompat.widget.AppCompatTextView issuerAddress, View issuerDivider, ConstraintLayout issuerLayout, androidx.appcompat.widget.AppCompatTextView issuerMobile, TextView issuerName, androidx.appcompat.widget.AppCompatTextView issuerNational, TextView issuerType, androidx.appcompat.widget.AppCompatImageView navigationImageForIssuer, androidx.appcompat.widget.AppCompatImageView navigationImageForReceiver, androidx.appcompat.widget.AppCompatTextView recipientAddress, View recipientDivider, androidx.appcompat.widget.AppCompatTextView recipientMobile, TextView recipientName, androidx.appcompat.widget.AppCompatTextView recipientNational, TextView recipientType) {
        super(bindingComponent, root, 0);
        this.issuerAddress = issuerAddress;
        this.issuerDivider = issuerDivider;
        this.issuerLayout = issuerLayout;
        this.issuerMobile = issuerMobile;
        this.issuerName = issuerName;
        this.issuerNational = issuerNational;
        this.issuerType = issuerType;
        this.navigationImageForIssuer = navigationImageForIssuer;
        this.navigationImageForReceiver = navigationImageForReceiver;
        this.recipientAddress = recipientAddress;
        this.recipientDivider = recipientDivider;
        this.recipientMobile = recipientMobile;
        this.recipientName = recipientName;
        this.recipientNational = recipientNational;
        this.recipientType = recipientType;
    }
}
