/*
 * Abstract data-binding base that stores the views of an amount form layout; the views are
 * resolved elsewhere and passed in through the constructor. Callers work with the public final
 * views: the amount layout, the two edit texts, the checkbox, the text view and the button. The
 * other views sit in private fields that no code here reads.
 */
package support;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.AmountLayout;

public abstract class AmountFormBinding extends ViewDataBinding {

  private RelativeLayout relativeLayout;

  @NonNull
  public final AmountLayout amountLayout;

  @NonNull
  public final EditText editTextOne;

  @NonNull
  public final EditText editTextTwo;

  @NonNull
  public final CheckBox checkBox;

  private RelativeLayout secondRelativeLayout;

  private CheckBox secondCheckBox;

  private RelativeLayout thirdRelativeLayout;

  private ProgressBar progress;

  @NonNull
  public final TextView textView;

  private View viewLine;

  private View viewLine2;

  private LinearLayout innerLayout;

  private LinearLayout innerLayout2;

  @NonNull
  public final Button button;

  /**
   * Argument order is the contract with a subclass: views must be passed in exactly this order,
   * and because several parameters share a type, a swapped argument would still compile.
   */
  protected AmountFormBinding(Object _bindingComponent, View _root,
      RelativeLayout relativeLayout, AmountLayout amountLayout, EditText editTextOne,
      EditText editTextTwo, CheckBox checkBox, RelativeLayout secondRelativeLayout,
      CheckBox secondCheckBox, RelativeLayout thirdRelativeLayout, ProgressBar progress,
      TextView textView, View viewLine, View viewLine2, LinearLayout innerLayout,
      LinearLayout innerLayout2, Button button) {
    // Zero observable local fields, so the base class tracks no nested binding or observable for
    // this layout.
    super(_bindingComponent, _root, 0);
    this.relativeLayout = relativeLayout;
    this.amountLayout = amountLayout;
    this.editTextOne = editTextOne;
    this.editTextTwo = editTextTwo;
    this.checkBox = checkBox;
    this.secondRelativeLayout = secondRelativeLayout;
    this.secondCheckBox = secondCheckBox;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.progress = progress;
    this.textView = textView;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.innerLayout = innerLayout;
    this.innerLayout2 = innerLayout2;
    this.button = button;
  }
}
