/*
 * Base fragment that keeps selection listeners in an insertion-ordered set, so a listener added
 * twice is stored only once and addListener returns false the second time.
 */
package o;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

abstract class ListenerFragment<S> extends Fragment {
    protected final LinkedHashSet<SelectionListener<S>> listeners = new LinkedHashSet();

    boolean addListener(SelectionListener<S> selectionListener) {
        return this.listeners.add(selectionListener);
    }

    final void clearListeners() {
        this.listeners.clear();
    }
}
