/*
 * Abstract data-binding base that holds the views of an inquiry screen; a subclass such as
 * InquiryTypeBinding resolves each view from its bindings array and passes it in. Public fields
 * are what callers reach, while background and the two radio buttons are kept private.
 */
package o;

import support.ViewButtonWithProgressBinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.InputRowComponent;
import mobile.banking.view.SegmentedRadioGroup;

public abstract class InquiryBaseBinding extends ViewDataBinding {
   public final Button actionButton;
   private View background;
   public final InputRowComponent inputRow;
   public final ViewButtonWithProgressBinding progressButton;
   public final TextView titleView;
   private RadioButton firstRadio;
   private RadioButton secondRadio;
   public final SegmentedRadioGroup radioGroup;

   protected InquiryBaseBinding(Object bindingComponent, View root, View background, ViewButtonWithProgressBinding progressButton, TextView titleView, InputRowComponent inputRow, RadioButton firstRadio, RadioButton secondRadio, SegmentedRadioGroup radioGroup, Button actionButton) {
      // The third argument declares one observable local field; InquiryTypeBinding uses slot 0 of
      // it for the included progress-button binding.
      super(bindingComponent, root, 1);
      this.background = background;
      this.progressButton = progressButton;
      this.titleView = titleView;
      this.inputRow = inputRow;
      this.firstRadio = firstRadio;
      this.secondRadio = secondRadio;
      this.radioGroup = radioGroup;
      this.actionButton = actionButton;
   }
}
