package o;

import java.io.File;
import java.io.IOException;

public final class FileResourceDecoder implements SourceDecoder {

  /**
   * Wraps the file as is; width, height and options are ignored, and a non-File source throws
   * ClassCastException.
   */
  @Override
  public final DecodedResource decode(Object obj, int i, int j, DecodeOptions options) throws IOException {
    File file = (File)obj;
    return new FileResult(file);
  }

    @Override
    public final boolean handles(Object obj, DecodeOptions options)
        throws IOException {
        // the cast rejects any source that is not a File
        File file = (File)obj;
        return true;
    }
}
