/*
 * Shows a chat inbox: chat threads arrive through a view model, are filtered to those whose
 * inviter id is on a configured allow list, and are turned into notification entries for a list
 * adapter. On the load path, loadData either requests a token (when the chat core is not ready) or
 * fetches threads. The token observer then fetches threads on success, and the threads observer
 * builds the entries and picks the Empty or Success state. When exactly one thread with a real
 * last message is found, its history fragment opens directly in place of the list. The
 * hourlyDebitSet and threadList are filled together so that list positions map to threads by
 * index. Before any of this, attachBaseContext runs a reflective check that compares two integer
 * results and throws when they differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ResultThreads;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;

import mobile.banking.application.MobileBankApplication;
import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;
import mobile.banking.viewmodel.ChatPodViewModel;

import support.ChatHistoryFragment;
import o.BaseServiceHolder;
import o.ChatPodViewModelFactory;
import o.PodInboxObserver;
import o.ClassResolver;
import support.PodInboxItemClickListener;
import o.NotificationAdapter;
import o.IntegrityFailure;
import support.ViewState;
import kotlin.jvm.internal.Ref;
import o.NoOpLogger;
import o.PodChatConfig;
import retrofit2.Response;
import o.RetryClickListener;
import mobile.banking.util.AlertUtil;
import o.UiUtils;
import support.ViewUtils;
import kotlin.jvm.functions.Function1;

public class PodInboxListActivity extends BaseInboxListActivity {
    private final String logTag = getClass().getSimpleName();
    /**
     * View model that supplies the token, thread and error live data; created in initViews, so it
     * is null until then.
     */
    private ChatPodViewModel barLayout;
    /**
     * Threads accepted by the filter, in the same order as the entries in hourlyDebitSet, so a
     * list position picks its thread in onInboxItemClick.
     */
    private List<com.fennolin.podchat.mainmodel.Thread> threadList;
    private AbsListView.OnScrollListener scrollListener;
    /**
     * Core user ids parsed from configuration; threads whose inviter is not listed are dropped, so
     * an empty list drops every thread.
     */
    private List<Long> allowedInviterIds;
    /**
     * Container for ChatHistoryFragment; its visibility is what handlePodError and onBackPressed
     * use to tell whether a history is open.
     */
    private FrameLayout historyChatListLayout;
    /**
     * Entries backing the adapter (the same list instance is handed to it); while this is empty,
     * loadData and the token observer still fetch threads.
     */
    private List<NotificationMessageResponseEntity> hourlyDebitSet;
    /**
     * End position that last triggered a load, kept so repeated scroll callbacks at the same end
     * do not reload again and again.
     */
    private int lastItemCount;

    public PodInboxListActivity() {
        super();
        final PodInboxListActivity activity = this;
        // Loads more items once the list has been scrolled to its end
        this.scrollListener = new AbsListView.OnScrollListener() {
            @Override
            public final void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
                // Position just past the last visible row; e.g. first 5 plus 10 visible gives 15,
                // which equals a total of 15 and triggers a load, and lastItemCount becomes 15 so
                // later callbacks at 15 are ignored.
                final int lastVisibleCount = firstVisibleItem + visibleItemCount;
                // Zero means no rows are visible at all, so nothing is loaded.
                if (lastVisibleCount == 0) {
                    return;
                }
                try {
                    if (lastVisibleCount == totalItemCount && activity.lastItemCount != lastVisibleCount) {
                        NoOpLogger.logDebug();
                        activity.lastItemCount = lastVisibleCount;
                        // loadData fetches threads only while hourlyDebitSet is empty; otherwise
                        // this call requests a token only if the chat core is not ready.
                        activity.loadData(true);
                    }
                } catch (final Exception ex) {
                    ex.getMessage();
                    NoOpLogger.logError();
                }
            }

            @Override
            public final void onScrollStateChanged(final AbsListView view, final int scrollState) {
            }
        };
    }

    @Override
    protected final void initViews() {
        try {
            super.initViews();
            // Created before the adapter, which receives this same list, so later clear and addAll
            // calls on it change what the adapter shows.
            this.hourlyDebitSet = new ArrayList<NotificationMessageResponseEntity>();
            this.historyChatListLayout = ((FrameLayout) this.findViewById(R.id.historyChatListLayout));
            this.adapter = new NotificationAdapter(this.hourlyDebitSet, this, null);
            this.listView.setAdapter(this.adapter);
            this.listView.setOnScrollListener(this.scrollListener);
            ViewUtils.setVisibility(this.segmentGroup, View.GONE);
            // Built through a factory bound to the application and a new BaseServiceHolder;
            // ViewModelProvider returns the same instance for this activity while it stays in its
            // scope.
            this.barLayout = new ViewModelProvider(this, new ChatPodViewModelFactory(this.getApplication(), new BaseServiceHolder())).get(ChatPodViewModel.class);
            this.threadList = new ArrayList<com.fennolin.podchat.mainmodel.Thread>();
            this.allowedInviterIds = new ArrayList<Long>();
            try {
                // Each configured string goes through Long.valueOf; a non-numeric entry throws and
                // ends the loop, keeping only ids parsed before it, e.g. {"12","x","30"} keeps
                // just 12.
                final String[] inviterIds = PodChatConfig.getAllowedInviterIds();
                for (int length = inviterIds.length, i = 0; i < length; ++i) {
                    this.allowedInviterIds.add(Long.valueOf(inviterIds[i]));
                }
            } catch (final Exception obj) {
                NoOpLogger.logDebug();
                obj.getMessage();
            }
            this.listView.setOnItemClickListener(new PodInboxItemClickListener(this));
            // The retry action on the loading view re-runs the thread fetch through retryLoading.
            loadingView.setOnClick(view -> retryLoading());
            // The identity map passes each threads response through unchanged; observing with this
            // activity as owner ties delivery to its lifecycle.
            Transformations.map((LiveData) this.barLayout.getThreadsResponse(), (Function1<Object, Object>) value -> value).observe(this, new Observer<ChatResponse>() {
                @Override
                public final void onChanged(final ChatResponse response) {
                    // On an error response, the Error state is shown and the current entries are
                    // left as they are.
                    if (response.isHasError()) {
                        response.getErrorMessage();
                        NoOpLogger.logWarning();
                        PodInboxListActivity.this.showState(ViewState.Error);
                    } else if (PodInboxListActivity.this.hourlyDebitSet.isEmpty()) {
                        try {
                            // Cleared so threadList is rebuilt in step with the new entries.
                            PodInboxListActivity.this.threadList.clear();
                            final ArrayList<NotificationMessageResponseEntity> ticketResponseEntities = new ArrayList<NotificationMessageResponseEntity>();
                            for (final com.fennolin.podchat.mainmodel.Thread thread : ((ResultThreads) response.getResult()).getThreads()) {
                                if (PodInboxListActivity.this.allowedInviterIds.contains(thread.getInviter().getCoreUserId())) {
                                    String lastMessage;
                                    // A null or empty last message is replaced by placeholder
                                    // text; that same text later marks an entry as having nothing
                                    // to open.
                                    if (thread.getLastMessage() == null || thread.getLastMessage().isEmpty()) {
                                        lastMessage = "پیامی وجود ندارد.";
                                    } else {
                                        lastMessage = thread.getLastMessage();
                                    }
                                    try {
                                        // The thread is appended only after its entry is built, so
                                        // if building throws (for instance on a missing last
                                        // message object) both lists skip it and stay aligned by
                                        // index.
                                        ticketResponseEntities.add(new NotificationMessageResponseEntity(thread.getId(), thread.getLastParticipantName(), thread.getUniqueName(), thread.getType(), thread.getLastMessageVO().getMessageType(), lastMessage, thread.getTitle(), String.valueOf(thread.getTime()), String.valueOf(thread.getTime()), thread.getLastMessageVO().getMessageType(), false));
                                        PodInboxListActivity.this.threadList.add(thread);
                                    } catch (final Exception threadException) {
                                        threadException.getMessage();
                                        NoOpLogger.logWarning();
                                    }
                                }
                            }
                            // The shared list and the views are changed on the UI thread.
                            PodInboxListActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    // Clear then addAll on the list the adapter already holds,
                                    // replacing its contents in place.
                                    PodInboxListActivity.this.hourlyDebitSet.clear();
                                    PodInboxListActivity.this.hourlyDebitSet.addAll(ticketResponseEntities);
                                    if (ticketResponseEntities.isEmpty()) {
                                        PodInboxListActivity.this.showState(ViewState.Empty);
                                    } else {
                                        PodInboxListActivity.this.showState(ViewState.Success);
                                    }
                                    // The list is shown unless there is exactly one entry with a
                                    // real message; e.g. one thread with a real message opens its
                                    // history directly, one placeholder entry or two threads show
                                    // the list.
                                    if (ticketResponseEntities.size() != 1 || PodInboxListActivity.this.hourlyDebitSet.get(0).getMessageBody().equals("پیامی وجود ندارد.")) {
                                        // Points the adapter back at the shared list before it is
                                        // redrawn.
                                        PodInboxListActivity.this.adapter.notifications = PodInboxListActivity.this.hourlyDebitSet;
                                        ViewUtils.setVisibility(PodInboxListActivity.this.listView, View.VISIBLE);
                                        try {
                                            PodInboxListActivity.this.adapter.notifyDataSetChanged();
                                        } catch (final Exception ex) {
                                            ex.getMessage();
                                            NoOpLogger.logError();
                                        }
                                    } else {
                                        final Bundle arguments = new Bundle();
                                        // The single entry's message id is passed as the thread id
                                        // argument of the history fragment.
                                        arguments.putLong("threadId", PodInboxListActivity.this.hourlyDebitSet.get(0).getMessageId());
                                        // replace keeps at most one history fragment in the
                                        // container.
                                        PodInboxListActivity.this.getSupportFragmentManager().beginTransaction().replace(R.id.historyChatListLayout, ChatHistoryFragment.class, arguments).commit();
                                        PodInboxListActivity.this.showState(ViewState.Success);
                                        ViewUtils.setVisibility(PodInboxListActivity.this.listView, View.GONE);
                                        ViewUtils.setVisibility(PodInboxListActivity.this.historyChatListLayout, View.VISIBLE);
                                    }
                                }
                            });
                        } catch (final Exception ex2) {
                            NoOpLogger.logError();
                        }
                    }
                }
            });
            // Errors from the view model go to PodInboxObserver, which is given this activity.
            Transformations.map((LiveData) this.barLayout.getErrorLiveData(), (Function1<Object, Object>) value -> value).observe(this, new PodInboxObserver(this));
            final ChatPodViewModel viewModel = this.barLayout;
            // Token responses pass through TokenResultHandler before reaching the observer below.
            Transformations.map((LiveData) viewModel.getTokenLiveData(), (Function1) new ChatPodViewModel.TokenResultHandler(viewModel)).observe(this, new Observer<Response>() {
                @Override
                public final void onChanged(final Response result) {
                    // On a failed token call, the Error state is shown; a dialog also appears only
                    // for error code 4030 with a non-empty message, so e.g. code 4031 shows the
                    // state alone.
                    if (!result.isSuccessful()) {
                        PodInboxListActivity.this.showState(ViewState.Error);
                        final ErrorResponseMessage dislocation = barLayout.getErrorResponse();
                        String errorMessage = null;
                        if (dislocation != null) {
                            final Integer errorCode = dislocation.getErrorCode();
                            if (errorCode != null && errorCode == 4030) {
                                errorMessage = dislocation.getErrorMessage();
                            }
                        }
                        if (UiUtils.isNotEmpty(errorMessage)) {
                            showError(errorMessage);
                        }
                        return;
                    }
                    // On success, threads are fetched only if the chat core reports ready and no
                    // entries are shown yet.
                    if (MobileBankApplication.chatCore.isChatReady() && PodInboxListActivity.this.hourlyDebitSet.isEmpty()) {
                        ChatPodViewModel.Companion.fetchThreads();
                    }
                }
            });
        } catch (final Exception ex) {
            ex.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    protected final void initListeners() {
        try {
            super.initListeners();
            // Starts the first load: a token request or a thread fetch, depending on readiness.
            this.loadData(true);
            // This activity is registered as the delete button's click listener.
            this.deleteButton.setOnClickListener(this);
        } catch (final Exception ex) {
            ex.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public boolean onKeyDown(final int n, final KeyEvent keyEvent) {
        // Key code 4 is KeyEvent.KEYCODE_BACK; every other key goes to the default handling.
        switch (n) {
            default: {
                return super.onKeyDown(n, keyEvent);
            }
            case 4: {
                try {
                    // In select mode, back leaves that mode: it hides the delete button, clears
                    // every item's selected flag, redraws and consumes the event; otherwise back
                    // is handled by the superclass.
                    if (this.adapter.selectMode) {
                        ViewUtils.setVisibility(this.deleteButton, View.GONE);
                        // The loop bound comes from the adapter count, while items are read from
                        // the adapter's notifications list.
                        for (int i = 0; i < this.adapter.getCount(); ++i) {
                            final List<NotificationMessageResponseEntity> items = this.adapter.notifications;
                            NotificationMessageResponseEntity notificationMessageResponseEntity;
                            if (items != null) {
                                notificationMessageResponseEntity = items.get(i);
                            } else {
                                notificationMessageResponseEntity = null;
                            }
                            notificationMessageResponseEntity.setSelected(false);
                        }
                        this.adapter.selectMode = false;
                        try {
                            this.adapter.notifyDataSetChanged();
                        } catch (final Exception ex) {
                            ex.getMessage();
                            NoOpLogger.logError();
                        }
                        return true;
                    }
                    return super.onKeyDown(n, keyEvent);
                } catch (final Exception ex2) {
                    ex2.getMessage();
                    NoOpLogger.logError();
                    return super.onKeyDown(n, keyEvent);
                }
            }
        }
    }

    @Override
    protected final void loadData(boolean b) {
        if (!MobileBankApplication.chatCore.isChatReady()) {
            final ChatPodViewModel barLayout = this.barLayout;
            if (!MobileBankApplication.chatCore.isChatReady()) {
                barLayout.fetchToken();
            }
        } else if (MobileBankApplication.chatCore.isChatReady() && this.hourlyDebitSet.isEmpty()) {
            ChatPodViewModel.Companion.fetchThreads();
        }
    }

    /**
     * n is a list position; it indexes hourlyDebitSet and threadList alike because the two are
     * filled together.
     */
    public final void onInboxItemClick(final int n) {
        // A placeholder entry has no history to open, so only a warning alert is shown.
        if (this.hourlyDebitSet.get(n).getMessageBody().equals("پیامی وجود ندارد.")) {
            AlertUtil.show(this, 1, "پیامی وجود ندارد.", AlertUtil.AlertType.Warning);
            return;
        }
        ViewUtils.setVisibility(this.listView, View.GONE);
        if (this.hourlyDebitSet.size() == 0) {
            this.getSupportFragmentManager().beginTransaction().remove(new ChatHistoryFragment()).commit();
            return;
        }
        // The history container replaces the list, which was hidden above.
        ViewUtils.setVisibility(this.historyChatListLayout, View.VISIBLE);
        final Bundle arguments = new Bundle();
        // The thread id comes from threadList at the same position as the clicked entry.
        arguments.putLong("threadId", this.threadList.get(n).getId());
        this.getSupportFragmentManager().beginTransaction().replace(R.id.historyChatListLayout, ChatHistoryFragment.class, arguments).commit();
    }

    public final void retryLoading() {
        // Without a network, only a failure alert is shown; with one, the Loading state is shown
        // while threads are fetched again.
        if (UiUtils.isNetworkAvailable(this)) {
            this.showState(ViewState.Loading);
            ChatPodViewModel.Companion.fetchThreads();
        } else {
            AlertUtil.show(this, 0, "اشکال در برقراری ارتباط با سرور. از ارتباط اینترنتی مطمئن شوید و مجددا تلاش نمایید", AlertUtil.AlertType.Fail);
        }
    }

    public final void handlePodError() {
        // An open history is left on screen; the Error state is shown only while the history
        // container is not visible.
        if (this.historyChatListLayout.getVisibility() != View.VISIBLE) {
            this.showState(ViewState.Error);
        }
    }

    @Override
    protected final String getPageTitle() {
        return "صندوق پیام";
    }

    @Override
    public void onBackPressed() {
        // With a history open and a list size other than one, back returns to the list and is
        // consumed; e.g. three entries show the list again. With one entry (history opened on its
        // own) back goes to the superclass.
        if (this.hourlyDebitSet.size() != 1 && this.historyChatListLayout.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisibility(this.historyChatListLayout, View.GONE);
            ViewUtils.setVisibility(this.listView, View.VISIBLE);
            // If the list is empty there is nothing to return to, so back also goes to the
            // superclass.
            if (!this.hourlyDebitSet.isEmpty()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected final boolean isEditable() {
        return false;
    }

    public static final byte[] decodeTable = {};
    public static final int decodeKeyMask;
    /**
     * Byte table read by onCreate when building a class name and a method name.
     */
    private static byte[] classNameTable;
    public static final int checkFlags;
    private static char[] charTable;
    /**
     * Mixed into every decoded char by KeyInitializer together with the char's index.
     */
    private static long charKey;

    // Decodes a string from the char table using the given key, offset and length
    private static void KeyInitializer(char key, int offset, int length, Object[] out) {
        Ref.IntRef counter = new Ref.IntRef();
        long[] decoded = new long[length];
        counter.element = 0;
        while (counter.element < length) {
            // Each char is the table char at offset plus i, XORed with a constant, with i times
            // (that constant XOR charKey) and with key, then cut down to a char, so the same table
            // char decodes differently at each position.
            decoded[counter.element] = (char) (int) (charTable[counter.element + offset]
                    ^ 0x4c4d299dc16f831fL) ^ counter.element * (0x4c4d299dc16f831fL
                    ^ charKey) ^ key;
            counter.element++;
        }
        char[] chars = new char[length];
        counter.element = 0;
        while (counter.element < length) {
            chars[counter.element] = (char) (int) decoded[counter.element];
            counter.element++;
        }
        // The method returns nothing; the caller reads the decoded string from out[0].
        out[0] = new String(chars);
    }

    // Decodes a member name from the decode table
    private static void getClassFromCollection(short start, int index, short size, Object[] out) {
        // Output length grows with size, e.g. size 3 gives 14 bytes.
        int length = size * 2 + 8;
        int position = index + 4;
        // Each byte is a running sum: it starts at start plus 82 and each next byte adds
        // table[position] minus 2.
        int value = start + 82;
        byte[] table = decodeTable;
        byte[] result = new byte[length];
        int last = length - 1;
        int i;
        if (table == null) {
            value = value + position - 2;
            position++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) value;
            if (i == last) {
                // This String constructor uses 0 as the high byte, so each char is its byte taken
                // as an unsigned value from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            i++;
            value = value + table[position] - 2;
            position++;
        }
    }

    // Decodes a class or method name from the class name table
    private static void onCreate(byte size, short index, byte start, Object[] out) {
        // Output length is size times 4 plus 16, e.g. size 2 gives 24 bytes.
        int length = size * 4 + 16;
        byte[] table = classNameTable;
        int value = start + 105;
        int position = index + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int i;
        if (table == null) {
            i = 0;
            value = position + value + 2;
        } else {
            i = 0;
        }
        while (true) {
            // position moves forward before each byte, so reading starts one past index plus 4,
            // and each step adds table[position] plus 2.
            position++;
            result[i] = (byte) value;
            if (i == last) {
                out[0] = new String(result, 0);
                return;
            }
            i++;
            value = value + table[position] + 2;
        }
    }

    // Runs the integrity check through reflection and stops the app when its two results differ
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached first, so the framework has a context even if the check
            // below throws.
            super.attachBaseContext(context);
            if (decodeTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // Leaving the refresh block computes a fresh result; leaving the check block reuses
            // the stored one, and both paths reach the comparison at the end.
            check: {
                refresh: {
                    long lastCheckTime;
                    long currentTime;
                    try {
                        int classIndex = 12 - TextUtils.getOffsetBefore("", 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Classes are found through ClassResolver from three computed arguments;
                        // the same class holds the stored time and the stored result.
                        Class stateClass = (Class) ClassResolver.resolve(classIndex,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 195,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                        byte first = (byte) decodeTable[17];
                        byte last = (byte) decodeTable[5];
                        Object[] fieldName = new Object[1];
                        getClassFromCollection(first, (byte) first, last, fieldName);
                        long storedTime = stateClass.getField((String) fieldName[0]).getLong(null);
                        // A stored time of -1 means no earlier result exists, so a fresh one is
                        // computed.
                        if (storedTime == -1L) {
                            break refresh;
                        }
                        // The stored result is reused while the stored time plus 1973 is at least
                        // the current time, e.g. stored 10000 with current 11000 reuses it, and
                        // current 12000 recomputes.
                        lastCheckTime = storedTime + 1973L;
                        char key = (char) (TextUtils.lastIndexOf("", '0') + 42446);
                        int offset = ViewConfiguration.getWindowTouchSlop() >> 8;
                        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 22;
                        Object[] timeClassName = new Object[1];
                        KeyInitializer(key, offset, length, timeClassName);
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        char methodKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int methodOffset = 22 - (ViewConfiguration.getTouchSlop() >> 8);
                        int methodLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15;
                        Object[] methodName = new Object[1];
                        KeyInitializer(methodKey, methodOffset, methodLength, methodName);
                        // The current time comes from a no-argument static method, found by a
                        // decoded name on a class loaded by a decoded name.
                        currentTime = ((Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure here becomes a RuntimeException without a message, which the
                        // outer catch rethrows.
                        throw new RuntimeException();
                    }
                    if (lastCheckTime >= currentTime) {
                        int classIndex = 12 - KeyEvent.getDeadChar(0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class stateClass = (Class) ClassResolver.resolve(classIndex,
                                197 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
                        byte[] table = decodeTable;
                        byte index = (byte) -table[9];
                        byte size = (byte) table[14];
                        Object[] fieldName = new Object[1];
                        getClassFromCollection((byte) 29, index, size, fieldName);
                        // The earlier result is read from a static field of the resolved class.
                        checkResult = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                        break check;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context, the method returns with no check done.
                if (applicationContext == null) {
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte classNameSize = (byte) (classNameTable[5] + 1);
                    byte classNameStart = (byte) -classNameTable[5];
                    Object[] className = new Object[1];
                    onCreate(classNameSize, (byte) (classNameSize | 0xe), classNameStart, className);
                    Class<?> valueClass = Class.forName((String) className[0]);
                    byte methodNameSize = (byte) (classNameTable[5] + 1);
                    byte methodNameIndex = (byte) classNameTable[5];
                    Object[] methodName = new Object[1];
                    onCreate(methodNameSize, methodNameIndex, (byte) (methodNameIndex + 1), methodName);
                    // A decoded static method taking an Object is called with this activity and
                    // yields the integer passed on below.
                    checkValue = (Integer) valueClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps thrown exceptions; rethrowing the cause lets the outer
                    // catch see the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checker;
                try {
                    Object[] args = {-226711074};
                    // The constructor is looked up once and kept in ClassResolver.cache under a
                    // fixed key, so later calls skip the lookup.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassResolver.resolve(16
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 180,
                                (char) KeyEvent.keyCodeFromString(""))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    checker = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments are set in the order of the parameter types passed to getMethod:
                    // context, computed value, 32, then the checker object.
                    Object[] args = new Object[4];
                    args[3] = checker;
                    args[2] = 32;
                    args[1] = checkValue;
                    args[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        Class checkClass = (Class) ClassResolver.resolve(View.combineMeasuredStates(0, 0)
                                + 12, 196 - KeyEvent.keyCodeFromString(""), (char) View.MeasureSpec.getMode(0));
                        byte start = (byte) decodeTable[30];
                        byte size = (byte) decodeTable[17];
                        Object[] methodName = new Object[1];
                        getClassFromCollection(start, (byte) 27, size, methodName);
                        method = checkClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(17
                                - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 291,
                                (char) (49338 - TextUtils.getOffsetAfter("", 0))));
                        // The method handle is cached under its own key, the same way the
                        // constructor is.
                        ClassResolver.cache.put(465804528, method);
                    }
                    checkResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classIndex = 12 - View.resolveSize(0, 0);
                int nameIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 196;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class stateClass = (Class) ClassResolver.resolve(classIndex, nameIndex,
                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                byte[] table = decodeTable;
                byte index = (byte) -table[9];
                byte size = (byte) table[14];
                Object[] resultFieldName = new Object[1];
                getClassFromCollection((byte) 29, index, size, resultFieldName);
                // The fresh result is stored in the static field, so calls within the time window
                // reuse it.
                stateClass.getField((String) resultFieldName[0]).set(null, checkResult);
                long currentTime;
                try {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char key = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 42445);
                    int resolveOpacity = Drawable.resolveOpacity(0, 0);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int length = 22 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    Object[] timeClassName = new Object[1];
                    KeyInitializer(key, resolveOpacity, length, timeClassName);
                    Class<?> timeClass = Class.forName((String) timeClassName[0]);
                    char methodKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int methodOffset = 23 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    int methodLength = Color.green(0) + 15;
                    Object[] methodName = new Object[1];
                    KeyInitializer(methodKey, methodOffset, methodLength, methodName);
                    // The current time is read again the same way as before, to be stored with the
                    // new result.
                    currentTime = ((Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long checkTime = currentTime;
                long uptimeMillis = SystemClock.uptimeMillis();
                Class timeStateClass = (Class) ClassResolver.resolve(13
                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        195 - ExpandableListView.getPackedPositionChild(0L), (char) Color.blue(0));
                byte[] nameTable = decodeTable;
                byte first = (byte) nameTable[17];
                byte last = (byte) nameTable[5];
                Object[] timeFieldName = new Object[1];
                getClassFromCollection(first, (byte) first, last, timeFieldName);
                // The time is stored next to the result for the window test on the next call.
                timeStateClass.getField((String) timeFieldName[0]).set(null, checkTime);
            }
            // Elements 0 and 1 of the result are int arrays, and only their first values are
            // compared.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                // An IntegrityFailure is built from both values, and then a RuntimeException
                // carrying the actual value stops startup.
                new IntegrityFailure(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves the method unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original throwable is thrown as
        // is; the RuntimeException return type lets callers write throw before the call.
        throw (T) thrown;
    }

    static {
        // Runs when the class is initialized, before any instance exists, so the tables and keys
        // are set before attachBaseContext reads them.
        decodeKeyMask = 227;
        classNameTable = new byte[]{};
        checkFlags = 32;
        charTable = new char[]{};
        charKey = -6159223558947230234L;
    }
}
