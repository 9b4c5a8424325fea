/*
 * Shared logic for a list screen that shows entity rows, lets the user search and reorder them,
 * and can delete one row or a ticked set. setupForm inflates the layout and finds the views,
 * initForm wires the listeners and builds the drag list and its adapter, and onPageReady calls the
 * subclass setupViews. refreshList rebuilds the shared items list from buildRows after a search,
 * an activity result or the background load, and it sets the empty layout and the delete icon to
 * match. Tapping the delete icon starts a selection mode in which selectedMap, a map shared with
 * the adapter, collects ticked rows by key; showNormalState or back ends that mode. Each row's
 * edit and delete buttons come from createRowActions, and the delete button asks for confirmation
 * in a dialog.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.woxthebox.draglistview.DragListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import mob.banking.android.R;

import mobile.banking.dialog.MessageBoxController;
import mobile.banking.view.CustomSearchView;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.SegmentedRadioGroup;

import support.ActionButton;
import o.BranchListItem;
import support.DecodeState;
import support.DeleteConfirmListener;
import types.FilterModel;
import o.MessageBox;
import support.ItemAdapter;
import support.ItemCallback;
import mobile.banking.entity.Entity;
import o.NoOpLogger;
import mobile.banking.util.ProgressUtil;
import support.ReflectionHelper;
import support.SearchScope;
import support.SectionMode;
import support.ValueMismatch;

/**
 * Base activity for selecting entities (cards, deposits, sheba) from a draggable list
 * with search and multi-select deletion.
 *
 * <p>Subclasses provide {@link #buildRows()}, {@link #getIconResId()}, {@link #isSelectable()}
 * and the other hooks; this class handles list display, search, drag-to-reorder,
 * selection mode and deletion.</p>
 */
public abstract class SuperCardDepositShebaSelectActivity extends GeneralActivity implements CustomSearchView.OnSearchListener, ItemCallback, RadioGroup.OnCheckedChangeListener {

    /**
     * The encoded bytes.
     */
    public static final byte[] encodedBytes = {};
    /**
     * The constant xorKey.
     */
    public static final int xorKey = 110;
    /**
     * The decode table.
     */
    private static byte[] decodeTable = new byte[]{};
    /**
     * The constant tableSize.
     */
    public static final int tableSize = 247;
    /**
     * The decode seed.
     */
    private static int decodeSeed = -207946477;
    /**
     * The Last order.
     */
    protected AtomicInteger lastOrder = new AtomicInteger(-1);

