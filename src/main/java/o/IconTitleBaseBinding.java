package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import mob.banking.android.R;

/**
 * Views of the layout that IconTitleBinding binds, found by its mapBindings table (one field a mapped id).
 */
public abstract class IconTitleBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView imageIcon;
    public final android.widget.ImageView imageIndicator;
    public final android.widget.TextView textTitle;

    protected IconTitleBaseBinding(DataBindingComponent bindingComponent, View root, android.widget.ImageView imageIcon, android.widget.ImageView imageIndicator, android.widget.TextView textTitle) {
        super(bindingComponent, root, 0);
        this.imageIcon = imageIcon;
        this.imageIndicator = imageIndicator;
        this.textTitle = textTitle;
    }
}
