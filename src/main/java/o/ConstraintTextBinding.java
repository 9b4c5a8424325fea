/*
 * Abstract data binding base class holding a layout's views: a constraint root, a private image
 * view and two public text views.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  private ImageView imageView;

  public final TextView titleText;

  public final TextView subtitleText;

  protected ConstraintTextBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView imageView, TextView titleText, TextView subtitleText) {
    // Zero tells ViewDataBinding that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
