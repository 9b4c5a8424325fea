/*
 * Shows a three-column date picker dialog in which month, day and year are each a scrolling
 * ListView backed by a PickerListAdapter, and the chosen row in each column sits in a selection
 * band whose top is one third of the root layout's height. onCreateView reads the arguments and
 * builds the day names. onActivityCreated then creates the adapters and works out the starting
 * positions. After the first layout pass it scrolls each list to its position and, in a posted
 * step, creates the floating row and attaches the touch and scroll listeners through bindList.
 * While one column is touched the other two are disabled and any fling on them is stopped. When a
 * column goes idle, the row nearest the band is snapped into place, and buildResultBundle reads
 * the centred labels back into a Bundle.
 */
package support;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import mob.banking.android.R;
import o.ScrollStateHolder;

public class DatePickerDialogFragment extends DialogFragment {

    /**
     * Package-visible, so helper classes in the same package can reach the three columns directly.
     */
    ListView monthList;
    ListView dateList;
    ListView yearList;
    private Button selectButton, cancelButton;
    private TextView titleView;
    private String title;
    private View dialogView;
    private RelativeLayout rootLayout;
    ColorDrawable whiteBackground;
    View floatingRow;
    private int selectedRowColor;
    private int borderDrawable;
    private int rowTextColor;
    private int rowBackgroundColor;
    /**
     * Lazily computed snap limits shared by all three columns; zero means not yet computed (see
     * onScrollStateChanged).
     */
    private int topEdge = 0;
    public PickerListAdapter monthAdapter;
    public PickerListAdapter dayAdapter;
    public PickerListAdapter yearAdapter;
    public DatePickerListener listener;
    /**
     * rootHeight is the measured root height, and rootHeight / 3 is the top of the selection band;
     * rowIndex is the child index of the centred row among each list's visible children.
     */
    int rootHeight, scrollOffset, rowIndex;
    private int bottomEdge = 0;
    /**
     * Per-column "finger is down" flags, set on ACTION_DOWN and cleared on ACTION_UP or
     * ACTION_CANCEL; the same objects are handed to the adapters as their touching flags.
     */
    private AtomicBoolean monthSyncing = new AtomicBoolean(false);
    private AtomicBoolean yearSyncing = new AtomicBoolean(false);
    private AtomicBoolean dateSyncing = new AtomicBoolean(false);
    private boolean dateScrolling;
    /**
     * Shared across all columns: becomes 1 on any ACTION_MOVE, which suppresses tap-to-scroll on
     * the following ACTION_UP.
     */
    private int scrollState = 0;
    private boolean dateChangePending;
    private StringBuilder monthTextBuilder = new StringBuilder("");
    private StringBuilder yearTextBuilder = new StringBuilder("");
    private AtomicInteger monthFirstPos = new AtomicInteger(0);
    private AtomicInteger yearFirstPos = new AtomicInteger(0);
    private AtomicBoolean monthAdjusting = new AtomicBoolean(false);
    private AtomicBoolean yearAdjusting = new AtomicBoolean(false);
    /**
     * Start at the centred row's top and serve as lastScrollYHolder for the month and year columns
     * respectively.
     */
    private AtomicInteger dayTopRef = new AtomicInteger(0);
    private AtomicInteger dayTopLast = new AtomicInteger(0);
    private int dayTopBase, dayTopStart;
    private AtomicBoolean monthSettled = new AtomicBoolean(false), daySettled = new AtomicBoolean(false), yearSettled = new AtomicBoolean(false);
    private ScrollStateHolder monthInsets, yearInsets, dayInsets;
    private BooleanHolder monthFlag, yearFlag, dateFlag;
    private AtomicBoolean monthTagged = new AtomicBoolean(false), yearTagged = new AtomicBoolean(false);
    /**
     * month is kept zero-based; dayCount is 31 or 30, as set by populateDays.
     */
    private int dummyDate, day, year, month, dayCount, monthScrollPos, yearScrollPos, dayScrollPos;
    private String[] dayNames;
    private boolean yearRange1483;
    private boolean yearRange1410;
    private boolean birthDatePicker;

    /**
     * These resource ids are set again in onCreateView, where rowTextColor is replaced by
     * PickerRowTextColor.
     */
    public DatePickerDialogFragment() {
        selectedRowColor = R.color.PickerSelectedRowBackgroundColor;
        borderDrawable = R.drawable.cal_list_border;
        rowTextColor = R.color.White;
        rowBackgroundColor = R.color.White;
    }

    /**
     * Called from inside the listener itself so that the global-layout callback runs only once.
     */
    public static void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the dialog attaches it. The title view is looked up before
        // the arguments are read because the "title" argument is written into it.
        dialogView = inflater.inflate(R.layout.view_picker_date, container, false);
        selectButton = dialogView.findViewById(R.id.picker_select);
        cancelButton = dialogView.findViewById(R.id.picker_cancel);
        titleView = dialogView.findViewById(R.id.activity_title_textview);
        ViewHelper.applyTypeface(selectButton);
        ViewHelper.applyTypeface(cancelButton);

