/*
 * Extends ReflectedCallable with isConst and isLateinit flags, and nests Content extending
 * ReflectedAccessor.
 */
package o;

public interface OverflowMenuShowing<V> extends ReflectedCallable<V> {
  boolean isConst();

  boolean isLateinit();

  interface Content<V> extends ReflectedAccessor<V> {
  }
}