    /**
     * The position map.
     */
    protected TreeMap<Integer, Integer> positionMap = new TreeMap<>();
    /**
     * The Loading view.
     */
    protected LoadingTryAgainView loadingView;
    /**
     * The Empty view.
     */
    protected EmptyMessageWithImageView emptyView;
    /**
     * The Empty layout.
     */
    protected LinearLayout emptyLayout;
    /**
     * The Adapter.
     */
    protected ItemAdapter adapter;
    /**
     * The Drag list view.
     */
    protected DragListView dragListView;
    /**
     * The Add image.
     */
    protected ImageView addImage;
    /**
     * The Items.
     */
    public ArrayList<BranchListItem> items = new ArrayList<>();
    /**
     * The Search view.
     */
    protected CustomSearchView searchView;
    /**
     * The Search view in list.
     */
    protected CustomSearchView searchViewInList;
    /**
     * The Task.
     */
    protected AsyncTask loadTask = new AsyncTask() {

        // loadTask is one AsyncTask object per activity, and an AsyncTask can run only once, so a
        // second execute on it throws IllegalStateException. This method runs on the UI thread
        // before doInBackground, so the progress dialog is up before the work starts.
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ProgressUtil.show(currentActivity, "لطفا منتظر بمانید ...");
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // This runs off the UI thread, so an override of onBackgroundWork must not touch
            // views. The null it returns reaches onPostExecute, which ignores it.
            onBackgroundWork();
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            // Back on the UI thread, the progress dialog is hidden, any selection mode is ended,
            // and only then are the rows rebuilt from buildRows.
            super.onPostExecute(o);
            ProgressUtil.hide();
            showNormalState();
            refreshList();
        }
    };
    /**
     * The Selected map.
     */
    protected HashMap<String, BranchListItem> selectedMap = new HashMap<>();
    /**
     * This is the current query text. onSearch and startSearch set it, and refreshSearchState
     * clears it. It has package access, so code in this package can read it when it builds rows.
     */
    String searchText = "";
    /**
     * This is the scope from the last onSearch call. startSearch and refreshSearchState leave it
     * unchanged.
     */
    SearchScope sortOrder = SearchScope.DEFAULT;
    /** How searchText filters the rows: as text (DEFAULT) or by card-number blocks (SECTION_SEARCH). */
    protected SectionMode searchMode = SectionMode.DEFAULT;
    /**
     * The Deposit segment.
     */
    protected SegmentedRadioGroup depositSegment;
    /**
     * The Delete image.
     */
    private ImageView deleteImage;
    /**
     * The Selfradio.
     */
    private RadioButton selfradio;
    /**
     * The Otherradio.
     */
    private RadioButton otherradio;
    /**
     * The Select delete image.
     */
    private ImageView selectDeleteImage;
    /**
     * The Delete operation text.
     */
    private TextView deleteOperationText;
    /**
     * The Pending items.
     */
    protected List<Entity> pendingItems;
    /**
     * The Title list.
     */
    protected View titleList;
    /** The view hidden while rows are ticked for deletion (the search box). */
    protected View editModeHiddenView;

    /**
     * The method is final and returns false, so no subclass of this list screen can enable the
     * action.
     */
    @Override
    protected final boolean isActionEnabled() {
        return false;
    }

    /**
     * Gets last order.
     *
     * @return the last order
     */
    public final AtomicInteger getLastOrder() {
        // The method returns the shared counter itself. A caller that changes it also changes the
        // value that startActivityWithOrder puts in the next intent.
        return lastOrder;
    }

    /**
     * The base version returns a new empty list on each call. onClick and onSelectAllState compare
     * selectedMap.size() with its size, so without an override an empty selection (0 == 0) counts
     * as everything selected.
     */
    protected ArrayList<BranchListItem> getAllItems() {
        return new ArrayList<>();
    }

    /**
     * Reload items.
     */
    protected void refreshList() {
        try {
            // pendingItems is dropped first, so no list from an earlier load survives the rebuild.
            pendingItems = null;
            // items is the list handed to the adapter in setupAdapter, so it is cleared and
            // refilled in place before notifyDataSetChanged instead of being replaced.
            items.clear();
            final ArrayList<BranchListItem> t = buildRows();
            // The padding is chosen from the new rows t, because items is still empty at this
            // point.
            updatePadding(t);
            items.addAll(t);
            adapter.notifyDataSetChanged();
            emptyLayout.setVisibility(t.isEmpty() ? View.VISIBLE : View.GONE);
            emptyView.messageView.setText(getEmptyMessage());

            // buildRows runs a second time here, so its work is done twice per refresh. The delete
            // icon shows only when there are rows, no selection is in progress, isSelectable
            // allows selecting and isSourceEnabled is true. For example, an override that returns
            // false for isSourceEnabled hides the icon even when there are rows.
            if (buildRows().size() > 0 && !adapter.selectionMode && isSelectable() && isSourceEnabled()) {
                deleteImage.setVisibility(View.VISIBLE);

            } else {
                deleteImage.setVisibility(View.GONE);
            }

        } catch (final Exception e) {
            // Any exception is swallowed, for example when adapter is still null because
            // setupAdapter has not run, and the list keeps whatever state it had reached.
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list refreshes after every returning activity, whatever the request or result code,
        // so changes made on a child screen show up here.
        refreshList();
    }

    /**
     * Runs a reflective check that compares two stored values and aborts on a mismatch.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // The superclass attaches the base context first, so the activity has a context before
            // any of the reflective lookups below.
            super.attachBaseContext(newBase);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] values;
            // Two labeled blocks steer the flow. break recompute jumps to the recomputation path
            // after the inner block, and break check skips that path and goes straight to the
            // comparison with values already loaded.
            check: {
                recompute: {
                    long threshold;
                    long currentValue;
                    try {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        // This reads a saved long from a public static field. Both the class,
                        // found through ReflectionHelper.resolveClass, and the field name, built
                        // by decodeString from encodedBytes, are chosen at run time.
                        Class holderClass = (Class) ReflectionHelper.resolveClass((packedPosition < 0L ? -1
                                : packedPosition == 0L ? 0 : 1) + 13, TextUtils.indexOf("", "") + 196,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte start = encodedBytes[17];
                        byte count = encodedBytes[5];
                        Object[] fieldName = new Object[1];
                        decodeString(start, (byte) (start | 0x1d), count, fieldName);
                        long savedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A saved value of -1 sends control to the recomputation path without
                        // reading the current value.
                        if (savedValue == -1L) {
                            break recompute;
                        }
                        // threshold is the saved value plus a fixed margin. The cached values are
                        // reused only while the current value read below has not gone past it.
                        threshold = savedValue + 1950L;
                        int shift = 10 - (ViewConfiguration.getScrollBarSize() >> 8);
                        char[] className = {};
                        int classNameLength = 21 - TextUtils.lastIndexOf("", '0', 0);
                        int classDelta = 122 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        Object[] decodedClass = new Object[1];
                        decodeChars(true, shift, className, classNameLength, classDelta, decodedClass);
                        Class<?> valueClass = Class.forName((String) decodedClass[0]);
                        float complexValue = TypedValue.complexToFloat(0);
                        int methodShift = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 3;
                        char[] methodName = {};
                        int methodNameLength = ExpandableListView.getPackedPositionType(0L) + 15;
                        int methodDelta = 126 - Drawable.resolveOpacity(0, 0);
                        Object[] decodedMethod = new Object[1];
                        decodeChars(false, methodShift, methodName, methodNameLength, methodDelta, decodedMethod);
                        // The current value comes from a static method that takes no arguments and
                        // returns a Long. Its class and method names are built by decodeChars and
                        // looked up with Class.forName and getDeclaredMethod.
                        currentValue = ((Long) valueClass.getDeclaredMethod((String) decodedMethod[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure is replaced by a bare RuntimeException. The outer
                        // catch rethrows it, so the activity fails to attach.
                        throw new RuntimeException();
                    }
                    // Worked example: with a saved value of 1000, threshold is 2950. A current
                    // value of 2500 loads the cached Object[] values and jumps to the comparison,
                    // while a current value of 3000 falls through to recomputation.
                    if (threshold >= currentValue) {
                        Class holderClass = (Class) ReflectionHelper.resolveClass(12
                                - (ViewConfiguration.getPressedStateDuration() >> 16),
                                196 - (ViewConfiguration.getEdgeSlop() >> 16), (char) TextUtils.indexOf("", ""));
                        byte[] source = encodedBytes;
                        byte start = (byte) -source[9];
                        byte base = source[17];
                        byte count = source[14];
                        Object[] fieldName = new Object[1];
                        decodeString(start, base, count, fieldName);
                        values = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break check;
                    }
                }
                Context applicationContext;
                // The application context comes from newBase. When either newBase or that context
                // is null, the method returns without comparing anything.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkValue;
                try {
                    // The activity itself is passed to a static method that takes an Object
                    // parameter, and the int it returns is used as checkValue below.
                    Object[] args = {this};
                    byte start = (byte) (decodeTable[5] + 1);
                    byte count = (byte) (decodeTable[5] + 1);
                    Object[] decodedClass = new Object[1];
                    decodeStringAlt(start, (byte) (start | 0xe), count, decodedClass);
                    Class<?> targetClass = Class.forName((String) decodedClass[0]);
                    byte methodStart = (byte) -decodeTable[5];
                    byte methodOffset = decodeTable[5];
                    Object[] decodedMethod = new Object[1];
                    decodeStringAlt(methodStart, methodOffset, (byte) (methodOffset + 1), decodedMethod);
                    checkValue = (Integer) targetClass.getMethod((String) decodedMethod[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps any exception thrown by the target in an
                    // InvocationTargetException. Rethrowing getCause() passes the original error
                    // up instead of the wrapper, and an error without a cause is rethrown as it
                    // is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object parameter;
                try {
                    Object[] args = {-1527483913};
                    // ReflectionHelper.cache keeps the resolved Constructor under a fixed key, so
                    // the class lookup and getDeclaredConstructor run only when the cache has no
                    // entry yet.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionHelper.resolveClass(16 - TextUtils.getOffsetAfter("", 0),
                                180 - Color.green(0), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    // The cached constructor takes a single int, and here it is given a fixed
                    // value.
                    parameter = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument slots match the parameter types given to getMethod: Context,
                    // int, int, and then the class resolved for the fourth parameter.
                    Object[] args = new Object[4];
                    args[3] = parameter;
                    args[2] = 32;
                    args[1] = checkValue;
                    args[0] = applicationContext;
                    // The resolved Method is cached in the same way under its own key, so later
                    // calls skip the name building and getMethod.
                    Object method = ReflectionHelper.cache.get(465804528);
                    if (method == null) {
                        int classId = KeyEvent.normalizeMetaState(0) + 12;
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class targetClass = (Class) ReflectionHelper.resolveClass(classId,
                                197 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte start = (byte) (xorKey >>> 2);
                        byte base = (byte) (xorKey & 0x1f);
                        byte count = encodedBytes[17];
                        Object[] decodedMethod = new Object[1];
                        decodeString(start, base, count, decodedMethod);
                        method = targetClass.getMethod((String) decodedMethod[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.resolveClass(17
                                - ExpandableListView.getPackedPositionType(0L), 290 - MotionEvent.axisFromString(""),
                                (char) (Gravity.getAbsoluteGravity(0, 0) + 49338)));
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    // The method is static, so the receiver is null. Its result is cast to
                    // Object[] and becomes the values checked at the end.
                    values = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long threadTime = SystemClock.currentThreadTimeMillis();
                int classId = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 11;
                int classOffset = ExpandableListView.getPackedPositionType(0L) + 196;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class holderClass = (Class) ReflectionHelper.resolveClass(classId, classOffset,
                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                // The field name is built from the same encodedBytes positions as the cached read
                // above, so the next call within the margin finds these values.
                byte[] source = encodedBytes;
                byte start = (byte) -source[9];
                byte base = source[17];
                byte count = source[14];
                Object[] fieldName = new Object[1];
                decodeString(start, base, count, fieldName);
                holderClass.getField((String) fieldName[0]).set(null, values);
                long currentValue;
                try {
                    int shift = KeyEvent.getDeadChar(0, 0) + 10;
                    char[] className = {};
                    int classNameLength = (ViewConfiguration.getScrollBarSize() >> 8) + 22;
                    int classDelta = (ViewConfiguration.getTouchSlop() >> 8) + 122;
                    Object[] decodedClass = new Object[1];
                    decodeChars(true, shift, className, classNameLength, classDelta, decodedClass);
                    Class<?> valueClass = Class.forName((String) decodedClass[0]);
                    int methodShift = TextUtils.indexOf("", "", 0, 0) + 3;
                    char[] methodName = {};
                    int methodNameLength = 15 - TextUtils.getCapsMode("", 0, 0);
                    int methodDelta = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 126;
                    Object[] decodedMethod = new Object[1];
                    decodeChars(false, methodShift, methodName, methodNameLength, methodDelta, decodedMethod);
                    // The current value is read again after the recomputation, so the saved value
                    // reflects the moment the values were produced.
                    currentValue = ((Long) valueClass.getDeclaredMethod((String) decodedMethod[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                Class valueHolderClass = (Class) ReflectionHelper.resolveClass((android.os.Process.getThreadPriority(0)
                        + 20 >> 6) + 12, 196 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) (TextUtils.indexOf("", '0') + 1));
                byte[] bytes = encodedBytes;
                byte valueStart = bytes[17];
                byte valueCount = bytes[5];
                Object[] valueField = new Object[1];
                // The field name is built from the same positions as the first read, so this value
                // becomes the new saved value, and the margin now counts from this recomputation.
                decodeString(valueStart, (byte) (valueStart | 0x1d), valueCount, valueField);
                valueHolderClass.getField((String) valueField[0]).set(null, boxedValue);
            }
            // Both values[0] and values[1] must hold int arrays. Only their first elements are
            // compared, and a difference ends the attach with a RuntimeException carrying the
            // actual value.
            int expected = ((int[]) values[1])[0];
            int actual = ((int[]) values[0])[0];
            if (actual != expected) {
                new ValueMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method even though it
            // declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /** This family sets its content in setupForm; its setupViews is the step after initViews (their views, extras read there). */
    @Override
    public void initHook() {
    }

    @Override
    protected void onPageReady() {
        // setupViews runs before super.onPageReady, so the subclass views are in place before the
        // base class continues.
        setupViews();
        super.onPageReady();
    }

    @Override
    protected void setupForm() {
        try {
            readIntentExtras();
            setContentView(R.layout.activity_select_entity);

            // initExtraViews runs after setContentView, so subclasses can find their own views in
            // the inflated layout before the shared ones are looked up.
            initExtraViews();

            emptyLayout = findViewById(R.id.empty_layout);
            emptyView = findViewById(R.id.empty_view);
            loadingView = findViewById(R.id.loading_try_layout);
            depositSegment = findViewById(R.id.depositSegment);

            dragListView = findViewById(R.id.dragListView);
            addImage = findViewById(R.id.image_add);
            deleteImage = findViewById(R.id.image_delete);
            deleteOperationText = findViewById(R.id.delete_operation);
            selectDeleteImage = findViewById(R.id.image_select_delete);

            searchView = findViewById(R.id.searchView);
            searchView.setSearchInterface(this);
            // By default, selection mode hides the top search box. A subclass can assign
            // editModeHiddenView to another view after this line.
            editModeHiddenView = searchView;
            searchViewInList = findViewById(R.id.searchViewInList);
            // Both search boxes report to this activity's onSearch, so a query from either one
            // refreshes the same list.
            searchViewInList.setSearchInterface(this);

            selfradio = findViewById(R.id.radioButtonSelf);
            otherradio = findViewById(R.id.radioButtonOther);
            selfradio.setText(getSelfLabel());
            otherradio.setText(getOtherLabel());

            titleList = findViewById(R.id.titleList);

        } catch (final Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Init extra views.
     */
    protected void initExtraViews() {

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Gets view type.
     *
     * @return the view type
     */
    protected abstract int getIconResId();

    /**
     * Gets item list.
     *
     * @return the item list
     */
    protected abstract ArrayList<BranchListItem> buildRows();

    /**
     * Gets deposit source.
     *
     * @return the deposit source
     */
    protected abstract FilterModel getFilterMode();

    /**
     * Gets search result id.
     *
     * @return the search result id
     */
    protected abstract int getRowLayoutId();

    /**
     * Can delete boolean.
     *
     * @return the boolean
     */
    protected abstract boolean isSelectable();


    @Override
    protected void initForm() {
        try {

            // Any pending list is cleared before the adapter is built.
            pendingItems = null;

            // The add, delete and label views are each null-checked before they are wired, and
            // each one's first visibility comes from its own hook.
            if (addImage != null) {
                addImage.setOnClickListener(this);
                if (!isAddVisible()) {
                    addImage.setVisibility(View.GONE);
                }
            }
            if (deleteImage != null) {
                deleteImage.setOnClickListener(this);
                // Here the delete icon follows isSelectable alone. Later, refreshList also
                // requires rows and isSourceEnabled.
                if (isSelectable()) {
                    deleteImage.setVisibility(View.VISIBLE);
                } else {
                    deleteImage.setVisibility(View.GONE);
                }
            }
            if (deleteOperationText != null) {
                deleteOperationText.setOnClickListener(this);
                if (!isSelectable()) {
                    deleteOperationText.setVisibility(View.GONE);
                }
            }

            // The drag list gets its layout manager and drag options before setupAdapter gives it
            // the adapter.
            setupDragListView();

            setupAdapter();
            // depositSegment is not null-checked. If it is missing, the exception skips the rest
            // of initForm, including super.initForm.
            depositSegment.setOnCheckedChangeListener(this);
            if (!isSearchable()) {
                searchView.setVisibility(View.GONE);
            }

            if (isShowSourceCard()) {
                depositSegment.setVisibility(View.VISIBLE);
            } else {
                depositSegment.setVisibility(View.GONE);
            }


            // The base initForm runs last, after every listener and the adapter are in place.
            super.initForm();

        } catch (final Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Is add visible boolean.
     *
     * @return the boolean
     */
    protected boolean isAddVisible() {
        return true;
    }

    /**
     * Sets up the drag list layout, drag options and the reorder listener.
     */
    protected final void setupDragListView() {

        // The layout manager is a vertical list in normal, not reversed, order.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dragListView.setLayoutManager(layoutManager);
        // Dragging starts from the hook. Selection mode turns it off, and showNormalState sets it
        // back from the same hook.
        dragListView.setDragEnabled(isDragEnabled());
        dragListView.setCanDragHorizontally(false);
        dragListView.setCanNotDragAboveTopItem(isCanNotDragAboveTop());
        dragListView.setDragListListener(new DragListView.DragListListener() {
            @Override
            public void onItemDragStarted(int position) {
            }

            @Override
            public void onItemDragEnded(int fromPosition, int toPosition) {
                // A drop at the starting position is not a move, so onItemMoved runs only on a
                // real reorder. It receives no positions.
                if (fromPosition != toPosition) {
                    try {
                        onItemMoved();
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                }
            }

            @Override
            public void onItemDragging(int itemposition, float x, float y) {

            }
        });
    }

    /**
     * Is drag enabled boolean.
     *
     * @return the boolean
     */
    protected boolean isDragEnabled() {
        return false;
    }

    /**
     * Is can not drag above top boolean.
     *
     * @return the boolean
     */
    protected boolean isCanNotDragAboveTop() {
        return false;
    }

    /**
     * On item moved.
     */
    protected void onItemMoved() {

    }

    /**
     * Gets card handle id.
     *
     * @return the card handle id
     */
    protected int getCardHandleId() {
        // This view id is passed to ItemAdapter as the drag handle inside each row.
        return R.id.cardHandle;
    }

    /**
     * Setup adapter.
     */
    protected void setupAdapter() {
        try {
            items.clear();
            // These steps match the first half of refreshList and fill items before the adapter
            // receives it.
            final ArrayList<BranchListItem> t = buildRows();
            updatePadding(t);
            items.addAll(t);

            // selectedMap is passed in, so the adapter and the activity work on one map.
            // onBackPressed assigns it to adapter.selectedMap again.
            adapter = new ItemAdapter(items, this, getRowLayoutId(), createRowActions(), this, getCardHandleId(), true, getIconResId(), getFilterMode(), selectedMap);
            // The second argument of DragListView.setAdapter is hasFixedItemSize, and here it is
            // false.
            dragListView.setAdapter(adapter, false);

        } catch (final Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public final void onItemChanged(Object o) {
        try {
            // An argument that is not a BranchListItem throws ClassCastException, which is
            // swallowed, so onItemSelected is not called.
            BranchListItem item = (BranchListItem) o;
            onItemSelected(item);

        } catch (final Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            if (view == addImage) {
                onAddClick();
            } else if (view == deleteImage) {
                // Entering selection mode hides the add and delete icons, shows the select-all
                // toggle in its unselected state and switches the adapter to selectionMode. It
                // also hides editModeHiddenView and stops dragging while rows are being ticked.
                deleteImage.setVisibility(View.GONE);
                addImage.setVisibility(View.GONE);
                selectDeleteImage.setVisibility(View.VISIBLE);
                selectDeleteImage.setImageResource(R.drawable.ic_delete_un_select);
                selectDeleteImage.setOnClickListener(this);
                adapter.selectionMode = true;
                adapter.notifyDataSetChanged();
                editModeHiddenView.setVisibility(View.GONE);
                dragListView.setDragEnabled(false);
            } else if (view == deleteOperationText) {
                // The label toggles between select all and deselect all. When the selection size
                // matches getAllItems, onDeselectAll runs, otherwise onSelectAll runs.
                if (selectedMap.size() == getAllItems().size()) {
                    onDeselectAll();
                } else {
                    onSelectAll();
                }
            } else if (view == selectDeleteImage) {
                // The adapter's allSelected flag decides the direction. The icon is set first, and
                // then setAllSelected updates the map and the adapter rows.
                if (adapter.allSelected) {
                    selectDeleteImage.setImageResource(R.drawable.ic_delete_un_select);
                    setAllSelected(adapter.getItemList(), false);
                } else {
                    selectDeleteImage.setImageResource(R.drawable.ic_delete_all_select);
                    setAllSelected(adapter.getItemList(), true);
                }

            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    protected final void showNormalState() {
        // The delete icon is set visible here. In onPostExecute, refreshList runs right after this
        // and sets it from the rows and the hooks again.
        deleteImage.setVisibility(View.VISIBLE);
        addImage.setVisibility(isAddVisible() ? View.VISIBLE : View.GONE);
        deleteOperationText.setVisibility(View.GONE);
        selectDeleteImage.setVisibility(View.GONE);
        // The selection is cleared before selectionMode is turned off, and one
        // notifyDataSetChanged then redraws the rows without tick boxes.
        adapter.clearSelection();
        adapter.selectionMode = false;
        adapter.notifyDataSetChanged();
        editModeHiddenView.setVisibility(View.VISIBLE);
        dragListView.setDragEnabled(isDragEnabled());
    }

    protected final void showConfirmDialog(String title, String message, DialogInterface.OnClickListener onClickListener) {
        try {

            MessageBox.Builder builder = new MessageBox.Builder(currentActivity);
            // An empty title leaves the builder's own title. A null title throws, and that
            // exception is swallowed, so no dialog appears.
            if (!title.isEmpty())
                builder.params.title = title;
            builder.params.message = message;
            MessageBoxController.Builder negativeParams = builder.params;
            negativeParams.negativeText = negativeParams.context.getText(R.string.cmd_Cancel);
            builder.params.negativeListener = null;
            MessageBoxController.Builder positiveParams = builder.params;
            positiveParams.positiveText = positiveParams.context.getText(R.string.cmd_Ok);
            // Only the OK button gets the caller's listener. Cancel has none, and cancelable lets
            // the user close the dialog with back.
            builder.params.positiveListener = onClickListener;
            builder.params.cancelable = true;
            builder.show();

        } catch (final Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * On add click.
     */
    protected void onAddClick() {

    }

    /**
     * On search.
     *
     * @param query the query
     * @param order the order
     */
    @Override
    public final void onSearch(String query, SearchScope order) {
        try {
            // The scope and query are stored before refreshList, because buildRows overrides build
            // the rows after this call.
            sortOrder = order;
            searchText = query;
            refreshList();
        } catch (final Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Starts an activity for result, passing the last order as an extra.
     *
     * @param intent      the intent to start
     * @param requestCode the request code
     */
    /** Filters the rows by the query, as text (DEFAULT) or by the four card-number blocks (SECTION_SEARCH). */
    public final void startSearch(String query, SectionMode mode) {
        // startSearch sets searchMode instead of sortOrder. Otherwise it works like onSearch.
        searchMode = mode;
        searchText = query;
        refreshList();
    }

    public final void startActivityWithOrder(Intent intent, int requestCode) {
        try {
            // The extra holds the counter's value at the moment of the call, under the key
            // "lastOrder".
            intent.putExtra("lastOrder", this.lastOrder.intValue());
            this.startActivityForResult(intent, requestCode);
        } catch (final Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }


    /**
     * On background work.
     */
    protected void onBackgroundWork() {

    }

    /**
     * @return row actions
     */
    protected ArrayList<ActionButton> createRowActions() {
        // The list holds edit first and then delete, and it is returned even if building one of
        // them throws, possibly with only the first entry.
        ArrayList<ActionButton> actions = new ArrayList<>();

        try {
            actions.add(new ActionButton(R.drawable.edit, "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A tap acts only when the view's tag is a BranchListItem. Any other tap
                        // is ignored.
                        if (v != null && v.getTag() != null && v.getTag() instanceof BranchListItem) {
                            onEditClick(v);

                        }
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                }
            }));
            actions.add(new ActionButton(R.drawable.delete, "", new DeleteConfirmListener.RowAction() {
                @Override
                public void onClick(View v) {
                    try {
                        if (v != null && v.getTag() != null && v.getTag() instanceof BranchListItem) {
                            // The dialog is attached to GeneralActivity.currentActivity, because
                            // createDeleteDialog is static and cannot use this activity.
                            MessageBox.Builder builder = createDeleteDialog();
                            MessageBoxController.Builder negativeParams = builder.params;
                            negativeParams.negativeText = negativeParams.context.getText(R.string.cmd_Cancel);
                            builder.params.negativeListener = null;
                            // The confirm listener receives this row action and the tapped view,
                            // which carries the row in its tag.
                            DeleteConfirmListener confirmListener = new DeleteConfirmListener(this, v);
                            MessageBoxController.Builder positiveParams = builder.params;
                            positiveParams.positiveText = positiveParams.context.getText(R.string.cmd_Ok);
                            builder.params.positiveListener = confirmListener;
                            // The base getDeleteMessage returns an empty message, so subclasses
                            // supply the text.
                            String itemTag = getDeleteMessage();
                            builder.params.message = itemTag;
                            builder.params.cancelable = true;
                            builder.show();
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                }

                public final void deleteItem(View v) {
                    // The row's data is cast to Entity. A row that holds some other data throws
                    // ClassCastException here.
                    BranchListItem item = (BranchListItem) v.getTag();
                    deleteEntity((Entity) item.data);
                    // The list is rebuilt after deletion, so the removed row disappears and the
                    // delete icon is set again.
                    refreshList();

                }

            }));


        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return actions;
    }

    /**
     * Creates the builder for the delete confirmation dialog.
     *
     * @return the dialog builder
     */
    private static MessageBox.Builder createDeleteDialog() {
        // The builder uses the static current activity, not a particular instance.
        return new MessageBox.Builder(GeneralActivity.currentActivity);
    }

    /**
     * Gets item tag.
     *
     * @return the item tag
     */
    protected String getDeleteMessage() {
        return "";
    }

    /**
     * On edit click.
     *
     * @param v the v
     */
    protected void onEditClick(View v) {

    }

    /**
     * On item update.
     *
     * @param item the item
     */
    protected void onItemSelected(BranchListItem item) {

    }

    /**
     * On item deleted.
     *
     * @param object the object
     */
    protected void deleteEntity(Entity object) {

    }

    /**
     * Is segment visible boolean.
     *
     * @return the boolean
     */
    protected boolean isShowSourceCard() {
        return false;
    }

    /** Whether the rows shown are the screen's own saved records, which can be deleted (the self tab). */
    protected boolean isSourceEnabled() {
        return true;
    }

    /** Clears the search (its text, its section mode and the search box) when the rows' source changes. */
    protected void refreshSearchState() {
        // Only the search state is cleared here. refreshList is not called and sortOrder stays as
        // it was, so the caller has to refresh.
        searchText = "";
        searchMode = SectionMode.DEFAULT;
        if (searchView != null) {
            searchView.clearText();
        }
    }

    /** Reads the screen's intent extras (setupForm calls it before it looks up the views). */
    protected void readIntentExtras() {
    }

    /** Whether the list shows its search box. */
    protected boolean isSearchable() {
        return true;
    }

    /** The text shown when the list has no rows. */
    protected String getEmptyMessage() {
        return "";
    }

    /** Clears the screen's search filter (the rows shown are all rows again). */
    protected void resetFilter() {
    }

    /**
     * Gets other label.
     *
     * @return the other label
     */
    protected String getOtherLabel() {
        return "سپرده دیگران";
    }

    /**
     * Gets self label.
     *
     * @return the self label
     */
    protected String getSelfLabel() {
        return "سپرده خود";
    }


    /**
     * On select all state.
     */
    public final void onSelectAllState() {

        // Worked example with five rows from getAllItems: 0 ticked hides the label and shows the
        // unselected icon, 5 ticked shows the label with its delete-all text and the all-selected
        // icon, and 2 ticked shows the label with formatted text and the unselected icon.
        if (selectedMap.size() == 0 || selectedMap.size() == getAllItems().size()) {
            deleteOperationText.setText("حذف همه");
            if (getAllItems() != null && selectedMap.size() == getAllItems().size()) {
                deleteOperationText.setVisibility(View.VISIBLE);
                deleteOperationText.setText("حذف همه");
                selectDeleteImage.setImageResource(R.drawable.ic_delete_all_select);
                return;
            }
            if (selectedMap.size() == 0) {
                selectDeleteImage.setImageResource(R.drawable.ic_delete_un_select);
                deleteOperationText.setVisibility(View.GONE);
            }

            return;

        }
        deleteOperationText.setVisibility(View.VISIBLE);
        deleteOperationText.setText(String.format("", "",
                selectedMap.size(), ""));
        selectDeleteImage.setImageResource(R.drawable.ic_delete_un_select);

    }

    @Override
    public void onBackPressed() {
        // During selection mode, back ends that mode and keeps the screen open. Otherwise the
        // normal back handling runs.
        if (adapter != null && adapter.selectionMode) {
            selectedMap.clear();
            // The emptied shared map is given to the adapter again, so both sides agree before
            // showNormalState redraws the rows.
            adapter.selectedMap = selectedMap;
            adapter.clearSelection();
            adapter.selectionMode = false;
            showNormalState();
        } else
            super.onBackPressed();
    }

    protected void onSelectAll() {

    }

    protected void onDeselectAll() {

    }

    /**
     * On check changed.
     *
     * @param group     the group
     * @param checkedId the checked id
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * On item select changed.
     *
     * @param item the item
     */
    protected final void onItemSelectChanged(BranchListItem item) {
        // item.selected is taken as the state before the toggle: a row already selected is removed
        // by key, and any other row is added. This method changes only the map, not item.selected.
        if (item.selected) {
            selectedMap.remove(item.key);
        } else {
            selectedMap.put(item.key, item);
        }
    }

    /**
     * Sets all selected.
     *
     * @param itemList   the item list
     * @param isSelected the is selected
     */
    private void setAllSelected(List<BranchListItem> itemList, boolean isSelected) {
        // Rows are keyed by item.key, so two rows with the same key share one map entry.
        for (BranchListItem item : itemList) {
            if (isSelected) {
                selectedMap.put(item.key, item);
            } else {
                selectedMap.remove(item.key);
            }
        }
        if (isSelected) {
            // When the adapter shares this map and it is not empty, every adapter row is marked
            // selected, and allSelected is flipped so the next tap on the toggle deselects.
            if (adapter.selectedMap.size() > 0) {
                List<BranchListItem> adapterItems = adapter.getItemList();
                for (int i = 0; i < adapterItems.size(); i++) {
                    adapterItems.get(i).selected = true;
                }
                adapter.allSelected = !adapter.allSelected;
                adapter.notifyDataSetChanged();
            }
        } else {
            // Deselecting removes the keys first and then clears the adapter's own selection
            // state.
            adapter.clearSelection();
        }
        // The label and the icon are then refreshed to match the new selection count.
        onSelectAllState();
    }

    /**
     * Update padding.
     *
     * @param items the items
     */
    protected final void updatePadding(ArrayList<BranchListItem> items
    ) {
        try {
            if (items.size() > 0) {
                // setPadding takes raw pixels, not dp, so the same four values look smaller on
                // denser screens.
                dragListView.setPadding(16, 8, 16, 8);
            } else {
                dragListView.setPadding(0, 0, 0, 0);
            }
        } catch (final Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Decodes a string from shifted chars, optionally rotated and reversed.
     *
     * @param reverse whether to reverse the char array
     * @param shift   rotation offset (0 = no rotation)
     * @param data    encoded char array
     * @param outLen  output length
     * @param delta   value added to each char
     * @param out     result holder
     */
    private static void decodeChars(boolean reverse, int shift, char[] data,
                                     int outLen, int delta, Object[] out) {
        DecodeState ctx = new DecodeState();
        char[] temp = new char[outLen];
        // Each output char is the input char plus delta, minus a fixed value derived from
        // decodeSeed. data must hold at least outLen chars, otherwise indexing throws
        // ArrayIndexOutOfBoundsException.
        for (ctx.index = 0; ctx.index < outLen; ctx.index++) {
            ctx.current = data[ctx.index];
            temp[ctx.index] = (char) (ctx.current + delta);
            temp[ctx.index] -= (int) (decodeSeed ^ 0xBCEBDB14F39AFD04L);
        }
        // Rotate left by shift
        if (shift > 0) {
            ctx.shift = shift;
            char[] tmp2 = new char[outLen];
            System.arraycopy(temp, 0, tmp2, 0, outLen);
            System.arraycopy(tmp2, 0, temp, outLen - ctx.shift, ctx.shift);
            System.arraycopy(tmp2, ctx.shift, temp, 0, outLen - ctx.shift);
        }
        // Reverse if requested
        if (reverse) {
            // Reversal happens after the rotation, so "cdeab" would become "baedc".
            char[] reversed = new char[outLen];
            for (ctx.index = 0; ctx.index < outLen; ctx.index++) {
                reversed[ctx.index] = temp[outLen - ctx.index - 1];
            }
            temp = reversed;
        }
        out[0] = new String(temp);
    }

    /**
     * Decodes a string by accumulating deltas read from {@link #encodedBytes}.
     *
     * @param start    start position in the source bytes (offset by 4)
     * @param base     value from which the first byte is derived
     * @param count    determines the output length
     * @param out      result holder
     */
    private static void decodeString(short start, int base, int count, Object[] out) {
        // The output holds count * 2 + 8 bytes. Reading starts at encodedBytes[start + 4], so the
        // array must hold enough bytes from there or indexing throws.
        byte[] src = encodedBytes;
        int value = start + 4;
        int length = count * 2 + 8;
        int delta = 111 - base;
        byte[] result = new byte[length];
        int written;
        int position;
        if (src == null) {
            written = 0;
            position = value;
        } else {
            position = value;
            value = delta;
            // The first byte is 111 - base. For example, base 100 gives 11.
            result[0] = (byte) value;
            written = 1;
            if (written == length) {
                out[0] = new String(result, 0);
                return;
            }
            delta = src[position];
        }
        while (true) {
            position++;
            // Each next byte is the previous value plus the source byte minus 2. For example, 11
            // followed by a source byte of 5 gives 14.
            value = value + delta - 2;
            result[written] = (byte) value;
            written++;
            if (written == length) {
                break;
            }
            delta = src[position];
        }
        // String(byte[], int hibyte) builds each char as (hibyte << 8) | (b & 0xff), so with 0
        // every byte becomes a char from 0 to 255.
        out[0] = new String(result, 0);
    }

    /**
     * Decodes a string by accumulating deltas read from {@link #decodeTable}.
     *
     * @param start  determines the first byte value
     * @param offset start position in the table (offset by 4)
     * @param count  determines the output length
     * @param out    result holder
     */
    private static void decodeStringAlt(short start, byte offset, short count, Object[] out) {
        // The first byte is 106 - start, and the output holds 16 - count * 2 bytes. A count of 8
        // or more therefore gives a length that is zero or negative, and the method throws.
        int value = 106 - start;
        byte[] src = decodeTable;
        int position = offset + 4;
        int length = 16 - count * 2;
        byte[] result = new byte[length];
        int index = 0;
        if (src == null) {
            value = length + position + 2;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            position++;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte srcByte = src[position];
            index = next;
            // Each next byte is the previous value plus the table byte plus 2. Table reading
            // starts at decodeTable[offset + 5], since position is advanced before each read.
            value = value + srcByte + 2;
        }
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }


    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged.
        // Returning RuntimeException lets callers write throw rethrow(e).
        throw (T) thrown;
    }

}
