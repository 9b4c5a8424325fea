/*
 * Turns a String model, either a file path or a Uri string, into a Uri and passes it to a Uri
 * loader for its output type. A leading '/' or a string without a scheme is treated as a file
 * path. A Uri the delegate does not handle, or an empty string, gives a null load result. The
 * nested factories differ only in the output type they request from the loader factory.
 */
package o;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

/**
 * A {@link getDefaultDarkScrim$annotations} that parses Strings (file paths or Uri strings) into
 * Uris and then delegates to a Uri loader to complete the load.
 */
public final class EdgeToEdgeApi23<Data> implements getDefaultDarkScrim$annotations<String, Data> {
  private final getDefaultDarkScrim$annotations<Uri, Data> onTransact;

  @Override
  public final onTransact<Data> RemoteActionCompatParcelizer(String str, int width, int height, getDefaultViewModelProviderFactory options) {
    Uri ref;
    // A null or empty string yields no Uri, so the load returns null.
    if (TextUtils.isEmpty(str)) {
      ref = null;
    } else if (str.charAt(0) == '/') {
      ref = Uri.fromFile(new File(str));
    } else {
      ref = Uri.parse(str);
      // A relative path such as "images/a.png" parses with no scheme, so it is treated as a file
      // too.
      if (ref.getScheme() == null) {
        ref = Uri.fromFile(new File(str));
      }
    }
    // The delegate is asked whether it handles the Uri first, so an unsupported scheme returns
    // null instead of failing inside the delegate.
    if (ref == null || !onTransact.RemoteActionCompatParcelizer(ref)) {
      return null;
    }
    return onTransact.RemoteActionCompatParcelizer(ref, width, height, options);
  }

  @Override
  public final boolean RemoteActionCompatParcelizer(String str) {
    // Accepts every string here; rejection happens in the load method.
    return true;
  }

  public static final class asInterface implements enable$default<String, AssetFileDescriptor> {
    @Override
    public final getDefaultDarkScrim$annotations<String, AssetFileDescriptor> onTransact(setUp loaderFactory) {
      return new EdgeToEdgeApi23<>(loaderFactory.RemoteActionCompatParcelizer(Uri.class, AssetFileDescriptor.class));
    }
  }

  public static final class RemoteActionCompatParcelizer implements enable$default<String, ParcelFileDescriptor> {
    @Override
    public final getDefaultDarkScrim$annotations<String, ParcelFileDescriptor> onTransact(setUp loaderFactory) {
      return new EdgeToEdgeApi23<>(loaderFactory.RemoteActionCompatParcelizer(Uri.class, ParcelFileDescriptor.class));
    }
  }

  public static final class read implements enable$default<String, InputStream> {
    @Override
    public final getDefaultDarkScrim$annotations<String, InputStream> onTransact(setUp loaderFactory) {
      return new EdgeToEdgeApi23<>(loaderFactory.RemoteActionCompatParcelizer(Uri.class, InputStream.class));
    }
  }

  public EdgeToEdgeApi23(getDefaultDarkScrim$annotations<Uri, Data> uriLoader) {
    this.onTransact = uriLoader;
  }
}
