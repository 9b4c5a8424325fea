/*
 * Mutable pair of public start and end int positions.
 */
package o;

public final class Span
{
  public int end;
  public int start;
}
