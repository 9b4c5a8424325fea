/*
 * Saves request headers by passing them to the injected data source and adapts that suspend call's
 * result for Kotlin coroutine callers.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

import kotlin.coroutines.Continuation;

public final class HeaderRepositoryAdapter implements HeaderRepository {
   private final HeaderDataSource delegate;

   @Injectable
   public HeaderRepositoryAdapter(HeaderDataSource dataSource) {
      Intrinsics.checkNotNullParameter(dataSource, "");
      this.delegate = dataSource;
   }

   @Override
   public final Object saveHeaders(Map<String, String> headers, Continuation<? super Unit> continuation) {
      Object result = this.delegate.storeHeaders(headers, continuation);
      // If the data source suspended, the marker is passed up so the caller resumes later.
      // Otherwise completion is reported as Unit.
      return result == SuspendMarkers.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
