package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the layout that QrShareBindingImpl binds, found by its mapBindings table (one field a mapped id).
 */
public abstract class QrShareBinding extends ViewDataBinding {
    public final ConstraintLayout parent;
    public final ImageView qrImage;
    public final ImageView qrImageShare;
    public final TextView qrTitle;
    public final TextView qrTitleShare;
    public final ConstraintLayout shareLayout;

    protected QrShareBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout parent, ImageView qrImage, ImageView qrImageShare, TextView qrTitle, TextView qrTitleShare, ConstraintLayout shareLayout) {
        super(bindingComponent, root, 0);
        this.parent = parent;
        this.qrImage = qrImage;
        this.qrImageShare = qrImageShare;
        this.qrTitle = qrTitle;
        this.qrTitleShare = qrTitleShare;
        this.shareLayout = shareLayout;
    }
}
