package support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.InputRowComponent;
import mobile.banking.view.SegmentedRadioGroup;

/**
 * The binding of fragment_inquiry_sayad_id_and_series_serial
 * that o.InquirySayadIDAndSeriesSerialChequeFragment names, and the base of that layout's binding o.ChequeInquiryBinding
 * (which names it ChequeInquiryLayoutBinding and passes the views in this order): the Sayad ID / series-serial choice,
 * the Sayad ID input, the series and serial inputs with their title, and the included button with progress.
 */
public abstract class FragmentInquirySayadIdAndSeriesSerialBinding extends ViewDataBinding {
    public final SegmentedRadioGroup radioGroup;
    public final ViewButtonWithProgressBinding nextButton;
    public final RelativeLayout seriesSerial;
    public final RadioButton sayadIdButton;
    public final InputRowComponent sayad;
    public final LinearLayout segmentLayout;
    public final InputRowComponent serialInput;
    public final InputRowComponent seriesInput;
    public final RadioButton seriesSerialButton;
    public final TextView dashText;
    public final TextView seriesSerialTitle;

    protected FragmentInquirySayadIdAndSeriesSerialBinding(Object bindingComponent, View root, SegmentedRadioGroup radioGroup,
            ViewButtonWithProgressBinding nextButton, RelativeLayout seriesSerial, RadioButton sayadIdButton, InputRowComponent sayad,
            LinearLayout segmentLayout, InputRowComponent serialInput, InputRowComponent seriesInput, RadioButton seriesSerialButton,
            TextView dashText, TextView seriesSerialTitle) {
        super(bindingComponent, root, 1);
        this.radioGroup = radioGroup;
        this.nextButton = nextButton;
        this.seriesSerial = seriesSerial;
        this.sayadIdButton = sayadIdButton;
        this.sayad = sayad;
        this.segmentLayout = segmentLayout;
        this.serialInput = serialInput;
        this.seriesInput = seriesInput;
        this.seriesSerialButton = seriesSerialButton;
        this.dashText = dashText;
        this.seriesSerialTitle = seriesSerialTitle;
    }
}
