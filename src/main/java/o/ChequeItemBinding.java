/*
 * Abstract data-binding holder for one cheque item layout. It keeps a bindable ChequeModel plus
 * the image, the container and four text views, which a generated subclass passes to the
 * constructor.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ChequeItemBinding extends ViewDataBinding {
   @Bindable
   protected ChequeModel model;
   private ImageView imageView;
   public final LinearLayout layout;
   public final TextView titleView;
   public final TextView valueView;
   public final TextView labelView;
   public final TextView descriptionView;

   protected ChequeItemBinding(Object bindingComponent, View root, ImageView imageView, LinearLayout layout, TextView titleView, TextView valueView, TextView labelView, TextView descriptionView) {
      // Zero is the count of observable local fields that this binding registers with
      // ViewDataBinding.
      super(bindingComponent, root, 0);
      this.imageView = imageView;
      this.layout = layout;
      this.titleView = titleView;
      this.valueView = valueView;
      this.labelView = labelView;
      this.descriptionView = descriptionView;
   }
}
