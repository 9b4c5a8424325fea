/*
 * Writes an InputStream model to a File through a byte buffer borrowed from a pool, and reports
 * whether the copy succeeded. The public entry point casts the model to InputStream and hands off
 * to the private copy loop. An IOException is logged at debug level and turned into a false result
 * instead of being thrown.
 */
package o;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class EdgeToEdgeApi26 implements createFullyDrawnExecutor {
  private final onLaunch read;

  @Override
  public final boolean asInterface(Object obj, File file, getDefaultViewModelProviderFactory options) {
    // The model must be an InputStream; any other type throws ClassCastException.
    return asInterface((InputStream) obj, file);
  }

  // Copies the stream into the file through a pooled buffer; the buffer always goes back to the pool.
  private boolean asInterface(InputStream inputStream, File file) {
    boolean success = false;
    // Requests a 65536-byte array from the pool.
    byte[] buffer = this.read.asBinder(65536, byte[].class);
    OutputStream outputStream = null;
    try {
      outputStream = new FileOutputStream(file);
      while (true) {
        int count = inputStream.read(buffer);
        if (count == -1) {
          break;
        }
        outputStream.write(buffer, 0, count);
      }
      // Closing inside the try makes a failed close count as a failure.
      outputStream.close();
      success = true;
    } catch (IOException e) {
      if (Log.isLoggable("StreamEncoder", 3)) {
        Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
      }
    } finally {
      if (outputStream != null) {
        try {
          outputStream.close();
        } catch (IOException ignored) {
        }
      }
      // Returning the buffer in finally keeps the pool whole on both success and error.
      this.read.asInterface(buffer);
    }
    return success;
  }

  public EdgeToEdgeApi26(onLaunch bufferPool) {
    read = bufferPool;
  }
}
