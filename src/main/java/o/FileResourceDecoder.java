/*
 * Glide decoder that wraps a File source in a FileResource as it is, ignoring the requested width,
 * height and options.
 */
package o;

import java.io.File;
import java.io.IOException;

public final class FileResourceDecoder implements com.bumptech.glide.load.ResourceDecoder {

  @Override
  public final com.bumptech.glide.load.engine.Resource decode(Object obj, int i, int j, com.bumptech.glide.load.Options options) throws IOException {
    File file = (File)obj;
    return new com.bumptech.glide.load.resource.file.FileResource(file);
  }

    @Override
    public final boolean handles(Object obj, com.bumptech.glide.load.Options options)
        throws IOException {
        // the cast rejects any source that is not a File
        File file = (File)obj;
        // Any File is accepted, without checking that it exists.
        return true;
    }
}
