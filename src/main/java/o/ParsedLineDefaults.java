/*
 * Message of type 63 with command code 3$ whose body joins prefix, suffix and flag with # marks,
 * so "A", "B" and true give "#A#B#1".
 */
package o;

public final class ParsedLineDefaults extends BaseCounterState {
   public boolean flagged;
   public String prefix;
   public String suffix;

   public ParsedLineDefaults() {
      this.setMessageType(63);
   }

   @Override
   protected final String buildBody() {
      StringBuilder key = new StringBuilder();
      key.append("#");
      // A null prefix or suffix appears as the text null.
      key.append(this.prefix);
      key.append("#");
      key.append(this.suffix);
      key.append("#");
      key.append(this.flagged ? 1 : 0);
      return key.toString();
   }

   public final boolean isTemporary() {
      return false;
   }

   @Override
   public final String getCommandCode() {
      return "3$";
   }
}
