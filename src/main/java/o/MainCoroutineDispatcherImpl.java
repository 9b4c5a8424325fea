/*
 * Names the main dispatchers in toString. nameOrNull compares this instance with the one
 * ActionMenuPresenter$OpenOverflowRunnable.read() returns and with that instance's getImmediate().
 * When neither matches, toString falls back to two setMenuView values joined by '@'.
 */
package o;

public abstract class MainCoroutineDispatcherImpl extends access$200 {
    public abstract MainCoroutineDispatcherImpl getImmediate();

    @Override
    public String toString() {
        String nameOrNull = nameOrNull();
        if (nameOrNull == null) {
            // This path covers any dispatcher other than the two recognised instances.
            return new StringBuilder().append(setMenuView.read(this)).append('@').append(setMenuView.asBinder(this)).toString();
        }
        return nameOrNull;
    }

    @Override
    public access$200 limitedParallelism(int parallelism) {
        // The dispatcher itself is returned whatever the count, so no narrower view is created.
        AppCompatDrawableManager$1.onTransact(parallelism);
        return this;
    }

    protected final String nameOrNull() {
        MainCoroutineDispatcherImpl kotlinDispatchers = ActionMenuPresenter$OpenOverflowRunnable.read();
        if (this == kotlinDispatchers) {
            return "Dispatchers.Main";
        }
        try {
            MainCoroutineDispatcherImpl immediate = kotlinDispatchers.getImmediate();
            if (this == immediate) {
                return "Dispatchers.Main.immediate";
            }
            return null;
        } catch (UnsupportedOperationException unused) {
            return null;
        }
    }
}
