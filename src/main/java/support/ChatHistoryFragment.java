/*
 * Shows one chat thread's messages in a RecyclerView, fetched through the application-wide
 * ChatCore in pages of 50. onCreateView must run first: it casts the host, inflates the binding,
 * and creates the view model, a new adapter and a zero offset, all of which onViewCreated relies
 * on. onViewCreated sends the first request for the "threadId" argument and observes the view
 * model's history LiveData; HistoryLoadedFunction appends each emitted list to the adapter, clears
 * loading and hides the host's loading view. loadMoreIfNeeded adds 50 to offset and sets loading,
 * so only one extra page is pending at a time.
 */
package support;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.podchat.chat.ChatCore;
import com.fennolin.podchat.mainmodel.MessageVO;
import com.fennolin.podchat.requestobject.RequestGetHistory;

import java.util.List;

import mobile.banking.activity.BaseInboxListActivity;
import mobile.banking.activity.NotificationDetailActivity;
import mobile.banking.application.MobileBankApplication;
import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;
import mobile.banking.viewmodel.ChatPodViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import o.MessageListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import mobile.banking.util.AlertUtil;
import o.BaseServiceHolder;
import o.ChatPodViewModelFactory;

public final class ChatHistoryFragment extends Fragment {
    /**
     * Replaced on each onCreateView; HistoryLoadedFunction appends every page to its messages
     * list, so the list only grows while this view lives.
     */
    private MessageListAdapter adapter;
    /**
     * Start offset of the newest requested page: 0 after onCreateView, then 50, 100 and so on,
     * because loadMoreIfNeeded adds 50 before each request.
     */
    private long offset;
    private ChatPodViewModel viewModel;
    /**
     * True from a loadMoreIfNeeded request until HistoryLoadedFunction calls resetLoading; the
     * first request in onViewCreated leaves it false.
     */
    private boolean loading;
    /**
     * Host cast in onCreateView; its loadingView is hidden once a page is handled.
     */
    private BaseInboxListActivity activity;
    private FragmentChatHistoryBinding binding;
    /**
     * One entity reused for every click: OpenMessageFunction overwrites its fields before each
     * launch.
     */
    private NotificationMessageResponseEntity notification = new NotificationMessageResponseEntity();

    /**
     * These static accessors give the nested function classes access to the private fields.
     */
    public static final MessageListAdapter getAdapter(ChatHistoryFragment fragment) {
        return fragment.adapter;
    }

    public static final void resetLoading(ChatHistoryFragment fragment) {
        fragment.loading = false;
    }

    public static final BaseInboxListActivity getHostActivity(ChatHistoryFragment fragment) {
        return fragment.activity;
    }

    public static final NotificationMessageResponseEntity getNotification(ChatHistoryFragment fragment) {
        return fragment.notification;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // The cast throws ClassCastException unless the host is a BaseInboxListActivity.
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNull(activity);
        this.activity = (BaseInboxListActivity) activity;

        // attachToRoot is false: the root is returned below and the fragment framework attaches
        // it.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, mob.banking.android.R.layout.fragment_chat_history, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "");
        this.binding = (FragmentChatHistoryBinding) binding;

        ChatPodViewModel vm;

        // ViewModelProvider on this fragment returns the view model already stored for it, using
        // the factory only when none exists.
        vm = new ViewModelProvider((ViewModelStoreOwner) this, (ViewModelProvider.Factory) new ChatPodViewModelFactory(this.requireActivity().getApplication(), new BaseServiceHolder())).get(ChatPodViewModel.class);
        this.viewModel = vm;

        this.offset = 0L;

        this.adapter = new MessageListAdapter((Function1) new OpenMessageFunction(this));
        FragmentChatHistoryBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }

