package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the cheque description layout that ChequeDescriptionBinding binds.
 */
public abstract class ChequeDescriptionBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView description;
    public final TextView referenceNumberTextView;
    public final ImageView titleImage;
    public final TextView titleTextView;

    protected ChequeDescriptionBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, TextView description, TextView referenceNumberTextView, ImageView titleImage, TextView titleTextView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.description = description;
        this.referenceNumberTextView = referenceNumberTextView;
        this.titleImage = titleImage;
        this.titleTextView = titleTextView;
    }
}
