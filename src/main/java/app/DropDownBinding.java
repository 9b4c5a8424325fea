/*
 * Abstract data-binding base that keeps references to the views of one layout, all handed in
 * through a single constructor. Buttons, inputs, the check box, progress bar and two linear
 * layouts are exposed as public final fields. The frame layout, root layout and both text views
 * stay private and are never read here.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DropDownBinding extends ViewDataBinding {
    /**
     * Private and non-final, unlike the public widget fields, so callers reach these views only
     * through code inside this class.
     */
    private FrameLayout frameLayout;
    private RelativeLayout rootLayout;
    public final Button submitButton;
    public final EditText inputField;
    public final LinearLayout container;
    public final CheckBox checkBox;
    public final LinearLayout panel;
    private TextView subtitleText;
    private TextView titleText;
    public final ProgressBar progressBar;
    public final EditText outputField;

    protected DropDownBinding(Object obj, View view, FrameLayout frameLayout, RelativeLayout relativeLayout, Button button, EditText editText, LinearLayout linearLayout, CheckBox checkBox, LinearLayout linearLayout2, TextView textView, TextView textView2, ProgressBar progressBar, EditText editText2) {
        // The third argument is the local field count of ViewDataBinding; zero means this binding
        // tracks no observable variables.
        super(obj, view, 0);
        this.frameLayout = frameLayout;
        this.rootLayout = relativeLayout;
        this.submitButton = button;
        this.inputField = editText;
        this.container = linearLayout;
        this.checkBox = checkBox;
        this.panel = linearLayout2;
        // The first text view goes to titleText and the second to subtitleText, which is the
        // reverse of the field declaration order.
        this.titleText = textView;
        this.subtitleText = textView2;
        this.progressBar = progressBar;
        this.outputField = editText2;
    }
}
