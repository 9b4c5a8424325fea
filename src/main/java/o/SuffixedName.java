/*
 * Builds the superclass body and then appends "#" plus suffix through an overridable appendSuffix,
 * which writes into builtValue.
 */
package o;

public class SuffixedName extends BaseCounterState {
  public String suffix;
  private String builtValue;

  public SuffixedName() {
    setCode(23);
  }

  @Override
  protected String buildBody() {
    builtValue = super.buildBody();
    appendSuffix();
    return builtValue;
  }

  protected void appendSuffix() {
    builtValue += "#" + suffix;
  }
}
