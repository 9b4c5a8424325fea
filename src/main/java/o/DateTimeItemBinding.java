/*
 * Abstract binding for a date and time row that holds typed references to its views; a subclass
 * locates the views and passes them in.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DateTimeItemBinding extends ViewDataBinding {
   public final View divider;
   /**
    * contentLayout and dateTimeLayout are private and not final, so only this class can reach
    * them, unlike the public final view fields.
    */
   private LinearLayout contentLayout;
   private LinearLayout dateTimeLayout;
   public final ImageView imageDate;
   public final ImageView imageSelect;
   public final ImageView imageState;
   public final ImageView imageTime;
   public final ImageView imageTrigger;
   public final TextView textDate;
   public final TextView textDesc;
   public final TextView textTime;

   protected DateTimeItemBinding(Object component, View root, LinearLayout contentLayout, LinearLayout dateTimeLayout, View divider, ImageView imageDate, ImageView imageSelect, ImageView imageState, ImageView imageTime, ImageView imageTrigger, TextView textDate, TextView textDesc, TextView textTime) {
      // Passes zero observable local fields to ViewDataBinding, so no field changes are tracked.
      super(component, root, 0);
      this.contentLayout = contentLayout;
      this.dateTimeLayout = dateTimeLayout;
      this.divider = divider;
      this.imageDate = imageDate;
      this.imageSelect = imageSelect;
      this.imageState = imageState;
      this.imageTime = imageTime;
      this.imageTrigger = imageTrigger;
      this.textDate = textDate;
      this.textDesc = textDesc;
      this.textTime = textTime;
   }
}
