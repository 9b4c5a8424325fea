/*
 * Abstract data-binding base that holds references to the views of a panel layout. A subclass
 * passes the views into the constructor by position, and each is stored in its own field. The
 * super call passes zero as the count of observed local fields.
 */
package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding {

    private ImageView imageView;
    public final ImageView iconView;

    private RelativeLayout bodyContainer;

    public final RelativeLayout cardContainer;
    public final RelativeLayout footerContainer;
    public final RelativeLayout headerContainer;
    public final RelativeLayout rootContainer;


    public final TextView noteText;
    public final TextView hourlyChartData;
    private TextView extraText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView amountText;


    public final LinearLayout linearContainer;
    /**
     * Argument order must match the field mapping below: the second argument becomes titleText,
     * footnoteText is stored as hourlyChartData, and imageView, bodyContainer and extraText are
     * kept in private fields that subclasses cannot read.
     */
    protected PanelBinding(Object obj, View view, ImageView imageView, TextView textView, ImageView imageView2, RelativeLayout cardContainer, RelativeLayout footerContainer, RelativeLayout headerContainer, RelativeLayout bodyContainer, RelativeLayout rootContainer, LinearLayout linearContainer, TextView amountText, TextView labelText, TextView subtitleText, TextView valueText, TextView extraText, TextView footnoteText, TextView noteText) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.titleText = textView;
        this.iconView = imageView2;
        this.cardContainer = cardContainer;
        this.footerContainer = footerContainer;
        this.headerContainer = headerContainer;
        this.bodyContainer = bodyContainer;
        this.rootContainer = rootContainer;
        this.linearContainer = linearContainer;
        this.amountText = amountText;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.extraText = extraText;
        this.hourlyChartData = footnoteText;
        this.noteText = noteText;
    }

}