        currentBinding.recyclerView.setAdapter((RecyclerView.Adapter) this.adapter);

        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws dividers between the rows
        // of a vertical list.
        DividerItemDecoration decorator = new DividerItemDecoration(this.requireContext(), 1);
        Drawable drawable = ResourcesCompat.getDrawable(this.getResources(), mob.banking.android.R.drawable.recycler_divider_10dp, null);
        if (drawable != null) {
            decorator.setDrawable(drawable);
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }
        currentBinding.recyclerView.addItemDecoration((RecyclerView.ItemDecoration) decorator);

        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            rootBinding = null;
        }

        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = this.getArguments();
        RequestGetHistory requestGetHistory = null;
        // Without arguments the request stays null, and getHistory is still called with it.
        if (bundle != null) {
            long threadId = bundle.getLong("threadId");
            // First page: count 50 at the current offset, which is 0 right after onCreateView.
            requestGetHistory = new RequestGetHistory.Builder(threadId)
                    .setMessageType(1)
                    .count(50L)
                    .offset(this.offset)
                    .build();
        }

        MobileBankApplication.Companion companion = MobileBankApplication.Companion;
        ChatCore chatCore = MobileBankApplication.chatCore;
        // chatCore is an application-wide static; if it is unset, this guard throws before any
        // request goes out.
        if (chatCore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            chatCore = null;
        }

        // The second argument is null; this fragment takes its pages from the view model's history
        // LiveData below, not from this call.
        chatCore.getHistory(requestGetHistory, null);

        ChatPodViewModel vm = this.viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            vm = null;
        }

        LiveData messages = Transformations.map((LiveData) vm.getHistoryLiveData(), (Function1<Object, Object>) value -> value);
        // LiveData stops delivering to this observer once the view is destroyed, so each rebuilt
        // view has only its own observer.
        LifecycleOwner owner = this.getViewLifecycleOwner();
        FunctionObserver observer = new FunctionObserver((Function1) new HistoryLoadedFunction(this));
        messages.observe(owner, (Observer) observer);

        FragmentChatHistoryBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }

        currentBinding.recyclerView.setOnScrollChangeListener(new ChatHistoryScrollListener(this));
    }

    /**
     * Requests the next 50 messages when the new position is past the old one and no request is pending.
     */
    public static void loadMoreIfNeeded(ChatHistoryFragment fragment, int position, int oldPosition) {
        Intrinsics.checkNotNullParameter(fragment, "");
        // Only forward movement fetches a page: position 5 after 4 fetches, while 4 after 5 or 5
        // after 5 does nothing, and nothing is fetched while loading is set.
        if (position > oldPosition && !fragment.loading && !fragment.loading) {
            // Offset grows before the request, so starting from 0 the first call asks for 50
            // messages starting at 50, and the next starting at 100.
            fragment.offset += 50L;
            Bundle arguments = fragment.getArguments();
            RequestGetHistory request = null;
            if (arguments != null) {
                long threadId = arguments.getLong("threadId");
                request = new RequestGetHistory.Builder(threadId)
                        .setMessageType(1)
                        .offset(fragment.offset)
                        .count(50L)
                        .build();
            }

            MobileBankApplication.Companion companion = MobileBankApplication.Companion;
            ChatCore chatCore = MobileBankApplication.chatCore;
            if (chatCore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                chatCore = null;
            }

            chatCore.getHistory(request, null);
            // Set after sending; in this class only HistoryLoadedFunction clears it, through
            // resetLoading.
            fragment.loading = true;
        }
    }

    /**
     * Adds a loaded page of messages to the list and hides the host's loading view.
     */
    private static final class HistoryLoadedFunction extends Lambda implements Function1 {
        private ChatHistoryFragment fragment;

        HistoryLoadedFunction(ChatHistoryFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        public final Object invoke(Object obj) {
            // The cast checks only that the value is a List; an element that is not a MessageVO
            // fails later, when the loop reads it.
            List<MessageVO> messages = (List<MessageVO>) obj;
            boolean empty;
            // A null list and an empty list both count as empty.
            if (messages != null && !messages.isEmpty()) {
                empty = false;
            } else {
                empty = true;
            }

            // A null or empty page while the chat is not ready shows an error toast, clears
            // loading, hides the loading view and returns early.
            if (empty) {
                MobileBankApplication.Companion companion = MobileBankApplication.Companion;
                ChatCore chatCore = MobileBankApplication.chatCore;
                if (chatCore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    chatCore = null;
                }

                // If the chat is ready, an empty page falls through: nothing is appended, but the
                // adapter is refreshed, loading is cleared and the loading view is hidden below.
                if (!chatCore.isChatReady()) {
                    AlertUtil.show((Context) this.fragment.requireActivity(), 0, this.fragment.getString(mob.banking.android.R.string.error), AlertUtil.AlertType.Fail);
                    ChatHistoryFragment.resetLoading(this.fragment);
                    BaseInboxListActivity hostActivity = ChatHistoryFragment.getHostActivity(this.fragment);
                    // This path skips a null host or loading view, while the path below requires
                    // both.
                    if (hostActivity != null && hostActivity.loadingView != null) {
                        hostActivity.loadingView.setVisibility(View.GONE);
                    }
                    return Unit.INSTANCE;
                }
            }

            if (messages != null) {
                ChatHistoryFragment outer = this.fragment;

                // Messages are appended in the order received, after earlier pages; nothing
                // filters duplicates, so a page delivered twice shows twice.
                for (MessageVO message : messages) {
                    MessageListAdapter adapter = ChatHistoryFragment.getAdapter(outer);
                    if (adapter != null) {
                        List<MessageVO> items = adapter.messages;
                        if (items != null) {
                            items.add(message);
                        }
                    }
                }
            }

            MessageListAdapter adapter = ChatHistoryFragment.getAdapter(this.fragment);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            ChatHistoryFragment.resetLoading(this.fragment);
            BaseInboxListActivity activity = ChatHistoryFragment.getHostActivity(this.fragment);
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }

            View loadingView = activity.loadingView;
            // A null loading view throws NullPointerException here.
            Intrinsics.checkNotNull(loadingView);
            boolean visible = loadingView.getVisibility() == View.VISIBLE;

            // Only a VISIBLE view is changed; an INVISIBLE or GONE view stays as it is.
            if (visible) {
                loadingView.setVisibility(View.GONE);
            }

            return Unit.INSTANCE;
        }
    }


    /**
     * Opens the detail screen for a clicked message.
     */
    private static final class OpenMessageFunction extends Lambda implements Function1 {
        private ChatHistoryFragment fragment;

        OpenMessageFunction(ChatHistoryFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        public final Object invoke(Object obj) {
            MessageVO vo = (MessageVO) obj;
            // A null item throws before the shared notification is touched.
            Intrinsics.checkNotNullParameter(vo, "");

            // The time is stored as its decimal string; for example, 12345 becomes "12345".
            ChatHistoryFragment.getNotification(fragment).setTimestamp(String.valueOf(vo.getTime()));
            // getParticipant() must be non-null, or this throws NullPointerException after the
            // timestamp has already been overwritten.
            ChatHistoryFragment.getNotification(fragment).setMessageTitle(vo.getParticipant().getName());
            ChatHistoryFragment.getNotification(fragment).setMessageBody(vo.getMessage());

            Intent intent = new Intent((Context) fragment.requireActivity(), NotificationDetailActivity.class);
            ChatHistoryFragment target = fragment;
            // The activity receives the notification just filled, plus from_pod set to true.
            intent.putExtra("notification", (Parcelable) ChatHistoryFragment.getNotification(target));
            intent.putExtra("from_pod", true);
            target.startActivity(intent);

            return Unit.INSTANCE;
        }
    }
}
