package support;

import android.view.View;

/**
 * For its caller (ChatHistoryFragment, on its message list): on each scroll,
 * asks the fragment to load the next page when the list moved forward (ChatHistoryFragment.loadMoreIfNeeded).
 */
public final class ChatHistoryScrollListener implements View.OnScrollChangeListener {
    private final ChatHistoryFragment fragment;

    public ChatHistoryScrollListener(ChatHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ChatHistoryFragment.loadMoreIfNeeded(fragment, scrollY, oldScrollY);
    }
}
