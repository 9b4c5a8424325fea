package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ActivityAboutUsBinding binds, found by its mapBindings table.
 */
public abstract class AboutUsBindingBase extends ViewDataBinding {
    public final android.widget.ImageView contactEmail;
    public final android.widget.LinearLayout contactLayout;
    public final android.widget.ImageView contactPhone;
    public final android.widget.LinearLayout dotinLinear;
    public final android.widget.ImageView dotinLogo;
    public final android.widget.ImageView imageViewBankLogo;
    public final android.widget.TextView logLink;
    public final android.widget.TextView titleVersion;
    public final android.widget.TextView valueVersion;
    public final android.widget.TextView versionDesc;
    public final android.widget.LinearLayout versionLayout;
    public final android.widget.TextView versionTV;
    public final ViewItemAboutUsBinding webService;

    protected AboutUsBindingBase(DataBindingComponent bindingComponent, View root, android.widget.ImageView contactEmail, android.widget.LinearLayout contactLayout, android.widget.ImageView contactPhone, android.widget.LinearLayout dotinLinear, android.widget.ImageView dotinLogo, android.widget.ImageView imageViewBankLogo, android.widget.TextView logLink, android.widget.TextView titleVersion, android.widget.TextView valueVersion, android.widget.TextView versionDesc, android.widget.LinearLayout versionLayout, android.widget.TextView versionTV, ViewItemAboutUsBinding webService) {
        super(bindingComponent, root, 1);
        this.contactEmail = contactEmail;
        this.contactLayout = contactLayout;
        this.contactPhone = contactPhone;
        this.dotinLinear = dotinLinear;
        this.dotinLogo = dotinLogo;
        this.imageViewBankLogo = imageViewBankLogo;
        this.logLink = logLink;
        this.titleVersion = titleVersion;
        this.valueVersion = valueVersion;
        this.versionDesc = versionDesc;
        this.versionLayout = versionLayout;
        this.versionTV = versionTV;
        this.webService = webService;
    }
}
