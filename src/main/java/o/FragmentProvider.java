/*
 * A zero-argument function that returns the fragment it was built with; the sheet uses it as the
 * first link of its view-model owner chain.
 */
package o;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
  private Fragment fragment;
  
  @Override
  public final Object invoke() {
    return this.fragment;
  }
  
  public FragmentProvider(Fragment paramFragment) {
    super(0);
    this.fragment = paramFragment;
  }
}
