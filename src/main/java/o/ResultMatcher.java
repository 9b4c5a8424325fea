/*
 * Tests either a typed result or raw ResultData against a condition.
 */
package o;

public interface ResultMatcher<R> {
  boolean matches(R paramR);
  
  boolean matchesData(ResultData paramResultData);
}
