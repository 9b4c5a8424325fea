package o;

import android.view.View;

/**
 * Forwards each click to BackHandler.handleBack; the clicked view is ignored. Made with PromissoryListFragment, a click
 * goes back through its host's back dispatcher.
 */
public final class BackClickListener implements View.OnClickListener {
    private BackHandler handler;

    public BackClickListener(BackHandler handler) {
        this.handler = handler;
    }

    private PromissoryListFragment listFragment;

    public BackClickListener(PromissoryListFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.listFragment != null) {
            this.listFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        BackHandler.handleBack(this.handler);
    }
}
