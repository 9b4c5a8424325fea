package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the layout that DateFilterBinding binds, found by its mapBindings table (one field a mapped id).
 */
public abstract class DateFilterLayoutBinding extends ViewDataBinding {
    public final ImageView clearDate;
    public final EditText dateChosenTv;
    public final FrameLayout dateLayout;
    public final TextView dateTitle;

    protected DateFilterLayoutBinding(DataBindingComponent bindingComponent, View root, ImageView clearDate, EditText dateChosenTv, FrameLayout dateLayout, TextView dateTitle) {
        super(bindingComponent, root, 0);
        this.clearDate = clearDate;
        this.dateChosenTv = dateChosenTv;
        this.dateLayout = dateLayout;
        this.dateTitle = dateTitle;
    }
}
