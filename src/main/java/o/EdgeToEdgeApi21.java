/*
 * Turns an Integer resource id into an android.resource Uri and passes that Uri to another loader
 * that does the actual load. The four nested factories each build one of these around the shared
 * Resources. Three of them ask the loader factory for a Uri loader of their own output type (file
 * descriptor, asset descriptor or stream). When the id cannot be resolved, the load returns null
 * instead of delegating.
 */
package o;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.InputStream;

/**
 * Loads Integer resource ids by turning them into android.resource Uris and handing those to a
 * Uri loader.
 */
public final class EdgeToEdgeApi21<Data> implements getDefaultDarkScrim$annotations<Integer, Data> {
  /**
   * Used only to look up the package, type and entry names of an id.
   */
  private final Resources asBinder;
  /**
   * Uri loader that does the real work once the id has become a Uri.
   */
  private final getDefaultDarkScrim$annotations<Uri, Data> asInterface;

  @Override
  public final getDefaultDarkScrim$annotations.onTransact<Data> RemoteActionCompatParcelizer(Integer l, int width, int height, getDefaultViewModelProviderFactory options) {
    // Returns null when read could not resolve the id, so the Uri loader is never called with a
    // null Uri.
    Uri ref = read(l);
    return ref == null ? null : asInterface.RemoteActionCompatParcelizer(ref, width, height, options);
  }

  @Override
  public final boolean RemoteActionCompatParcelizer(Integer l) {
    // Accepts every id up front; bad ids only show up at load time as a null result.
    return true;
  }

  public static final class asInterface implements enable$default<Integer, ParcelFileDescriptor> {
    private final Resources asInterface;

    public asInterface(Resources resources) {
      asInterface = resources;
    }

    @Override
    public final getDefaultDarkScrim$annotations<Integer, ParcelFileDescriptor> onTransact(setUp loaderFactory) {
      Resources resources = asInterface;
      return new EdgeToEdgeApi21<>(resources, loaderFactory.RemoteActionCompatParcelizer(Uri.class, ParcelFileDescriptor.class));
    }
  }

  public static final class RemoteActionCompatParcelizer implements enable$default<Integer, AssetFileDescriptor> {
    private final Resources asInterface;

    public RemoteActionCompatParcelizer(Resources resources) {
      asInterface = resources;
    }

    @Override
    public final getDefaultDarkScrim$annotations<Integer, AssetFileDescriptor> onTransact(setUp loaderFactory) {
      Resources resources = asInterface;
      return new EdgeToEdgeApi21<>(resources, loaderFactory.RemoteActionCompatParcelizer(Uri.class, AssetFileDescriptor.class));
    }
  }

  public static final class read implements enable$default<Integer, InputStream> {
    private final Resources RemoteActionCompatParcelizer;

    public read(Resources resources) {
      RemoteActionCompatParcelizer = resources;
    }

    @Override
    public final getDefaultDarkScrim$annotations<Integer, InputStream> onTransact(setUp loaderFactory) {
      return new EdgeToEdgeApi21<>(RemoteActionCompatParcelizer, loaderFactory.RemoteActionCompatParcelizer(Uri.class, InputStream.class));
    }
  }

  public static final class onTransact implements enable$default<Integer, Uri> {
    private final Resources RemoteActionCompatParcelizer;

    public onTransact(Resources resources) {
      RemoteActionCompatParcelizer = resources;
    }

    @Override
    public final getDefaultDarkScrim$annotations<Integer, Uri> onTransact(setUp loaderFactory) {
      // Unlike the other factories, this one does not take its Uri loader from loaderFactory.
      return new EdgeToEdgeApi21<>(RemoteActionCompatParcelizer, FullyDrawnReporter.asBinder());
    }
  }

  private Uri read(Integer l) {
    try {
      StringBuilder sb = new StringBuilder();
      sb.append("android.resource://");
      sb.append(asBinder.getResourcePackageName(l.intValue()));
      sb.append('/');
      sb.append(asBinder.getResourceTypeName(l.intValue()));
      sb.append('/');
      sb.append(asBinder.getResourceEntryName(l.intValue()));
      return Uri.parse(sb.toString());
    } catch (Resources.NotFoundException e) {
      if (Log.isLoggable("ResourceLoader", 5)) {
        Log.w("ResourceLoader", "Received invalid resource id: ".concat(String.valueOf(l)), e);
      }
      return null;
    }
  }

  public EdgeToEdgeApi21(Resources resources, getDefaultDarkScrim$annotations<Uri, Data> uriLoader) {
    asBinder = resources;
    this.asInterface = uriLoader;
  }
}
