/*
 * Abstract data binding that holds the views of one layout: text views, two images, two plain
 * views and a ConstraintLayout container. A subclass passes them to the constructor, which only
 * stores them. Other code can reach only the text views kept in public fields; the rest stay
 * private.
 */
package support;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ChequeInfoBinding extends ViewDataBinding {
    public final AppCompatTextView label;
    private View firstView;
    private ConstraintLayout container;
    public final AppCompatTextView valueText;
    public final TextView captionText;
    public final AppCompatTextView titleText;
    private TextView secondCaptionText;
    private AppCompatImageView firstImage;
    private AppCompatImageView secondImage;
    public final AppCompatTextView amountText;
    private View secondView;
    public final AppCompatTextView dateText;
    public final TextView thirdCaptionText;
    public final AppCompatTextView footerText;
    private TextView fourthCaptionText;

    /**
     * Views are taken by position, so a subclass must pass them in exactly this parameter order.
     * Several parameters share a type, so a swapped pair would still compile.
     */
    protected ChequeInfoBinding(Object obj, View view, AppCompatTextView appCompatTextView, View view2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2, TextView textView, AppCompatTextView appCompatTextView3, TextView textView2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView4, View view3, AppCompatTextView appCompatTextView5, TextView textView3, AppCompatTextView appCompatTextView6, TextView textView4) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.label = appCompatTextView;
        this.firstView = view2;
        this.container = constraintLayout;
        this.valueText = appCompatTextView2;
        this.captionText = textView;
        this.titleText = appCompatTextView3;
        this.secondCaptionText = textView2;
        this.firstImage = appCompatImageView;
        this.secondImage = appCompatImageView2;
        this.amountText = appCompatTextView4;
        this.secondView = view3;
        this.dateText = appCompatTextView5;
        this.thirdCaptionText = textView3;
        this.footerText = appCompatTextView6;
        this.fourthCaptionText = textView4;
    }
}
