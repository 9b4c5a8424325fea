/*
 * Builds a tag string by joining the base prefix, a fixed marker and the shared suffix, then
 * stores it with setTag.
 */
package o;

public final class ChargeCardTag extends BaseTag
{
  public ChargeCardTag()
  {
    String prefix = getPrefix();
    StringBuilder builder = new StringBuilder();
    builder.append(prefix);
    builder.append("HCHARGECARD");
    builder.append(ChargeCardConstants.SUFFIX);
    setTag(builder.toString());
  }
}
