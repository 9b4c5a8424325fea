/*
 * Holds typed references to the views of one data-bound layout, which a subclass constructor
 * passes in, so callers reach the views without looking them up.
 */
package o;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressLayoutBinding extends ViewDataBinding {
    public final TextView titleText;
    public final OrientationMode orientation;
    public final ProgressBar progressBar;

    public final ImageView iconImage;
    private LinearLayout container;

    public final TextView subtitleText;

    public final EditText inputField;

    /**
     * Parameter names differ from the field names; each argument goes into the field in the same
     * position.
     */
    protected ProgressLayoutBinding(Object bindingComponent, View root, TextView titleText, OrientationMode multiLine, ProgressBar progressBar, ImageView infoIconBtn, LinearLayout more, TextView desc, EditText rolePermission) {
        // The 1 is the local field count that ViewDataBinding tracks for this binding.
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.orientation = multiLine;
        this.progressBar = progressBar;
        this.iconImage = infoIconBtn;
        this.container = more;
        this.subtitleText = desc;
        this.inputField = rolePermission;

    }
}
