/*
 * Holds a variable code, an action code and string values, and passes the XOR of the two codes,
 * shifted into the upper 32 bits, as the parent key.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class IdPair extends ExtendedKey
{
  private final int actionCode;

  private final List<String> values;
  private final int variableCode;

  public IdPair(int variableCode, int actionCode, int type) {
    // the combined code fills the upper 32 bits of the key
    super((long) (variableCode ^ actionCode) << 32, type);
    this.variableCode = variableCode;
    this.actionCode = actionCode;
    this.values = new ArrayList(0);
  }

  public IdPair(int variableCode, int actionCode, int type, List<String> values) {
    // Works like the constructor above but keeps the given list itself. For codes 5 and 3 the XOR
    // is 6, so the key is 6 << 32 = 25769803776.
    super((long) (variableCode ^ actionCode) << 32, type);
    this.variableCode = variableCode;
    this.actionCode = actionCode;
    this.values = values;
  }
}
