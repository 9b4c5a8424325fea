/*
 * Loads onStart URL models as InputStreams, with an optional cache that folds equal models into
 * one shared instance. Each load returns a result keyed by the resolved model, together with an
 * object built from that model and a timeout. The timeout comes from the request options when they
 * set it, otherwise from the default of 2500. The nested factory gives every loader it builds the
 * same 500-entry model cache.
 */
package o;

import java.io.InputStream;

public final class EdgeToEdgeImpl implements getDefaultDarkScrim$annotations<onStart, InputStream> {
  private final getDefaultDarkScrim<onStart, onStart> RemoteActionCompatParcelizer;
  /**
   * Option key for the timeout, with a default value of 2500.
   */
  public static final addOnPictureInPictureModeChangedListener<Integer> asBinder = addOnPictureInPictureModeChangedListener.asBinder("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", Integer.valueOf(2500));

  public static final class asInterface implements enable$default<onStart, InputStream> {
    /**
     * Created once per factory, so every loader from the same factory shares one cache.
     */
    private final getDefaultDarkScrim<onStart, onStart> read = new getDefaultDarkScrim<>(500L);

    @Override
    public final getDefaultDarkScrim$annotations<onStart, InputStream> onTransact(setUp loaderFactory) {
      return new EdgeToEdgeImpl(this.read);
    }
  }

  @Override
  public final onTransact<InputStream> RemoteActionCompatParcelizer(onStart imageUrl, int width, int height, getDefaultViewModelProviderFactory options) {
    onStart resolvedUrl;
    getDefaultDarkScrim<onStart, onStart> modelCache = this.RemoteActionCompatParcelizer;
    // Reuse an equal model from the cache if there is one, otherwise store this one.
    if (modelCache != null) {
      onStart cachedUrl = modelCache.onTransact(imageUrl);
      if (cachedUrl == null) {
        // The cache key is built with zero width and height, so models are matched on the model
        // alone.
        modelCache.cache.asBinder(getDefaultDarkScrim.read.onTransact(imageUrl, 0, 0), imageUrl);
        resolvedUrl = imageUrl;
      } else {
        resolvedUrl = cachedUrl;
      }
    } else {
      resolvedUrl = imageUrl;
    }
    // An option set on the request overrides the default; the stored value must be an Integer.
    int timeout = ((Integer) (options.asBinder.containsKey(asBinder) ? options.asBinder.get(asBinder) : asBinder.asInterface)).intValue();
    return new onTransact<>(resolvedUrl, new lambda$new$1$androidx_activity_ComponentActivity(resolvedUrl, timeout));
  }

  @Override
  public final boolean RemoteActionCompatParcelizer(onStart imageUrl) {
    return true;
  }

  /**
   * No cache: every model is used as given.
   */
  public EdgeToEdgeImpl() {
    this(null);
  }

  public EdgeToEdgeImpl(getDefaultDarkScrim<onStart, onStart> modelCache) {
    this.RemoteActionCompatParcelizer = modelCache;
  }
}
