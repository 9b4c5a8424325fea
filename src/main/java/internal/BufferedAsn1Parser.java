/*
 * Turns whatever the wrapped stream reader holds into a loaded ASN.1 object, with a
 * checked-failure path and an unchecked one.
 */
package internal;

import java.io.IOException;

public final class BufferedAsn1Parser implements Asn1Parser {
   private Asn1StreamReader reader;

   BufferedAsn1Parser(Asn1StreamReader reader) {
      this.reader = reader;
   }

   @Override
   public final Asn1Primitive loadObject() throws IOException {
      return new LoadedAsn1Object(this.reader.readContents());
   }

   @Override
   public final Asn1Primitive toPrimitive() {
      try {
         Asn1Primitive primitive = this.loadObject();
         return primitive;
      } catch (IOException e) {
         // toPrimitive cannot throw IOException, so a read failure becomes an
         // IllegalStateException that carries only the message, not the cause.
         throw new IllegalStateException(e.getMessage());
      }
   }
}
