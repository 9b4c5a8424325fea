/*
 * Joins EmojiEmitter and EmojiSource, adding an integer state signal, per-value acceptance, a
 * suspending emit and a reset.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EmojiKeyListener<T> extends EmojiEmitter<T>, EmojiSource<T> {
    EmojiSignal<Integer> state();

    boolean accept(T t);

    Object emit(T t, Continuation<? super Unit> continuation);

    void reset();
}
