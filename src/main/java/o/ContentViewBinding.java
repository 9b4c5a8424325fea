/*
 * Declares the data-binding class for a screen built from a header, a footer, two title texts and
 * two included section bindings. Subclasses pass in already-found views, and the constructor
 * stores each one in its matching field.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentViewBinding extends ViewDataBinding {
    public final SectionLayoutBinding bodyLayout;
    public final LinearLayout footerLayout;
    private TextView subtitleText;
    public final SectionLayoutBinding contentLayout;
    public final RelativeLayout headerLayout;
    private TextView titleText;

    protected ContentViewBinding(Object obj, View view, SectionLayoutBinding bodyBinding, LinearLayout linearLayout, TextView textView, SectionLayoutBinding contentBinding, RelativeLayout relativeLayout, TextView textView2) {
        // The third argument is the local field count that the ViewDataBinding base class reserves
        // for tracking.
        super(obj, view, 2);
        this.bodyLayout = bodyBinding;
        this.footerLayout = linearLayout;
        this.subtitleText = textView;
        this.contentLayout = contentBinding;
        this.headerLayout = relativeLayout;
        this.titleText = textView2;
    }
}
