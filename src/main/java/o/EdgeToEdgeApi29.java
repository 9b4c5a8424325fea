/*
 * Accepts only http and https Uris and loads them by wrapping the Uri's string form in an onStart
 * model. The load itself goes to a loader for onStart models. The one nested factory builds it for
 * InputStream output.
 */
package o;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A {@link getDefaultDarkScrim$annotations} for {@code http/https} Uris that turns them into
 * {@link onStart} models and delegates to a loader for those to complete the load.
 */
public final class EdgeToEdgeApi29<Data> implements getDefaultDarkScrim$annotations<Uri, Data> {
  /**
   * Matching is exact and case-sensitive, so a scheme of "HTTP" is rejected.
   */
  private static final Set<String> asInterface = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"http", "https"})));
  private final getDefaultDarkScrim$annotations<onStart, Data> onTransact;

  @Override
  public final getDefaultDarkScrim$annotations.onTransact<Data> RemoteActionCompatParcelizer(Uri uri, int width, int height, getDefaultViewModelProviderFactory options) {
    // Only the Uri's string form is carried over; the width, height and options go to the delegate
    // unchanged.
    return onTransact.RemoteActionCompatParcelizer(new onStart(uri.toString()), width, height, options);
  }

  @Override
  public final boolean RemoteActionCompatParcelizer(Uri uri) {
    // A Uri with no scheme gives null, which the set does not contain, so it is rejected.
    return asInterface.contains(uri.getScheme());
  }

  public static final class onTransact implements enable$default<Uri, InputStream> {
    @Override
    public final getDefaultDarkScrim$annotations<Uri, InputStream> onTransact(setUp loaderFactory) {
      return new EdgeToEdgeApi29<>(loaderFactory.RemoteActionCompatParcelizer(onStart.class, InputStream.class));
    }
  }

  public EdgeToEdgeApi29(getDefaultDarkScrim$annotations<onStart, Data> urlLoader) {
    this.onTransact = urlLoader;
  }
}
