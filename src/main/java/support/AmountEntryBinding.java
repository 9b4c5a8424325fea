/*
 * Holds the views of an amount-entry layout for data binding, as an abstract base whose
 * constructor receives each view already resolved and stores it. Callers reach the public final
 * fields directly. The private fields are only stored here, and nothing in this class reads them
 * back.
 */
package support;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.AmountLayout;

public abstract class AmountEntryBinding extends ViewDataBinding {

  private TextView subTitle;

  @NonNull
  public final CheckBox checkBox;

  private TextView tvAmount;

  @NonNull
  public final AmountLayout amountLayout;

  @NonNull
  public final LinearLayout leftContainer;

  private TextView tvCurrency;

  @NonNull
  public final LinearLayout rightContainer;

  private RelativeLayout rootLayout;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  /**
   * Binding object of an included layout, kept as a nested binding rather than a plain view.
   */
  @NonNull
  public final ViewButtonWithProgressBinding buttonBinding;

  @NonNull
  public final TextView tvTitle;

  protected AmountEntryBinding(Object _bindingComponent, View _root,
      TextView subTitle, CheckBox checkBox, TextView tvAmount, AmountLayout amountLayout,
      LinearLayout leftContainer, TextView tvCurrency, LinearLayout rightContainer,
      RelativeLayout rootLayout, Button firstButton, Button secondButton, Button thirdButton,
      ViewButtonWithProgressBinding buttonBinding, TextView tvTitle) {
    // The 1 is the number of observable local fields the base class tracks, so one slot is
    // reserved for this layout.
    super(_bindingComponent, _root, 1);
    this.subTitle = subTitle;
    this.checkBox = checkBox;
    this.tvAmount = tvAmount;
    this.amountLayout = amountLayout;
    this.leftContainer = leftContainer;
    this.tvCurrency = tvCurrency;
    this.rightContainer = rightContainer;
    this.rootLayout = rootLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.buttonBinding = buttonBinding;
    this.tvTitle = tvTitle;
  }
}
