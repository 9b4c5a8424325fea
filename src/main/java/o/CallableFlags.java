/*
 * Adds modifier queries (external, infix, inline, operator, suspend) to a callable member that is
 * also a function type.
 */
package o;

public interface CallableFlags<R> extends CallableMember<R>, FunctionType<R> {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   @Override
   boolean isSuspend();
}
