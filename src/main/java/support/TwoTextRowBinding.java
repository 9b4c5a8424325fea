/*
 * Abstract binding base for a layout with two text rows, a divider and a next button; the
 * constructor stores each view in a public final field.
 */
package support;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.TextRowComponent;

public abstract class TwoTextRowBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final TextRowComponent firstRow;

  @NonNull
  public final TextRowComponent secondRow;

  @NonNull
  public final Button nextButton;

  protected TwoTextRowBinding(Object _bindingComponent, View _root,
      View divider, TextRowComponent firstRow, TextRowComponent secondRow,
      Button nextButton) {
    // The base class tracks no observable local fields for this layout.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.nextButton = nextButton;
  }
}
