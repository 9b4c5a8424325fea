/*
 * Writes a BER SET with an indefinite length and computes the size of that encoding, going through
 * each element held in the inherited objects collection. The four constructors hand an empty set,
 * one element, a list or an array to Asn1Set.
 */
package internal;

import java.io.IOException;
import java.util.Enumeration;

public final class BerSet extends Asn1Set {
   public BerSet() {
   }

   public BerSet(Asn1Tag element) {
      super(element);
   }

   public BerSet(ElementList elements) {
      super(elements, false);
   }

   public BerSet(Asn1Tag[] elements) {
      super(elements, false);
   }

   // SET tag with indefinite length, the elements, then the end-of-contents octets.
   @Override
   final void encode(Asn1OutputStream out) throws IOException {
      out.write(49);
      out.write(128);
      Enumeration enumeration = this.objects.elements();

      while (enumeration.hasMoreElements()) {
         out.writeObject((Asn1Tag) enumeration.nextElement());
      }

      out.write(0);
      out.write(0);
   }

   @Override
   final int encodedLength() throws IOException {
      Enumeration enumeration = this.objects.elements();

      int length;
      // The sum runs over each element's primitive encoded length and is then increased by two for
      // the tag and length bytes and by two for the end-of-contents pair. For example, elements of
      // 3 and 5 bytes give 8 + 2 + 2 = 12.
      for (length = 0; enumeration.hasMoreElements(); length += ((Asn1Tag) enumeration.nextElement()).toPrimitive().encodedLength()) {
      }

      length += 2;
      return length + 2;
   }
}
