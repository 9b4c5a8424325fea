/*
 * Wraps a stream and holds back two bytes, so data passes through with a two-byte delay. While
 * enabled, two held zero bytes mark the end: reads then return -1 and `onEndReached` fires once. A
 * stream that runs out before that point throws EOFException.
 */
package o;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

// Holds the next two bytes back so that a terminating pair of zero bytes can be detected.
final class LookaheadInputStream extends LimitedStreamBase {
   private boolean finished = false;
   private boolean enabled = true;
   private int first;
   private int second;

   /**
    * Fills the two-byte window at once. Fewer than two bytes in the input throws.
    */
   LookaheadInputStream(InputStream stream) throws IOException {
      super(stream);
      this.first = stream.read();
      this.second = stream.read();
      if (this.second < 0) {
         throw new EOFException();
      } else {
         this.checkFinished();
      }
   }

   /**
    * Re-checks at once, since enabling may reveal a zero pair that is already held.
    */
   final void setEnabled(boolean enabled) {
      this.enabled = enabled;
      this.checkFinished();
   }

   private boolean checkFinished() {
      // Once finished, it stays finished even if the stream is later disabled.
      if (!this.finished && this.enabled && this.first == 0 && this.second == 0) {
         this.finished = true;
         this.onEndReached();
      }

      return this.finished;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      int count;
      // While disabled, it reads directly into the buffer after two slots, prepends the held pair
      // and refills the window.
      if (!this.enabled && length >= 3) {
         if (this.finished) {
            return -1;
         } else {
            count = this.input.read(buffer, offset + 2, length - 2);
            if (count < 0) {
               throw new EOFException();
            } else {
               buffer[offset] = (byte)this.first;
               buffer[offset + 1] = (byte)this.second;
               this.first = this.input.read();
               this.second = this.input.read();
               if (this.second < 0) {
                  throw new EOFException();
               } else {
                  return count + 2;
               }
            }
         }
      } else {
         // Enabled streams and short requests use the base class path.
         count = super.read(buffer, offset, length);
         return count;
      }
   }

   @Override
   public final int read() throws IOException {
      // For input A B 0 0, the calls return A, then B, then -1.
      if (this.checkFinished()) {
         return -1;
      } else {
         int next = this.input.read();
         if (next < 0) {
            throw new EOFException();
         } else {
            int current = this.first;
            this.first = this.second;
            this.second = next;
            return current;
         }
      }
   }
}
