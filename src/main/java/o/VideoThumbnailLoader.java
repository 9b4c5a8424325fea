/*
 * Glide model loader that serves MediaStore video thumbnails as input streams for content URIs.
 * handles accepts MediaStore URIs whose path has a "video" segment. buildLoadData returns load
 * data only when the size fits MediaStore thumbnail limits and the target frame option is -1, and
 * returns null otherwise. The Factory builds a new loader on each build call.
 */
package o;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class VideoThumbnailLoader implements ModelLoader<Uri, InputStream> {

  private final Context context;

  @Override
  public LoadData<InputStream> buildLoadData(Uri model, int width, int height, Options options) {
    // Sizes outside MediaStore thumbnail limits are declined with null.
    if (!MediaStoreUtil.isThumbnailSize(width, height)) {
      return null;
    }
    Option<Long> frameOption = VideoDecoder.TARGET_FRAME;
    // An option that was not set falls back to its default value.
    Long framePosition = options.get(frameOption);
    // Only a frame value of -1 is accepted; a request for a specific frame position gets null from
    // this loader.
    if (framePosition == null || framePosition.longValue() != -1L) {
      return null;
    }

    // The cache key is built from the URI alone, and the thumbnail fetcher uses the stored
    // context.
    return new LoadData<>(new ObjectKey(model),
            ThumbFetcher.buildVideoFetcher(
                    context, model));
  }

  @Override
  public boolean handles(Uri model) {
    // contains checks for a whole path segment equal to "video", not a substring.
    return MediaStoreUtil.isMediaStoreUri(model) && model.getPathSegments().contains("video");
  }

  public VideoThumbnailLoader(Context context) {
    // Keeps the application context, so a loader held by Glide does not hold a shorter-lived
    // context.
    this.context = context.getApplicationContext();
  }

  /**
   * Stores the context as given; each loader it builds converts it to the application context.
   */
  public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
    private final Context context;

    public Factory(Context context) {
      this.context = context;
    }

    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new VideoThumbnailLoader(context);
    }

    /**
     * There is nothing to release.
     */
    @Override
    public void teardown() {
    }
  }
}
