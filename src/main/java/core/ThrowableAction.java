/*
 * Adapts a function on Throwable into a ThrowableHandler. invoke casts its argument, runs the
 * action and returns VoidResult.INSTANCE.
 */
package core;

final class ThrowableAction extends ThrowableHandler {
   private final SingleArgFunction<Throwable, VoidResult> action;

   public ThrowableAction(SingleArgFunction<? super Throwable, VoidResult> action) {
      this.action = (SingleArgFunction)action;
   }

   @Override
   public void handle(Throwable error) {
      this.action.invoke(error);
   }

   @Override
   public Object invoke(Object value) {
      // An argument that is not a Throwable throws ClassCastException.
      this.handle((Throwable)value);
      return VoidResult.INSTANCE;
   }
}
