/*
 * Supplies a Hilt activity component, created on first use and reused afterwards, and a view-model
 * factory that goes through Hilt.
 */
package mobile.banking.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SamatLoanInquiryActivity extends GeneralActivity implements GeneratedComponentManager {
  /**
   * Volatile so a manager assigned under componentLock is visible, fully constructed, to threads
   * that skip the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SamatLoanInquiryActivity() {
    addOnContextAvailableListener(new SamatLoanInquiryContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Outer check avoids locking after creation; inner check under the lock prevents a second
    // manager when two threads race.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default becomes the factory Hilt wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
