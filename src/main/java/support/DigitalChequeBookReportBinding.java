/*
 * Holds view references for a data-bound report row layout, all handed in once through the
 * constructor by the binding's generated code. Eight views are public so callers can fill the
 * label, number, date, amount and count text and reach the cheque, footer and content containers.
 * The remaining views are private and have no accessors, so nothing outside this class can read
 * them.
 */
package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DigitalChequeBookReportBinding extends ViewDataBinding {
    /**
     * Public final views that callers use directly, for example binding.amountText.setText(...),
     * after the binding has been created.
     */
    public final TextView labelText;
    public final TextView numberText;
    public final TextView dateText;
    public final TextView amountText;
    public final LinearLayout chequeLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout contentLayout;
    public final TextView countText;
    /**
     * These private views are assigned in the constructor but have no getters here, so code
     * outside this class cannot reach them.
     */
    private TextView statusText;
    private TextView titleText;
    private ImageView iconView;
    private ImageView arrowImage;
    private ImageView chartImage;
    private TextView valueText;
    private ImageView closeImage;
    private ImageView checkImage;
    private ImageView statusImage;
    private ImageView hourlyDebitColors;
    private LinearLayout monthlyDebitColors;
    private LinearLayout hourlyChartData;
    private View divider;
    private RelativeLayout creditLayout;
    private RelativeLayout debitLayout;
    private RelativeLayout iconLayout;
    private RelativeLayout itemLayout;
    private RelativeLayout barLayout;
    private View hourlyDebitSet;

    /**
     * Parameters follow the layout's view order, not the field order; several share a type, so
     * swapping two arguments in a call would silently bind the wrong view to a field.
     */
    protected DigitalChequeBookReportBinding(Object _bindingComponent, View root, RelativeLayout iconLayout, ImageView iconView, LinearLayout hourlyChartData, ImageView chartImage, RelativeLayout itemLayout, TextView titleText, ImageView arrowImage, RelativeLayout barLayout, TextView valueText, RelativeLayout debitLayout, RelativeLayout creditLayout, View hourlyDebitSet, View divider, LinearLayout monthlyDebitColors, LinearLayout contentLayout, LinearLayout footerLayout, ImageView checkImage, ImageView hourlyDebitColors, LinearLayout chequeLayout, TextView amountText, TextView dateText, ImageView statusImage, TextView statusText, ImageView closeImage, TextView labelText, TextView numberText, TextView countText) {
        // Passes zero as the local field count, so this binding registers no observable variables
        // for change tracking.
        super(_bindingComponent, root, 0);
        this.labelText = labelText;
        this.numberText = numberText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.chequeLayout = chequeLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.iconView = iconView;
        this.arrowImage = arrowImage;
        this.chartImage = chartImage;
        this.valueText = valueText;
        this.closeImage = closeImage;
        this.checkImage = checkImage;
        this.statusImage = statusImage;
        this.hourlyDebitColors = hourlyDebitColors;
        this.monthlyDebitColors = monthlyDebitColors;
        this.hourlyChartData = hourlyChartData;
        this.divider = divider;
        this.creditLayout = creditLayout;
        this.debitLayout = debitLayout;
        this.iconLayout = iconLayout;
        this.itemLayout = itemLayout;
        this.barLayout = barLayout;
        this.hourlyDebitSet = hourlyDebitSet;
    }
}
