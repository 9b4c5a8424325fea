/*
 * Builds a body of "#" followed by label, with a null label giving "#null"; getCode always returns
 * a fixed string.
 */
package o;

public class HashTaggedName extends BaseCounterState {
  public String label;

  public HashTaggedName() {
    setCode(63);
  }

  @Override
  protected final String buildBody() {
    CharSequence sequence = label;
    String prefix = "#";
    return prefix + sequence;
  }

  @Override
  public String getCode() {
    return "69$";
  }
}
