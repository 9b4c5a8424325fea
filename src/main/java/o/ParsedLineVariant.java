package o;

/**
 * Sets only size 63 and the marker "91$".
 */
public final class ParsedLineVariant extends EncodedPayloadBuilder {
   public ParsedLineVariant() {
      this.setSize(63);
   }

   @Override
   public final String getMarker() {
      return "91$";
   }
}
