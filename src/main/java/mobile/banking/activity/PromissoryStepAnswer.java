package mobile.banking.activity;

import androidx.navigation.fragment.NavHostFragment;

import java.util.function.Consumer;

import support.Resource;

/**
 * What the promissory steps do with a bank answer that takes them on (the inquiry of a note,
 * the guarantee registered and signed, the note requested and issued): while the request runs the step's button shows
 * it (running true); the answer with a body goes on (next), a refusal shows the bank's message. The digital cheque
 * steps of listeners.BirthdayResponseObserver (5, 8, 9) take the same shape through answer, with their own refusal.
 */
public final class PromissoryStepAnswer {
    private PromissoryStepAnswer() {
    }

    static void handle(hb.BaseFragment2<?> fragment, Object value, Consumer<Boolean> running, Consumer<Object> next) {
        Resource<?> result = (Resource<?>) value;
        if (result == null || fragment.getView() == null) {
            return;
        }
        answer(result, running, next, refused -> fragment.showMessage(refused.error != null ? refused.error.getErrorMessage() : refused.message, true));
    }

    /** The shape itself: running while the answer is loading; a body goes on (next); a refusal goes to refused. */
    public static void answer(Object value, Consumer<Boolean> running, Consumer<Object> next, Consumer<Resource<?>> refused) {
        Resource<?> result = (Resource<?>) value;
        running.accept(result.status == Resource.Status.LOADING);
        if (result.status == Resource.Status.SUCCESS) {
            if (result.data != null) {
                next.accept(result.data);
            }
        } else if (result.status != Resource.Status.LOADING) {
            refused.accept(result);
        }
    }

    /** Goes on to the step of the navigation action [action]. */
    static Consumer<Object> navigate(androidx.fragment.app.Fragment fragment, int action) {
        return data -> NavHostFragment.findNavController(fragment).navigate(action);
    }
}
