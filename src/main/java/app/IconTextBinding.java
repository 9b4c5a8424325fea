/*
 * Base for a data binding over a layout with two LinearLayouts, five ImageViews and three
 * TextViews, each passed in by the subclass constructor and kept in a private field. It passes
 * zero to ViewDataBinding as the count of observable local fields, so the binding itself observes
 * no such fields.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
   private LinearLayout firstLayout;
   private LinearLayout secondLayout;
   private ImageView firstImage;
   private ImageView secondImage;
   private ImageView thirdImage;
   private ImageView fourthImage;
   private ImageView fifthImage;
   private TextView firstText;
   private TextView secondText;
   private TextView thirdText;

   protected IconTextBinding(Object bindingComponent, View root, LinearLayout firstLayout, LinearLayout secondLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, TextView firstText, TextView secondText, TextView thirdText) {
      super(bindingComponent, root, 0);
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.thirdImage = thirdImage;
      this.fourthImage = fourthImage;
      this.fifthImage = fifthImage;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
   }
}
