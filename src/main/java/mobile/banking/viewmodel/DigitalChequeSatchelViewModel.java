package mobile.banking.viewmodel;

import android.app.Application;

import javax.inject.Inject;

import support.ApplicationViewModel;
import common.SingleLiveEvent;
import support.SatchelRegistry;
import o.DigitalChequeSatchelHolder;

public final class DigitalChequeSatchelViewModel extends ApplicationViewModel {
  public boolean isSelected;

  /** Whether the failure of loading a further page of the satchel list was told (once until loading goes on again). */
  public boolean isErrorShown;
  
  public final DigitalChequeSatchelHolder satchelRepository;
  
  public final SingleLiveEvent<String> signal;
  
  @Inject
  public DigitalChequeSatchelViewModel(Application application,
      DigitalChequeSatchelHolder satchelRepository) {
    super(application);
    
    this.satchelRepository = satchelRepository;
    this.signal = new SingleLiveEvent<>();
  }
  
  @Override
  public final void onCleared() {
    // Resets SatchelRegistry's current entry to null when this view model is cleared, before the
    // parent's own cleanup runs.
    SatchelRegistry.setCurrent(null);
    super.onCleared();
  }
}
