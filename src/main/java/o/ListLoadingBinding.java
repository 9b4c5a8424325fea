/*
 * Abstract binding base that exposes a list's RecyclerView, an action button, an empty-state
 * message view and a loading view as public final fields, set once by the subclass constructor.
 */
package o;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

public abstract class ListLoadingBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;
  public final Button      button;
  public final EmptyMessageWithImageView emptyMessageView;
  public final LoadingTryAgainView loadingView;

  protected ListLoadingBinding(Object component, View view, RecyclerView recyclerView, Button button,
      EmptyMessageWithImageView m, LoadingTryAgainView loadingView) {
    // The 0 tells ViewDataBinding this binding observes no local fields.
    super(component, view, 0);

    this.recyclerView = recyclerView;
    this.button = button;
    emptyMessageView = m;
    this.loadingView = loadingView;
  }

}
