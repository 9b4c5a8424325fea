/*
 * Loads Uris with the file, android.resource and content schemes through a ContentResolver. Each
 * load pairs a setLauncher key built from the Uri with an object that the opener creates for that
 * Uri. The three nested classes are both the loader factory and the opener, one per output type
 * (asset descriptor, file descriptor, stream). Each holds the ContentResolver and passes itself as
 * the opener.
 */
package o;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A {@link getDefaultDarkScrim$annotations} that delegates to a {@link getViewModelStore} using URIs with
 * file, android.resource, and content schemes.
 */
public final class EdgeToEdgeBase<Data> implements getDefaultDarkScrim$annotations<Uri, Data> {
  /**
   * Scheme matching is exact and case-sensitive; a Uri with no scheme is rejected.
   */
  private static final Set<String> read = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"file", "android.resource", "content"})));
  private final RemoteActionCompatParcelizer<Data> RemoteActionCompatParcelizer;

  @Override
  public final onTransact<Data> RemoteActionCompatParcelizer(Uri uri, int width, int height, getDefaultViewModelProviderFactory options) {
    // Width, height and options are not used; the opener needs only the Uri.
    return new onTransact<>(new setLauncher(uri), this.RemoteActionCompatParcelizer.onTransact(uri));
  }

  @Override
  public final boolean RemoteActionCompatParcelizer(Uri uri) {
    // Handles a Uri only if its scheme is in the set above.
    return read.contains(uri.getScheme());
  }

  public static final class asBinder implements enable$default<Uri, AssetFileDescriptor>, RemoteActionCompatParcelizer<AssetFileDescriptor> {
    private final ContentResolver read;

    public asBinder(ContentResolver contentResolver) {
      this.read = contentResolver;
    }

    @Override
    public final getViewModelStore<AssetFileDescriptor> onTransact(Uri uri) {
      return new getSavedStateRegistry(this.read, uri);
    }

    @Override
    public final getDefaultDarkScrim$annotations<Uri, AssetFileDescriptor> onTransact(setUp loaderFactory) {
      // The loader factory argument is not used; this object serves as the opener.
      return new EdgeToEdgeBase<>(this);
    }
  }

  public static final class asInterface implements enable$default<Uri, ParcelFileDescriptor>, RemoteActionCompatParcelizer<ParcelFileDescriptor> {
    private final ContentResolver read;

    @Override
    public final getViewModelStore<ParcelFileDescriptor> onTransact(Uri uri) {
      return new lambda$new$2$androidx_activity_ComponentActivity(this.read, uri);
    }

    @Override
    public final getDefaultDarkScrim$annotations<Uri, ParcelFileDescriptor> onTransact(setUp loaderFactory) {
      return new EdgeToEdgeBase<>(this);
    }

    public asInterface(ContentResolver contentResolver) {
      this.read = contentResolver;
    }
  }

  public static final class read implements enable$default<Uri, InputStream>, RemoteActionCompatParcelizer<InputStream> {
    private final ContentResolver read;

    @Override
    public final getViewModelStore<InputStream> onTransact(Uri uri) {
      return new onCreatePanelMenu(this.read, uri);
    }

    @Override
    public final getDefaultDarkScrim$annotations<Uri, InputStream> onTransact(setUp loaderFactory) {
      return new EdgeToEdgeBase<>(this);
    }

    public read(ContentResolver contentResolver) {
      this.read = contentResolver;
    }
  }

  /**
   * Creates the object that reads one Uri's data in the loader's output type.
   */
  public interface RemoteActionCompatParcelizer<Data> {
    getViewModelStore<Data> onTransact(Uri uri);
  }

  public EdgeToEdgeBase(RemoteActionCompatParcelizer<Data> remoteActionCompatParcelizer) {
    RemoteActionCompatParcelizer = remoteActionCompatParcelizer;
  }
}
