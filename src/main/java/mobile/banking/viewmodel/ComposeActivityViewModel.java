/*
 * Holds two Kotlin flows for a Compose screen, plus a URI helper. Each flow is created once and
 * exposed twice: as a read-only type (inputFlow, stateFlow) and as its mutable type
 * (mutableInputFlow, sharedFlow), both names pointing to the same object.
 */
package mobile.banking.viewmodel;

import android.app.Application;
import android.net.Uri;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import javax.inject.Inject;

import support.ApplicationViewModel;

public final class ComposeActivityViewModel extends ApplicationViewModel {
  public StateFlow<String> inputFlow;
  public final MutableStateFlow<String> mutableInputFlow;
  public SharedFlow<String> stateFlow;
  public final MutableSharedFlow<String> sharedFlow;
  
  @Inject
  public ComposeActivityViewModel(Application application) {
    super(application);
    
    this.inputFlow = StateFlowKt.MutableStateFlow("");
    this.mutableInputFlow = (MutableStateFlow<String>) inputFlow;
    // With replay 1 and no extra buffer, a late collector gets the last emitted string, and with
    // SUSPEND an emit waits while a collector lags.
    this.stateFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    this.sharedFlow = (MutableSharedFlow<String>) stateFlow;
  }

  public static String getQueryParameterOrEmpty(Uri uri, String key) {
    String queryParameter = uri.getQueryParameter(key);
    // Maps an absent parameter to an empty string, so callers never receive null.
    return queryParameter == null ? "" : queryParameter;
  }
}
