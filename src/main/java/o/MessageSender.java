/*
 * Sending side of a message channel: suspending send, non-suspending trySend and offer, close with
 * a cause, a closed check and a close callback.
 */
package o;

import kotlin.coroutines.Continuation;

public interface MessageSender<E> {

    public static final class Helper {
        /**
         * Returns true when trySend succeeds, false when it fails without a cause, and throws the
         * recovered cause otherwise.
         */
        public static <E> boolean offerOrThrow(MessageSender<? super E> messageSender, E e) {
            Object result = messageSender.trySend_JP2dKIU(e);
            if (SendResult.isSuccess(result)) {
                return true;
            }
            Throwable error = SendResult.exceptionOrNull(result);
            if (error == null) {
                return false;
            }
            // sneakyThrow always throws itself, letting checked causes escape undeclared; the
            // outer throw only satisfies the compiler.
            throw sneakyThrow(StackTraces.recover(error));
        }

        // rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    boolean close(Throwable th);

    SendClause<E, MessageSender<E>> getOnSend();

    void invokeOnClose(SingleArgFunction<? super Throwable, UnitValue> function);

    boolean isClosedForSend();

    boolean offer(E e);

    Object send(E e, Continuation<? super UnitValue> continuation);

    Object trySend_JP2dKIU(E e);
}
