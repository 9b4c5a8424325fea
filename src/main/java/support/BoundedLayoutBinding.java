/*
 * Abstract binding base that stores the views of a bounded-layout screen. It exposes an included
 * content binding and a BoundedLinearLayout, and keeps the title and caption views private.
 */
package support;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.BoundedLinearLayout;

public abstract class BoundedLayoutBinding extends ViewDataBinding {

  @NonNull
  public final BoundedContentBinding contentBinding;

  @NonNull
  public final BoundedLinearLayout boundedLayout;

  private TextView titleView;

  private TextView captionView;

  protected BoundedLayoutBinding(Object _bindingComponent, View _root,
      BoundedContentBinding contentBinding, BoundedLinearLayout boundedLayout,
      TextView titleView, TextView captionView) {
    // Reserves one observable local field slot in the base class.
    super(_bindingComponent, _root, 1);
    this.contentBinding = contentBinding;
    this.boundedLayout = boundedLayout;
    this.titleView = titleView;
    this.captionView = captionView;
  }
}
