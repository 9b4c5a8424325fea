/*
 * Abstract binding base for a screen that hosts fragments. It exposes a title view, a
 * level-navigation layout, a loading/try-again view and a fragment container, and keeps an image
 * view and a relative layout in private fields. The constructor only stores the views it is given.
 */
package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.LoadingTryAgainView;

public abstract class NavigationHostBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LevelNavigationLayout layoutLevelNavigation;

  private ImageView imageView;

  @NonNull
  public final LoadingTryAgainView layoutLoadingTryAgain;

  @NonNull
  public final FragmentContainerView hreNavHostFragmentThreeBase;

  private RelativeLayout relativeLayout;

  protected NavigationHostBinding(Object _bindingComponent, View _root, TextView tvTitle,
      LevelNavigationLayout layoutLevelNavigation, ImageView imageView,
      LoadingTryAgainView layoutLoadingTryAgain, FragmentContainerView hreNavHostFragmentThreeBase,
      RelativeLayout relativeLayout) {
    // Zero observable local fields, so the base class tracks nothing nested for this layout.
    super(_bindingComponent, _root, 0);
    this.tvTitle = tvTitle;
    this.layoutLevelNavigation = layoutLevelNavigation;
    this.imageView = imageView;
    this.layoutLoadingTryAgain = layoutLoadingTryAgain;
    this.hreNavHostFragmentThreeBase = hreNavHostFragmentThreeBase;
    this.relativeLayout = relativeLayout;
  }
}
