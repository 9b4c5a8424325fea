/*
 * Data-binding base for the text-row component layout. The constructor keeps two images, four text
 * views and the row container, and inflate builds the layout through the default binding
 * component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.StatusTextView;

public abstract class TextRowComponentBindingBase extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    private LinearLayout rowLayout;
    public final TextView titleText;
    public final StatusTextView statusText;
    public final TextView subtitleText;
    public final TextView detailText;

    protected TextRowComponentBindingBase(Object bindingComponent, View root, ImageView firstImage, ImageView secondImage, LinearLayout rowLayout, TextView titleText, StatusTextView statusText, TextView subtitleText, TextView detailText) {
        // The 0 is the number of observable local fields this binding tracks.
        super(bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.rowLayout = rowLayout;
        this.titleText = titleText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    /**
     * Inflates with attachToParent set to true, so the new row is added to viewGroup when one is
     * given.
     */
    public static TextRowComponentBindingBase inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (TextRowComponentBindingBase) ViewDataBinding.inflateInternal(layoutInflater,
                mob.banking.android.R.layout.layout_text_row_component, viewGroup, true,
                DataBindingUtil.getDefaultComponent());
    }
}