        // Overwrites the constructor's values; only rowTextColor actually differs from them.
        selectedRowColor = R.color.PickerSelectedRowBackgroundColor;
        borderDrawable = R.drawable.cal_list_border;
        rowTextColor = R.color.PickerRowTextColor;
        rowBackgroundColor = R.color.White;
        Bundle args = getArguments();
        if (args != null) {
            // containsKey guards leave each flag at its current value when the key is absent.
            if (args.containsKey("support_year_to_1483")) {
                yearRange1483 = args.getBoolean("support_year_to_1483");
            }
            if (args.containsKey("support_year_to_1410")) {
                yearRange1410 = args.getBoolean("support_year_to_1410");
            }
            if (args.containsKey("birth_date_picker")) {
                birthDatePicker = args.getBoolean("birth_date_picker");
            }
            // The "month" argument is one-based and is stored zero-based, e.g. 7 becomes 6; with
            // no "month" key, the current field value minus one is stored.
            month = args.getInt("month", month) - 1;
            year = args.getInt("year", year);
            day = args.getInt("day", day);
            dummyDate = args.getInt("dummy_date", dummyDate);
            // Two different keys: "TITLE" becomes the dialog window title and is echoed in the
            // result, while "title" is only shown in the title text view.
            title = args.getString("TITLE");
            // A failure while styling or setting the title text is logged and does not stop view
            // creation.
            try {
                if (titleView != null) {
                    ViewHelper.applyTypeface(titleView);
                    if (args.containsKey("title"))
                        titleView.setText(args.getString("title"));
                }
            } catch (Exception e) {
                e.getMessage();
                ErrorLogger.logError();
            }
        }
        // Must run here because onActivityCreated builds the day adapter from dayNames; month + 1
        // restores the one-based value, e.g. month 6 gives 7 and so 30 names.
        populateDays(month + 1);
        Dialog dialog = getDialog();
        if (dialog != null) {
            if (title != null)
                dialog.setTitle(title);
            else
                dialog.requestWindowFeature(1);
        }
        // Instance retention is requested only when shown as a dialog; an IllegalStateException
        // from the call is logged.
        if (getDialog() != null) {
            try {
                setRetainInstance(true);
            } catch (IllegalStateException e) {
                ErrorLogger.logError();
            }
        }
        return dialogView;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
            monthList = dialogView.findViewById(R.id.month_listview);
            dateList = dialogView.findViewById(R.id.date_listview);
            yearList = dialogView.findViewById(R.id.year_listview);

