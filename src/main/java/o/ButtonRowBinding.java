/*
 * Abstract view-binding base that holds a row of widgets: two buttons, a check box, two linear
 * layouts and an image. A concrete subclass hands them in after it has mapped the inflated layout.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final Button secondButton;
    public final Button firstButton;
    private LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    private ImageView icon;

    protected ButtonRowBinding(Object obj, View view, Button button, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, Button button2, CheckBox checkBox2) {
        // The zero tells the data-binding base class that this binding observes no local fields.
        super(obj, view, 0);
        this.firstButton = button;
        this.topLayout = linearLayout;
        this.bottomLayout = linearLayout2;
        this.icon = imageView;
        this.secondButton = button2;
        this.checkBox = checkBox2;
    }
}
