/*
 * Base class for input streams that wrap another stream. release marks the wrapped stream as
 * released only when it is a ReleasableStream.
 */
package core;

import java.io.InputStream;

abstract class DelegatingInputStream extends InputStream {
   protected final InputStream wrapped;

   DelegatingInputStream(InputStream wrapped) {
      this.wrapped = wrapped;
   }

   protected final void release() {
      InputStream stream = this.wrapped;
      if (stream instanceof ReleasableStream) {
         ((ReleasableStream)stream).setReleased(true);
      }
   }
}
