/*
 * Immutable holder for one WrappedBinder, set once at construction.
 */
package o;

final class BinderWrapper {
   public final WrappedBinder binder;

   public BinderWrapper(WrappedBinder binder) {
      this.binder = binder;
   }
}