            // A single opaque white drawable shared by all columns; its alpha is changed in
            // onScroll as the centred row moves.
            whiteBackground = new ColorDrawable(Color.rgb(255, 255, 255));
            // Only monthFlag is explicitly set true, so tap-to-scroll on ACTION_UP is enabled for
            // the month column from the start; yearFlag and dateFlag keep their defaults until a
            // lift while idle sets them.
            monthFlag = new BooleanHolder();
            monthFlag.value = true;
            yearFlag = new BooleanHolder();
            dateFlag = new BooleanHolder();
            monthInsets = new ScrollStateHolder();
            yearInsets = new ScrollStateHolder();
            dayInsets = new ScrollStateHolder();
            // itemWidth is the base year handed to every adapter: 1300 for a birth-date picker,
            // otherwise 1384.
            int itemWidth = birthDatePicker ? 1300 : 1384;
            // Year row count: 120 for a birth-date picker, else 27 when the 1410 flag is set
            // (checked before the 1483 flag), else 100 with the 1483 flag, else 37.
            int itemCount = birthDatePicker ? 120 : (yearRange1410 ? 27 : (yearRange1483 ? 100 : 37));
            yearAdapter = new PickerListAdapter(getActivity(), null, itemCount, yearList, PickerColumn.YEAR, this);
            yearAdapter.baseYear = itemWidth;
            String[] monthNames = getResources().getStringArray(R.array.cal_month_names);
            monthAdapter = new PickerListAdapter(getActivity(), monthNames, monthNames.length, monthList, PickerColumn.MONTH, this);
            monthAdapter.baseYear = itemWidth;
            // The month column starts highlighted; the year and day columns start inactive.
            // highlightStartTime is reset to 0 whenever a column's active state changes.
            monthAdapter.active = true; 
            monthAdapter.highlightStartTime = 0L; 
            dayAdapter = new PickerListAdapter(getActivity(), dayNames, dayNames.length, dateList, PickerColumn.DAY, this);
            dayAdapter.baseYear = itemWidth;
            yearAdapter.active = false; 
            yearAdapter.highlightStartTime = 0L; 
            dayAdapter.active = false; 
            dayAdapter.highlightStartTime = 0L; 
            monthAdapter.rowBackgroundColor = rowBackgroundColor;
            monthAdapter.rowTextColor = rowTextColor;
            monthAdapter.selectedRowColor = selectedRowColor;
            monthAdapter.borderDrawable = borderDrawable;
            dayAdapter.rowBackgroundColor = rowBackgroundColor;
            dayAdapter.rowTextColor = rowTextColor;
            dayAdapter.selectedRowColor = selectedRowColor;
            dayAdapter.borderDrawable = borderDrawable;
            yearAdapter.rowBackgroundColor = rowBackgroundColor;
            yearAdapter.rowTextColor = rowTextColor;
            yearAdapter.selectedRowColor = selectedRowColor;
            yearAdapter.borderDrawable = borderDrawable;
            monthList.setAdapter(monthAdapter);
            yearList.setAdapter(yearAdapter);
            dateList.setAdapter(dayAdapter);
            // Starts three rows before the adapter's midpoint and adds the zero-based month; with
            // a count of 12 and month 6 this gives 12 / 2 - 3 + 6 = 9.
            monthScrollPos = (monthAdapter.getCount() / 2 - 3) + month;
            // Midpoint, minus a per-mode offset (63, 18, 23 or 10, chosen with the same precedence
            // as itemCount), plus the year's distance from the base year; with a count of 37 and
            // year 1400 this gives 18 - 10 + 16 = 24.
            yearScrollPos = yearAdapter.getCount() / 2;
            yearScrollPos -= (birthDatePicker ? 63 : (yearRange1410 ? 18 : (yearRange1483 ? 23 : 10)));
            yearScrollPos += year - (birthDatePicker ? 1300 : 1384);
            // Builds the middle day row to read which day number sits there, then shifts by the
            // difference to the wanted day; if the middle row shows 16 and day is 3, dayScrollPos
            // is count / 2 - 13. A non-numeric label throws and is caught below.
            View dateItem = dayAdapter.getView(dayAdapter.getCount() / 2, null, dateList);
            TextView dateText = dateItem.findViewById(R.id.row_number);
            String dateString = dateText.getText().toString();
            int currentDay = Integer.parseInt(dateString);
            dayScrollPos = dayAdapter.getCount() / 2;
            dayScrollPos += (day - currentDay);
            // The adapters use selectedPosition to mark the row drawn as selected.
            monthAdapter.selectedPosition = monthScrollPos;
            yearAdapter.selectedPosition = yearScrollPos;
            dayAdapter.selectedPosition = dayScrollPos;
            rootLayout = dialogView.findViewById(R.id.root_layout);
            // Positioning needs the measured root height, so it waits for the first global layout;
            // the listener removes itself first so later layouts do not scroll the lists back.
            rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public final void onGlobalLayout() {
                    try {
                        removeGlobalLayoutListener(rootLayout, this);
                        rootHeight = rootLayout.getMeasuredHeight();
                        
                        // Puts each target row's top exactly at the selection band, one third of
                        // the root height from the top.
                        monthList.setSelectionFromTop(monthScrollPos, rootHeight / 3);
                        yearList.setSelectionFromTop(yearScrollPos, rootHeight / 3);
                        dateList.setSelectionFromTop(dayScrollPos, rootHeight / 3);

                        // Posted so that the children created by setSelectionFromTop exist before
                        // setupFloatingRow and bindList read them.
                        monthList.post(() -> {
                            try {
                                setupFloatingRow();
                                // setupFloatingRow must run first: it fills dayTopStart and
                                // dayTopBase, which are passed here by value, and sets rowIndex,
                                // which the listeners read.
                                bindList(monthAdapter, monthList, monthSyncing, monthInsets, monthFlag,
                                        monthFirstPos, monthAdjusting, dayTopRef, dayTopStart, monthTextBuilder, monthSettled, monthTagged);
                                bindList(yearAdapter, yearList, yearSyncing, yearInsets, yearFlag,
                                        yearFirstPos, yearAdjusting, dayTopLast, dayTopBase, yearTextBuilder, yearSettled, yearTagged);
                                // The day column gets throwaway holders and nulls for lastPage and
                                // reachedLastPageSetFlag; onScroll returns at once for the date
                                // list, and it is the only place those two are read.
                                bindList(dayAdapter, dateList, dateSyncing, dayInsets, dateFlag, new AtomicInteger(0),
                                        new AtomicBoolean(), new AtomicInteger(0), 0, null, daySettled, null);
                                // The buttons get listeners only after binding, so they do nothing
                                // before the first layout completes.
                                cancelButton.setOnClickListener(new CancelClickListener(DatePickerDialogFragment.this));
                                selectButton.setOnClickListener(new SelectClickListener(DatePickerDialogFragment.this));
                            } catch (Exception e) {
                                e.getMessage();
                                ErrorLogger.logWarning();
                            }
                        });
                    } catch (Exception e) {
                        e.getMessage();
                        ErrorLogger.logWarning();
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
    }

    /**
     * Returns null when any step throws, for example when a child row is not on screen or a label
     * is not numeric.
     */
    public final Bundle buildResultBundle() {
        Bundle result = new Bundle();
        try {
            // The child index is derived from the month column's selection and is used for all
            // three columns.
            int firstPosMonth = monthAdapter.selectedPosition; 
            int firstVisibleMonth = monthList.getFirstVisiblePosition();
            View monthRow = monthList.getChildAt(firstPosMonth - firstVisibleMonth);
            TextView monthLabel = monthRow.findViewById(R.id.row_number);
            View yearRow = yearList.getChildAt(firstPosMonth - firstVisibleMonth);
            TextView yearLabel = yearRow.findViewById(R.id.row_number);
            View dateRow = dateList.getChildAt(firstPosMonth - firstVisibleMonth);
            TextView dateLabel = dateRow.findViewById(R.id.row_number);
            TextView dummyLabel = floatingRow.findViewById(R.id.row_number);
            // The month label is one-based; the result stores it zero-based, matching how
            // onCreateView stores the month argument.
            int monthValue = Integer.parseInt(monthLabel.getText().toString());
            result.putInt("month", monthValue - 1);
            result.putInt("year", Integer.parseInt(yearLabel.getText().toString()));
            // Recomputes dayCount for the chosen month so the day is clamped; month 8 with a day
            // label of 31 yields 30.
            populateDays(monthValue);
            result.putInt("day", Math.min(Integer.parseInt(dateLabel.getText().toString()), dayCount));
            // The floating row's label holds the dummy date written in setupFloatingRow.
            result.putInt("dummy_date", Integer.parseInt(dummyLabel.getText().toString()));
            if (title != null)
                result.putString("TITLE", title);
            return result;
        } catch (Exception ignored) { }
        return null;
    }

    /**
     * Needs the lists laid out at their initial selections; a missing child at rowIndex throws,
     * and the exception is logged by the posted caller.
     */
    protected final void setupFloatingRow() {
        int firstPosition = monthAdapter.selectedPosition; 
        int firstVisible = monthList.getFirstVisiblePosition();
        // Also stored in the adapters' static centerRowIndex; e.g. selected position 9 with first
        // visible 6 gives child index 3.
        PickerListAdapter.centerRowIndex = rowIndex = firstPosition - firstVisible;
        // The adapters receive the same holder and flag objects the listeners update, so they see
        // live scroll and touch state.
        monthAdapter.scrollStateHolder = monthInsets; 
        yearAdapter.scrollStateHolder = yearInsets; 
        dayAdapter.scrollStateHolder = dayInsets; 
        yearAdapter.touching = yearSyncing; 
        monthAdapter.touching = monthSyncing; 
        dayAdapter.touching = dateSyncing; 
        View rowForHeight = dateList.getChildAt(rowIndex);
        // "layout_inflater" is Context.LAYOUT_INFLATER_SERVICE.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService("layout_inflater");
        floatingRow = inflater.inflate(R.layout.view_calendar_row, null);
        // Sized and placed to match the day column's centred row.
        floatingRow.setLayoutParams(new RelativeLayout.LayoutParams(rowForHeight.getWidth(), rowForHeight.getHeight()));
        int[] rowPosition = new int[2];
        rowForHeight.getLocationInWindow(rowPosition);
        floatingRow.setX(rowPosition[0]);
        floatingRow.setY(rowForHeight.getY());
        
        // Shows dummyDate when non-zero, otherwise day, zero-padded to two digits, e.g. 5 becomes
        // "05".
        int dummyVal = dummyDate != 0 ? dummyDate : day;
        TextView dummyLabel = floatingRow.findViewById(R.id.row_number);
        dummyLabel.setText(String.format("%02d", dummyVal));
        floatingRow.setBackgroundResource(selectedRowColor);
        // Both trackers and both base values start at the centred row's top, the reference from
        // which onScroll measures movement.
        dayTopRef.set(rowForHeight.getTop());
        dayTopLast.set(rowForHeight.getTop());
        dayTopStart = dayTopBase = dayTopRef.get(); 
        
        // Cleared because this may run more than once; only the year builder is then seeded, with
        // the first visible year label.
        monthTextBuilder.delete(0, monthTextBuilder.length());
        yearTextBuilder.delete(0, yearTextBuilder.length());
        View yearFirstRow = yearList.getChildAt(0);
        TextView yearFirstLabel = yearFirstRow.findViewById(R.id.row_number);
        String yearFirstText = yearFirstLabel.getText().toString();
        yearTextBuilder.append(yearFirstText);
        monthFirstPos.set(monthList.getFirstVisiblePosition());
        yearFirstPos.set(yearList.getFirstVisiblePosition());
    }

    /**
     * monthValue is one-based: values below 7 give 31 days and all others give 30. A new array is
     * made each call, so any adapter holding the old array must be handed dayNames again.
     */
    private void populateDays(int monthValue) {
        if (monthValue < 7) {
            dayCount = 31;
        } else {
            dayCount = 30;
        }
        dayNames = new String[dayCount];
        for (int index = 0; index < dayCount; index++) {
            dayNames[index] = String.valueOf(index + 1);
        }
    }

    /**
     * Wires the touch and scroll listeners for one column. syncFlag marks the finger as down;
     * stateMachine holds the last reported scroll state; recentScrollEvent gates tap-to-scroll.
     * flingAnimatingFlag and lastScrollYHolder track the centred row's movement in onScroll,
     * lastPage records the first visible label, and reachedLastPage is set after an idle snap
     * pass.
     */
    private void bindList(
            final PickerListAdapter adapter,
            final ListView listView,
            final AtomicBoolean syncFlag,
            final ScrollStateHolder stateMachine,
            final BooleanHolder recentScrollEvent,
            final AtomicInteger lastFirstVisibleItemHolder,
            final AtomicBoolean flingAnimatingFlag,
            final AtomicInteger lastScrollYHolder,
            final int totalHeight,
            final StringBuilder lastPage,
            final AtomicBoolean reachedLastPage,
            final AtomicBoolean reachedLastPageSetFlag) {
        // Starting idle means the first touch is treated as landing on a list that is not
        // scrolling.
        stateMachine.state = AbsListView.OnScrollListener.SCROLL_STATE_IDLE; 
        // Returns false so the ListView still receives the events and scrolls normally.
        listView.setOnTouchListener((v, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Touching month or year shows the floating row unless the day column has been
                    // dragged, and flags that the day names may need rebuilding; touching the day
                    // column hides the row and clears the drag mark.
                    if (listView.getId() == R.id.month_listview ||
                            listView.getId() == R.id.year_listview) {
                        if (!dateScrolling)
                            floatingRow.setVisibility(View.VISIBLE);
                        dateChangePending = true;
                    } else {
                        dateScrolling = false;
                        floatingRow.setVisibility(View.INVISIBLE);
                    }
                    // Cleared until the next idle snap pass sets it again.
                    reachedLastPage.set(false);
                    // The shared scrollState is dropped back to 0 only if this column is idle;
                    // while it flings or drags, the move mark is kept.
                    if (scrollState == 1) {
                        if (stateMachine.state == AbsListView.OnScrollListener.SCROLL_STATE_FLING ||
                                stateMachine.state == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
                            scrollState = 1;
                        else if (stateMachine.state == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
                            scrollState = 0;
                    }
                    // Re-enabled on ACTION_UP or ACTION_CANCEL.
                    if (listView.getId() == R.id.month_listview) {
                        // if (month start scrolling) then lock other lists
                        dateList.setEnabled(false);
                        yearList.setEnabled(false);
                    } else if (listView.getId() == R.id.year_listview) {
                        // if (year start scrolling) then lock other lists
                        dateList.setEnabled(false);
                        monthList.setEnabled(false);
                    } else if (listView.getId() == R.id.date_listview) {
                        // if (day start scrolling) then lock other lists
                        monthList.setEnabled(false);
                        yearList.setEnabled(false);
                    }
                    // The touched column becomes the only active one: the other two have their
                    // flags cleared and are deactivated, and each is redrawn only if it was
                    // active.
                    try {
                        if (listView.getId() == R.id.month_listview) {
                            yearFlag.value = false;
                            dateFlag.value = false;
                            if (yearAdapter.active) {
                                try {
                                    yearAdapter.active = false; 
                                    yearAdapter.highlightStartTime = 0L; 
                                    yearAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.getMessage();
                                    ErrorLogger.logError();
                                }
                            }
                            if (dayAdapter.active) {
                                try {
                                    dayAdapter.active = false; 
                                    dayAdapter.highlightStartTime = 0L; 
                                    dayAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.getMessage();
                                    ErrorLogger.logError();
                                }
                            }
                        } else if (listView.getId() == R.id.year_listview) {
                            dateFlag.value = false; 
                            monthFlag.value = false; 
                            if (monthAdapter.active) {
                                try {
                                    monthAdapter.active = false; 
                                    monthAdapter.highlightStartTime = 0L; 
                                    monthAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.getMessage();
                                    ErrorLogger.logError();
                                }
                            }
                            if (dayAdapter.active) {
                                try {
                                    dayAdapter.active = false; 
                                    dayAdapter.highlightStartTime = 0L; 
                                    dayAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.getMessage();
                                    ErrorLogger.logError();
                                }
                            }
                        } else if (listView.getId() == R.id.date_listview) {
                            monthFlag.value = false; 
                            yearFlag.value = false; 
                            if (monthAdapter.active) {
                                try {
                                    monthAdapter.active = false; 
                                    monthAdapter.highlightStartTime = 0L; 
                                    monthAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.getMessage();
                                    ErrorLogger.logError();
                                }
                            }
                            if (yearAdapter.active) {
                                try {
                                    yearAdapter.active = false; 
                                    yearAdapter.highlightStartTime = 0L; 
                                    yearAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.getMessage();
                                    ErrorLogger.logError();
                                }
                            }
                        }
                    } catch (Exception e) {

                        ErrorLogger.logError();
                    }
                    try {
                        // Stop a fling that is still running on one of the other lists
                        ListView syncSource = null;
                        ListView secondarySyncSource = null;
                        ScrollStateHolder secondaryStateMachine = null;
                        ScrollStateHolder tertiaryStateMachine = null;
                        ListView secondarySync = null;
                        // Picks which other column to stop: for month, the day column is checked
                        // before year; for the day column, month before year; for year, month
                        // before day. Only the first fling found is stopped; for any other id the
                        // touched list itself is the target.
                        if (listView.getId() == R.id.month_listview) {
                            secondaryStateMachine = dayInsets;
                            tertiaryStateMachine = yearInsets;
                            secondarySyncSource = dateList;
                            secondarySync = yearList;
                        } else if (listView.getId() == R.id.date_listview) {
                            secondaryStateMachine = monthInsets;
                            tertiaryStateMachine = yearInsets;
                            secondarySyncSource = monthList;
                            secondarySync = yearList;
                        } else if (listView.getId() == R.id.year_listview) {
                            secondaryStateMachine = monthInsets;
                            tertiaryStateMachine = dayInsets;
                            secondarySyncSource = monthList;
                            secondarySync = dateList;
                        } else {
                            syncSource = listView;
                        }
                        if (secondaryStateMachine != null) {
                            if (secondaryStateMachine.state == AbsListView.OnScrollListener.SCROLL_STATE_FLING)
                                syncSource = secondarySyncSource;
                            else if (tertiaryStateMachine.state == AbsListView.OnScrollListener.SCROLL_STATE_FLING)
                                syncSource = secondarySync;
                        }
                        if (syncSource != null) {
                            Method stopFlingMethod = null;
                            // Reads AbsListView's private fling runnable by reflection and calls
                            // its endFling; if those members do not exist, the reflective call
                            // throws and the exception is logged, leaving the fling running.
                            Field runnableField = AbsListView.class.getDeclaredField("mFlingRunnable");
                            runnableField.setAccessible(true);
                            Object runnable = runnableField.get(syncSource);
                            if (runnable != null) {
                                Class<?> runnableClass = Class.forName("android.widget.AbsListView$FlingRunnable");
                                stopFlingMethod = runnableClass.getDeclaredMethod("endFling");
                                stopFlingMethod.setAccessible(true);
                                stopFlingMethod.invoke(runnable);
                            }
                        }
                    } catch (Exception e) {

                        ErrorLogger.logError();
                    }
                    // Stays true until ACTION_UP or ACTION_CANCEL. onScrollStateChanged skips snapping while it is
                    // set, so an idle report under a held finger does not snap.
                    syncFlag.set(true);
                    // The touched column is highlighted, and redrawn only if it was not already
                    // active.
                    if (!adapter.active) {
                        adapter.active = true; 
                        adapter.highlightStartTime = 0L; 
                        adapter.notifyDataSetChanged();
                    }
                    // Rebuilds the day names only when the day column is touched while idle after
                    // a month or year touch, reading the centred month; a month label of 8 gives
                    // 30 names, which are handed to the adapter before the posted update runs.
                    if (stateMachine.state == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        if (dateChangePending && listView.getId() == R.id.date_listview) {
                            View monthRow = monthList.getChildAt(rowIndex);
                            View yearRow = yearList.getChildAt(rowIndex);
                            TextView monthText = monthRow.findViewById(R.id.row_number);
                            TextView yearText = yearRow.findViewById(R.id.row_number);
                            Integer.parseInt(yearText.getText().toString());
                            int monthVal = Integer.parseInt(monthText.getText().toString());
                            populateDays(monthVal);
                            dayAdapter.items = dayNames; 
                            dayAdapter.itemCount = dayAdapter.items.length; 
                            dayAdapter.notifyDataSetChanged();
                            dateList.post(new DayListUpdateRunnable(DatePickerDialogFragment.this));
                            dateChangePending = false;
                        }
                    }
                    break;
                // Re-enables all columns and clears the touch flag so the next idle report may
                // snap.
                case MotionEvent.ACTION_CANCEL:
                    monthList.setEnabled(true);
                    dateList.setEnabled(true);
                    yearList.setEnabled(true);
                    syncFlag.set(false);
                    break;
                case MotionEvent.ACTION_UP:
                    // Reports the click for accessibility, then re-enables the columns locked on
                    // ACTION_DOWN.
                    v.performClick();
                    monthList.setEnabled(true); 
                    dateList.setEnabled(true); 
                    yearList.setEnabled(true); 
                    syncFlag.compareAndSet(true, false);
                    // Tap-to-scroll runs only when no move happened since the last reset and the
                    // column's flag is set: the tapped row's top is scrolled to the band over 1000
                    // ms. With rootHeight 900 the band is at 300, so a row at top 420 is scrolled
                    // by 120.
                    if (scrollState != 1) {
                        if (recentScrollEvent.value) {
                            float yPosition = motionEvent.getY();
                            try {
                                double tapY = Math.ceil(yPosition);
                                // Holds the number of visible children minus one, so the inclusive
                                // loop visits every visible child.
                                int firstPosition = listView.getLastVisiblePosition() - listView.getFirstVisiblePosition();
                                for (int index = 0; index <= firstPosition; index++) {
                                    final View row = listView.getChildAt(index);
                                    if (row != null) {
                                        // A row's hit area extends up by one divider height so
                                        // that taps on the divider count for the row below it.
                                        if (tapY >= (row.getTop() - listView.getDividerHeight())
                                                && tapY <= row.getBottom()) {
                                            // Tapping the already centred row does nothing.
                                            if (index == rowIndex)
                                                break;
                                            final ListView listViewForScrolling = listView;
                                            final PickerListAdapter adapterForScrolling = adapter;
                                            try {
                                                listViewForScrolling.smoothScrollBy(row.getTop() - (rootHeight / 3), 1000);
                                                adapterForScrolling.selectedPosition = listViewForScrolling.getFirstVisiblePosition() + index;
                                                adapterForScrolling.notifyDataSetChanged();
                                            } catch (Exception e) {

                                                ErrorLogger.logError();
                                            }
                                            break;
                                        }
                                    }
                                }
                            } catch (Exception e) {

                                ErrorLogger.logError();
                            }
                        }
                    }
                    // State 0 is SCROLL_STATE_IDLE; lifting while idle turns tap-to-scroll on for
                    // the next lift.
                    if (stateMachine.state == 0)
                        recentScrollEvent.value = true;
                    break;
                // Any move marks the shared scrollState; a drag on the day column also keeps the
                // floating row hidden on later month or year touches.
                case MotionEvent.ACTION_MOVE:
                    scrollState = 1;
                    if (listView.getId() == R.id.date_listview)
                        dateScrolling = true;
                    break;
            }
            return false;
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The fade tracking below applies only to the month and year columns.
                if (listView.getId() == R.id.date_listview)
                    return;

                // Tags the centred child with the list id once per tracking cycle, so
                // findViewWithTag follows that same row view as it scrolls.
                if (!reachedLastPageSetFlag.get()) {
                    View child = listView.getChildAt(rowIndex);
                    if (child != null) {
                        child.setTag(String.valueOf(listView.getId()));
                        reachedLastPageSetFlag.set(true);
                    }
                }

                View tagged = listView.findViewWithTag(String.valueOf(listView.getId()));
                if (tagged != null) {
                    // Half a row height is the threshold that starts and ends tracking; only rows
                    // with a positive top are considered.
                    int elementHeight = tagged.getHeight() / 2;
                    if (tagged.getTop() != 0 && tagged.getTop() > 0) {
                        int scrollMotionState = tagged.getTop();
                        // Alpha of the highlight follows how far the centre row moved
                        int alpha = 0;
                        // When not tracking, moving at least half a row from the reference starts
                        // tracking and records the first visible label; a smaller move fades the
                        // highlight. With reference 300 and top 310: (int)(300 * 255 / 310) - 10 =
                        // 246 - 10 = 236.
                        if (!flingAnimatingFlag.get()) {
                            if ((Math.abs(scrollMotionState - lastScrollYHolder.get()) >= elementHeight)) {
                                TextView tempView = tagged.findViewById(R.id.row_number);
                                Integer.parseInt(tempView.getText().toString());
                                if (scrollMotionState <= lastScrollYHolder.get())
                                    lastScrollYHolder.get();
                                lastScrollYHolder.set(scrollMotionState);
                                flingAnimatingFlag.set(true); // Start Listening Scroll

                                lastPage.delete(0, lastPage.length());
                                View firstChild = listView.getChildAt(0);
                                TextView firstLabel = firstChild.findViewById(R.id.row_number);
                                lastPage.append(firstLabel.getText().toString());

                            } else {
                                if (scrollMotionState == lastScrollYHolder.get())
                                    alpha = 255;
                                else {
                                    int temp = (int) (lastScrollYHolder.get() * 255.0 / (Math.abs(scrollMotionState - lastScrollYHolder.get()) + lastScrollYHolder.get())) - Math.abs(scrollMotionState - lastScrollYHolder.get());
                                    if (temp >= 0)
                                        alpha = temp;
                                }
                            }
                        } else {
                            // While tracking, a move under half a row raises alpha with distance;
                            // with reference 300 and top 330: (int)(255 * 30 / 300.0) + 30 = 25 +
                            // 30 = 55, capped at 255.
                            if ((Math.abs(scrollMotionState - lastScrollYHolder.get()) < elementHeight)) {
                                if ((lastScrollYHolder.get() > (rootHeight / 3) && scrollMotionState < lastScrollYHolder.get())
                                        || (lastScrollYHolder.get() < ((rootHeight / 3) + elementHeight) && tagged.getBottom() > ((rootHeight / 3) + elementHeight))
                                        || (scrollMotionState != lastScrollYHolder.get())) {
                                    int temp = (int) (255 * (Math.abs(scrollMotionState - lastScrollYHolder.get()) / (double) lastScrollYHolder.get())) + Math.abs(scrollMotionState - lastScrollYHolder.get());
                                    if (temp > 255)
                                        alpha = 255;
                                    else
                                        alpha = temp;
                                }
                            } else {
                                // A move of half a row or more ends the cycle: the reference
                                // returns to the band, the tag is removed so onScroll can tag the
                                // new centred row, and the highlight is made fully opaque.
                                flingAnimatingFlag.set(false); // Stop Listening Scroll

                                lastScrollYHolder.set(rootHeight / 3); 
                                lastFirstVisibleItemHolder.set(listView.getFirstVisiblePosition());
                                tagged.setTag(null);
                                reachedLastPageSetFlag.set(false); // Reset Tag adder
                                alpha = 255;
                            }

                        }
                        whiteBackground.setAlpha(alpha);
                    }
                }
            }

            @Override
            public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Recorded so the touch listener and the fling-stopping code can read this
                // column's latest state.
                stateMachine.state = scrollState;
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && listView.getId() != R.id.month_listview) {
                    listView.getId();
                }
                // Snaps only when the column becomes idle with no finger down; an idle report
                // during a hold is ignored.
                if (scrollState == 0 && !syncFlag.get()) {
                    DatePickerDialogFragment ctx = DatePickerDialogFragment.this;
                    // Snap the row nearest to the selection band into place
                    synchronized (ctx) {
                        try {
                            for (int index = 0; index <= listView.getLastVisiblePosition() - listView.getFirstVisiblePosition(); index++) {
                                final View rowView = listView.getChildAt(index);
                                if (rowView != null) {
                                    // Computed once, from the first row seen, and then reused for
                                    // all columns; with rootHeight 900 and 60 px rows, topEdge is
                                    // 330 and bottomEdge is 360.
                                    if (ctx.topEdge == 0) {
                                        ctx.topEdge = ctx.rootHeight / 3 + rowView.getHeight() / 2;
                                        ctx.bottomEdge = ctx.rootHeight / 3 + rowView.getHeight();
                                    }
                                    int rowTop = rowView.getTop();
                                    int rowBottom = rowView.getBottom();
                                    // The first visible row matching one of four cases is snapped.
                                    // A top between the band (less half a divider) and topEdge
                                    // snaps by its top; a bottom between topEdge and bottomEdge
                                    // (plus half a divider) snaps by its bottom. The next two
                                    // cases cover rows within half a divider of topEdge. With a
                                    // band of 300 and topEdge 330, a row top of 310 takes the
                                    // first case.
                                    if (rowTop >= ctx.rootHeight / 3 - listView.getDividerHeight() / 2 && rowTop < ctx.topEdge) {
                                        int rowTopForLambda = rowTop;
                                        int positionForLambda = listView.getFirstVisiblePosition() + index;
                                        listView.post(new SnapToRowTopRunnable(
                                                DatePickerDialogFragment.this,
                                                listView,
                                                rowView,
                                                adapter,
                                                positionForLambda,
                                                rowTopForLambda
                                        ));
                                        break;
                                    } else if (rowBottom >= ctx.topEdge && rowBottom <= ctx.bottomEdge + listView.getDividerHeight() / 2) {
                                        int rowBottomForLambda = rowBottom;
                                        int rowHeightForLambda = rowView.getHeight();
                                        int positionForLambda = listView.getFirstVisiblePosition() + index;
                                        listView.post(new SnapToRowBottomRunnable(
                                                DatePickerDialogFragment.this,
                                                listView,
                                                rowView,
                                                adapter,
                                                positionForLambda,
                                                listView,
                                                rowBottomForLambda,
                                                rowHeightForLambda
                                        ));
                                        break;
                                    } else if (rowBottom <= ctx.topEdge && rowBottom > ctx.rootHeight / 3 && (rowBottom + listView.getDividerHeight() / 2) >= ctx.topEdge) {
                                        int rowBottomForLambda = rowBottom;
                                        int rowHeightForLambda = rowView.getHeight();
                                        int positionForLambda = listView.getFirstVisiblePosition() + index;
                                        listView.post(new SnapToRowBottomRunnable(
                                                DatePickerDialogFragment.this,
                                                listView,
                                                rowView,
                                                adapter,
                                                positionForLambda,
                                                listView,
                                                rowBottomForLambda,
                                                rowHeightForLambda
                                        ));
                                        break;
                                    } else if (rowTop >= ctx.topEdge && rowTop < ctx.bottomEdge && rowTop - listView.getDividerHeight() / 2 <= ctx.topEdge) {
                                        int rowTopForLambda = rowTop;
                                        int positionForLambda = listView.getFirstVisiblePosition() + index;
                                        listView.post(new SnapToRowTopRunnable(
                                                DatePickerDialogFragment.this,
                                                listView,
                                                rowView,
                                                adapter,
                                                positionForLambda,
                                                rowTopForLambda
                                        ));
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            ErrorLogger.logError();
                        }
                    }
                    // Set after each untouched idle pass, whether or not a row was snapped.
                    reachedLastPage.set(true);
                }
            }
        });
    }

    /**
     * The position is rowIndex plus the first visible position, shifted by scrollOffset. With
     * scrollOffset 2, rowIndex 3 and first visible 10, position 15 is selected and its top placed
     * at the band.
     */
    final void scrollDayList() {
        try {
            int normalizedOffset = scrollOffset + rowIndex + dateList.getFirstVisiblePosition();
            dayAdapter.selectedPosition = normalizedOffset; 
            dayAdapter.notifyDataSetChanged();
            dateList.setSelectionFromTop(normalizedOffset, rootHeight / 3);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
    }


    /**
     * Selects the row, then scrolls so the row's bottom lands one row height below the band: with
     * bottom 350, height 60 and band 300, it scrolls by 350 - 360 = -10, which puts the row's top
     * at 300.
     */
    final void scrollToRowOffset(ListView totalHeight, PickerListAdapter rowIndex, int selectedRow, ListView listView, int firstPosition, int totalHeight2) {
        final ListView listViewForScrolling = listView;
        try {
            selectRow(totalHeight, rowIndex, selectedRow);
            listViewForScrolling.smoothScrollBy(firstPosition - ((rootHeight / 3) + totalHeight2), 1000);
        } catch (Exception e) {

            ErrorLogger.logError();
        }
    }

    /**
     * Selects the row, then scrolls its top to the band; a row top of 310 with a band of 300
     * scrolls by 10.
     */
    final void scrollRowIntoView(ListView selectedRow, PickerListAdapter rowIndex, int firstPosition, int totalHeight) {
        try {
            selectRow(selectedRow, rowIndex, firstPosition);
            selectedRow.smoothScrollBy(totalHeight - (rootHeight / 3), 1000);
        } catch (Exception e) {

            ErrorLogger.logError();
        }
    }


    /**
     * Besides marking the row, a month or year selection also redraws the day column, because its
     * rows may depend on the other columns.
     */
    private void selectRow(ListView totalHeight, PickerListAdapter rowIndex, int selectedRow) {
        try {
            rowIndex.selectedPosition = selectedRow; 
            rowIndex.notifyDataSetChanged();
            if (totalHeight.getId() != R.id.date_listview)
                dayAdapter.notifyDataSetChanged();
        } catch (Exception e) {

            ErrorLogger.logError();
        }
    }
}
