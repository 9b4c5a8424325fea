/*
 * Message of type 63 sent under command code 91$.
 */
package o;

public final class ParsedLineVariant extends BaseCounterState {
   public ParsedLineVariant() {
      this.setMessageType(63);
   }

   @Override
   public final String getCommandCode() {
      return "91$";
   }
}
