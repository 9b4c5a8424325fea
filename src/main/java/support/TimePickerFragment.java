/*
 * Shows a time picker made of three ListView wheels for hours 0–23, minutes 0–59 and seconds 0–59,
 * and passes the chosen values to timeListener when the select button is tapped. onCreateView
 * reads the initial time and title from the arguments. onActivityCreated builds the adapters and,
 * after the first layout pass, scrolls each wheel so its initial value sits one third of the way
 * down the root layout. A posted runnable then builds the overlay row and installs per-wheel touch
 * and scroll listeners. Those listeners share ScrollState, ScrollFlag and AtomicBoolean objects
 * with the adapters, let only one wheel take input at a time, and snap an idle wheel onto the
 * selection band.
 */
package support;

import o.NoOpLogger;
import o.ScrollFlag;
import o.ScrollState;
import o.UiUtils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import mob.banking.android.R;

@SuppressWarnings("deprecation")
public class TimePickerFragment extends DialogFragment {

	// Receives the selected time
	public TimeSelectionListener timeListener;
	private View rootView;
	private String title;

	/*
	 * Selection button OK
	 */
	Button selectButton;

	/*
	 * Selection Button Cancel
	 */
	Button cancelButton;
	/*
	 * The title text view
	 */
	private TextView titleView;

	/*
	 * WheelViews
	 */
	ListView minuteList, hourList, secondList;
	/**
	 * Each adapter is bound to its ListView. selectedIndex holds the adapter position treated as
	 * selected, set first from the offsets and later by taps and snapping.
	 */
	WheelAdapter minuteAdapter, hourAdapter, secondAdapter;

	/*
	 * minute, hour and second values to show
	 */
	private String[] minuteValues, hourValues, secondValues;
	/*
	 * number of rows for wheel view
	 */
	private int minuteCount, hourCount, secondCount;

	/*
	 * initial values
	 */
	private int initialMinute, initialHour, initialSecond;

	/*
	 * offset in wheel view for centering selected values
	 */
	int hourOffset;
	/**
	 * Adapter position that starts in the selection band: the middle position plus the difference
	 * between the initial value and the value shown at the middle.
	 */
	private int minuteOffset, secondOffset;

	/*
	 * dummy time value
	 */
	private int dummyTime;

	/*
	 * scroll states of wheelviews
	 */
	ScrollState minuteState, hourState, secondState;

	// Flags that allow selecting a row by tapping it.
	ScrollFlag minuteFlag, hourFlag, secondFlag;

	/*
	 * Visible row index of the selected value in each wheel view
	 */
	int hourTopRow, minuteTopRow, secondTopRow;

	/**
	 * Set true on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL of the matching wheel.
	 * While it is true, an idle scroll state does not snap the wheel, so snapping waits until the
	 * finger is lifted.
	 */
	AtomicBoolean hourScrolling = new AtomicBoolean(false),
	        minuteScrolling = new AtomicBoolean(false),
	        secondScrolling = new AtomicBoolean(false);
	// bounds of the selection band
	private int selectionCenter = 0, selectionBottom = 0;
	/**
	 * Root layout height, taken in the first global layout pass; one third of it is the y
	 * coordinate where the selection band begins in every wheel.
	 */
	int measuredHeight;
	//main RelativeLayout
	RelativeLayout rootLayout;
	// white drawable
	private ColorDrawable whiteBackground;
	/**
	 * Any ACTION_MOVE sets this to 1. An ACTION_UP with it still 1 counts as a drag, not a tap.
	 * ACTION_DOWN resets it to 0 only if that wheel is idle.
	 */
	private int touchState = 0; // 0: not touched; 1: Listview dragged
	/**
	 * Cleared on each ACTION_DOWN of its wheel, and set once that wheel reaches SCROLL_STATE_IDLE
	 * with no finger down and its snap check has run.
	 */
	AtomicBoolean hourIdle = new AtomicBoolean(false),
	        minuteIdle = new AtomicBoolean(false),
	        secondIdle = new AtomicBoolean(false);
	/**
	 * Set by any drag. An ACTION_DOWN on the hour or minute wheel shows the overlay only while
	 * this is false; a touch on the second wheel resets it and hides the overlay.
	 */
	private boolean pickerTouched = false;
	/**
	 * Resource ids passed to each adapter's setAtributes. onCreateView reassigns them, so its
	 * values, not these initializers, reach the adapters.
	 */
	private int selectedColor = R.color.OKButtonBackGroundColorNormal, backgroundRes = R.drawable.cal_list_border, selectedTextColor = R.color.White, textColor = R.color.White;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
		// Attention: Don't use a null parent when the view is being inflated,
		// because it destroys any android:layout attribute that is
		// specified in the layout XML.
		rootView = inflater.inflate(R.layout.view_picker_time, container, false);

		selectButton = rootView.findViewById(R.id.picker_select);
		cancelButton = rootView.findViewById(R.id.picker_cancel);
		titleView = (TextView) rootView.findViewById(R.id.activity_title_textview);

		mobile.banking.util.AppUtil.applyFont(selectButton);
		mobile.banking.util.AppUtil.applyFont(cancelButton);
		// Reassigned on every view creation; here selectedTextColor differs from its field
		// initializer.
		selectedColor = R.color.OKButtonBackGroundColorNormal;
		backgroundRes = R.drawable.cal_list_border;
		selectedTextColor = R.color.OKButtonBackGroundColorNormal;
		textColor = R.color.White;


		// Missing keys fall back to the current field values, which are 0 on first creation.
		Bundle arguments = getArguments();
		if (arguments != null) {
			initialMinute = arguments.getInt("minute", initialMinute);
			initialHour = arguments.getInt("hour", initialHour);
			initialSecond = arguments.getInt("second", initialSecond);
			dummyTime = arguments.getInt("dummy_time", dummyTime);
			title = arguments.getString("TITLE");
			if (titleView != null) {
				mobile.banking.util.AppUtil.applyFont(titleView);
				// The three checks run in order, so when several flags are true the last one
				// checked wins: timeon over timeto over timefrom.
				if (arguments.containsKey("timefrom") && arguments.getBoolean("timefrom")) {
					titleView.setText(getString(R.string.hour_from));
				}
				if (arguments.containsKey("timeto") && arguments.getBoolean("timeto")) {
					titleView.setText(getString(R.string.hour_to));
				}
				if (arguments.containsKey("timeon") && arguments.getBoolean("timeon")) {
					titleView.setText(getString(R.string.hour_on));
				}
			}
		}

		// Values for view
		hourCount = 24;
		// Labels are plain decimal strings without padding, e.g. "7", because later code parses
		// them back with Integer.parseInt.
		hourValues = new String[hourCount];
		for (int i = 0; i < hourCount; i++)
			hourValues[i] = String.valueOf(i);

		minuteCount = 60;
		minuteValues = new String[minuteCount];
		for (int i = 0; i < minuteCount; i++)
			minuteValues[i] = String.valueOf(i);

		secondCount = 60;
		secondValues = new String[secondCount];
		for (int i = 0; i < secondCount; i++)
			secondValues[i] = String.valueOf(i);
		// When shown as a dialog, an argument title becomes the dialog title; without one, the
		// title bar feature is removed.
		Dialog dialog = getDialog();
		if (null != dialog) {
			if (title != null) {
				dialog.setTitle(title);
			}
			else
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		}


		// Retaining the instance is tried only when a dialog exists. An IllegalStateException from
		// setRetainInstance is caught and handed to NoOpLogger.log().
		if (getDialog() != null)
			try {
				setRetainInstance(true);
			} catch (IllegalStateException exc) {
				NoOpLogger.log();
			}


		return rootView;
	}

	/*
	 * Set default values and listeners
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		minuteList = (ListView) rootView.findViewById(R.id.minute_listview);
		hourList = (ListView) rootView.findViewById(R.id.hour_listview);
		secondList = (ListView) rootView.findViewById(R.id.second_listview);


		whiteBackground = new ColorDrawable(Color.rgb(255, 255, 255));

		// Only the minute wheel starts armed, so only it accepts tap-to-select before any wheel
		// has gone idle at the end of a touch.
		minuteFlag = new ScrollFlag();
		minuteFlag.armed = true;
		hourFlag = new ScrollFlag();
		secondFlag = new ScrollFlag();

		minuteState = new ScrollState();
		hourState = new ScrollState();
		secondState = new ScrollState();


		// Set adapters to wheel views
		minuteAdapter = new WheelAdapter(getActivity(), minuteValues,
		        minuteValues.length, minuteList);
		// The minute adapter starts dirty and the others clean. ACTION_DOWN on a wheel later marks
		// its own adapter dirty and clears the other two, calling notifyDataSetChanged on each
		// change.
		minuteAdapter.dirty = true;
		minuteAdapter.lastUpdate = 0;
		hourAdapter = new WheelAdapter(getActivity(), hourValues,
		        hourValues.length, hourList);
		secondAdapter = new WheelAdapter(getActivity(), secondValues, secondValues.length, secondList);
		hourAdapter.dirty = false;
		hourAdapter.lastUpdate = 0;

		secondAdapter.dirty = false;
		secondAdapter.lastUpdate = 0;

		minuteAdapter.setAtributes(textColor, selectedTextColor, selectedColor, backgroundRes);
		hourAdapter.setAtributes(textColor, selectedTextColor, selectedColor, backgroundRes);
		secondAdapter.setAtributes(textColor, selectedTextColor, selectedColor, backgroundRes);


		hourList.setAdapter(hourAdapter);
		minuteList.setAdapter(minuteAdapter);
		secondList.setAdapter(secondAdapter);

		// Initiate selected values
		TextView tmpV = hourAdapter.getView(hourAdapter.getCount() / 2,
		        null, hourList).findViewById(R.id.row_number);

		// Reads the label at the middle adapter position. Each label must be a plain integer, or
		// parseInt throws.
		int hourFirst = Integer.parseInt(tmpV.getText().toString());

		tmpV = minuteAdapter.getView(minuteAdapter.getCount() / 2,
		        null, minuteList).findViewById(R.id.row_number);

		int minuteFirst = Integer.parseInt(tmpV.getText().toString());

		tmpV = secondAdapter.getView(secondAdapter.getCount() / 2,
				null, secondList).findViewById(R.id.row_number);

		int       secondFirst = Integer.parseInt(tmpV.getText().toString());


		// Example: if the middle position is 50 and shows "2", an initialHour of 9 gives 50 + (9 -
		// 2) = 57. That lands on 9 only if adjacent positions show consecutive values.
		hourOffset = (hourAdapter.getCount() / 2) + (initialHour - hourFirst);
		minuteOffset = (minuteAdapter.getCount() / 2)
		        + (initialMinute - minuteFirst);
		secondOffset = (secondAdapter.getCount() / 2)
				+ (initialSecond - secondFirst);

		hourAdapter.selectedIndex = hourOffset;
		minuteAdapter.selectedIndex = minuteOffset;
		secondAdapter.selectedIndex = secondOffset;


		rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_layout);
		rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(
		        new ViewTreeObserver.OnGlobalLayoutListener() {
			        @SuppressWarnings("deprecation")
			        @SuppressLint("NewApi")
			        @Override
			        public void onGlobalLayout() {
				        // Removed at once so this setup runs on the first layout pass only;
				        // another pass would scroll the wheels and install the listeners again.
				        removeLayoutListener(rootLayout, this);

				        measuredHeight = rootLayout.getMeasuredHeight();


				        // Scroll the wheel views so that they show default
						// values.
				        hourList.setSelectionFromTop(hourOffset,
				                measuredHeight / 3);
				        // Each wheel puts its offset row with its top at one third of the root
				        // height, e.g. 300 px for a 900 px layout, where the selection band
				        // starts.
				        minuteList.setSelectionFromTop(minuteOffset,
				                measuredHeight / 3);
						secondList.setSelectionFromTop(secondOffset,
								measuredHeight / 3);


				        // Posted so the overlay and listeners are set up after the scroll above
				        // has been applied, when first visible positions and child positions
				        // reflect the initial selection.
				        minuteList.post(new Runnable() {
					        @Override
					        public void run() {
						        initOverlay();

						        setupListView(hourAdapter, hourList, hourScrolling,
						                hourState, hourFlag, hourIdle);
						        setupListView(minuteAdapter, minuteList, minuteScrolling,
						                minuteState, minuteFlag, minuteIdle);
						        setupListView(secondAdapter, secondList, secondScrolling,
						                secondState, secondFlag, secondIdle);

						        // Cancel finishes the whole host activity, not just the dialog.
						        cancelButton.setOnClickListener(new View.OnClickListener() {
							        public void onClick(View v) {
								        getActivity().finish();
							        }
						        });

						        selectButton.setOnClickListener(new View.OnClickListener() {
							        @Override
							        public void onClick(View v) {
								        // Reads the child at each top-row index computed once in
								        // initOverlay and parses its label; the listener must be
								        // set before this tap.
								        View hotSelectedHour = hourList.getChildAt(hourTopRow);
								        View hotSelectedMinute = minuteList
								                .getChildAt(minuteTopRow);
								        View hotSelectedSecond = secondList
										        .getChildAt(secondTopRow);

								        // Pulling out the selected hour
								        int hotSelectedHourValue = Integer
								                .parseInt(((TextView) hotSelectedHour
								                        .findViewById(R.id.row_number))
								                        .getText().toString());

								        // Pulling out the selected minute
								        int hotSelectedMinuteValue = Integer
								                .parseInt(((TextView) hotSelectedMinute
								                        .findViewById(R.id.row_number))
								                        .getText().toString());

								        // Pulling out the selected second
								        int hotSelectedSecondValue = Integer
										        .parseInt(((TextView) hotSelectedSecond
												        .findViewById(R.id.row_number))
												        .getText().toString());

								        // show selected time
								        timeListener.onTimeSelected(hotSelectedHourValue,
								                hotSelectedMinuteValue,hotSelectedSecondValue);
							        }
						        });

					        }
				        });

			        }
		        });

	}

	/**
	 * Builds a Bundle with the same keys onCreateView reads, so it can be passed back as
	 * arguments. The visible-row index comes from the minute wheel and is used for all three
	 * wheels. Any exception, such as a missing child, an overlay not yet built or a non-numeric
	 * label, makes it return null.
	 */
	public final Bundle getSavedState() {
		Bundle savedState = new Bundle();
		try {
			int division = minuteAdapter.selectedIndex
			        - minuteList.getFirstVisiblePosition();
			TextView hotSelectedHour = (TextView) hourList.getChildAt(
			        division).findViewById(R.id.row_number);
			TextView hotSelectedMinute = (TextView) minuteList.getChildAt(
			        division).findViewById(R.id.row_number);

			TextView hotSelectedSecond = (TextView) secondList
					.getChildAt(division).
					findViewById(R.id.row_number);


			// The overlay label is two-digit text; parseInt reads "05" as 5.
			TextView hotSelectedDummy = (TextView) overlayView
			        .findViewById(R.id.row_number);
			savedState.putInt("hour", Integer.parseInt(hotSelectedHour
			        .getText().toString()));
			savedState.putInt("minute", Integer.parseInt(hotSelectedMinute
			        .getText().toString()));

			savedState.putInt("second", Integer.parseInt(hotSelectedSecond
					.getText().toString()));

			savedState.putInt("dummy_time", Integer.parseInt(hotSelectedDummy
			        .getText().toString()));

			if (title != null) {
				savedState.putString("TITLE", title);
			}
			return savedState;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Installs the touch and scroll listeners for one wheel. The state, flag, scrolling and idle
	 * objects are the fragment's own fields, and initOverlay has already given state and scrolling
	 * to the adapter, so every listener and adapter sees the same values.
	 */
	@SuppressLint("ClickableViewAccessibility")
	//here we define listeners for wheel views
	final void setupListView(final WheelAdapter adapter, final ListView list,
	        final AtomicBoolean scrolling, ScrollState state,
	        final ScrollFlag flag, final AtomicBoolean idle) {
		// Starts idle so the first touch sees a resting wheel before any scroll callback arrives.
		state.state = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
		// Captured for setListsEnabled, since this inside the listeners refers to the anonymous
		// class.
		final TimePickerFragment that = this;
		//touch control
		list.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						if (list.getId() == R.id.minute_listview
								|| list.getId() == R.id.hour_listview) {
							if (!pickerTouched) {
								overlayView.setVisibility(View.VISIBLE);
							}
						} else {
							pickerTouched = false;
							overlayView.setVisibility(View.INVISIBLE);
						}

						idle.set(false);

						// reset the drag state once the list has stopped scrolling
						if (touchState == 1) {
							// A finished drag leaves touchState at 1. It is cleared only when this
							// wheel is idle, so a new touch on a still-moving wheel keeps counting
							// as a drag.
							if (state.state == AbsListView.OnScrollListener.SCROLL_STATE_FLING
							        || state.state == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
								touchState = 1;
							else if (state.state == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
								touchState = 0;
						}


						// Only one wheel accepts input at a time. The others are re-enabled on
						// ACTION_UP or ACTION_CANCEL through setListsEnabled.
						if (list.getId() == R.id.minute_listview) {
							hourList.setEnabled(false);
							secondList.setEnabled(false);
						} else if (list.getId() == R.id.hour_listview) {
							minuteList.setEnabled(false);
							secondList.setEnabled(false);
						} else if (list.getId() == R.id.second_listview) {
							minuteList.setEnabled(false);
							hourList.setEnabled(false);
						}


						// Touching one wheel disarms tap-select on the other two. Their adapters,
						// if dirty, are cleared and redrawn.
						if (list.getId() == R.id.minute_listview) {
							hourFlag.armed = false;
							secondFlag.armed = false;
							if (hourAdapter.dirty) {
								hourAdapter.dirty = false;
								hourAdapter.lastUpdate = 0;
								hourAdapter.notifyDataSetChanged();
							}
							if (secondAdapter.dirty) {
								secondAdapter.dirty = false;
								secondAdapter.lastUpdate = 0;
								secondAdapter.notifyDataSetChanged();
							}
						} else if (list.getId() == R.id.hour_listview) {
							minuteFlag.armed = false;
							secondFlag.armed = false;
							if (minuteAdapter.dirty) {
								minuteAdapter.dirty = false;
								minuteAdapter.lastUpdate = 0;
								minuteAdapter.notifyDataSetChanged();
							}
							if (secondAdapter.dirty) {
								secondAdapter.dirty = false;
								secondAdapter.lastUpdate = 0;
								secondAdapter.notifyDataSetChanged();
							}
						} else if (list.getId() == R.id.second_listview) {
							minuteFlag.armed = false;
							hourFlag.armed = false;
							if (minuteAdapter.dirty) {
								minuteAdapter.dirty = false;
								minuteAdapter.lastUpdate = 0;
								minuteAdapter.notifyDataSetChanged();
							}
							if (hourAdapter.dirty) {
								hourAdapter.dirty = false;
								hourAdapter.lastUpdate = 0;
								hourAdapter.notifyDataSetChanged();
							}
						}

						// Looks for another wheel still flinging. For the minute wheel the second
						// is checked before the hour, and so on; only the first match is stopped.
						ListView flingList = null;

						if (list.getId() == R.id.minute_listview) {
							if (secondState.state == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
								flingList = secondList;
							} else if (hourState.state == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
								flingList = hourList;
							}
						} else if (list.getId() == R.id.second_listview) {
							if (minuteState.state == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
								flingList = minuteList;
							} else if (hourState.state == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
								flingList = hourList;
							}
						} else if (list.getId() == R.id.hour_listview) {
							if (minuteState.state == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
								flingList = minuteList;
							} else if (secondState.state == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
								flingList = secondList;
							}
						}

						if (flingList != null) {
							// Force fling to stop
							try {
								// Reaches AbsListView's private fling runnable by reflection and
								// calls its endFling. If the field or method is absent, the
								// exception is swallowed and the fling goes on.
								Field declaredField = android.widget.AbsListView.class
								        .getDeclaredField("mFlingRunnable");
								declaredField.setAccessible(true);
								Object flingRunnable = declaredField.get(flingList);
								if (flingRunnable != null) {
									Method declaredMethod = Class.forName(
									        "android.widget.AbsListView$FlingRunnable")
									        .getDeclaredMethod("endFling");
									declaredMethod.setAccessible(true);
									declaredMethod.invoke(flingRunnable);
								}
							} catch (Exception e) {
							}
						}
						scrolling.set(true);

						// This wheel's adapter becomes dirty and is redrawn once; later touches
						// skip this while it stays dirty.
						if (!adapter.dirty) {
							adapter.dirty = true;
							adapter.lastUpdate = 0;
							adapter.notifyDataSetChanged();
						}
						break;
					case MotionEvent.ACTION_MOVE:
						touchState = 1;
						pickerTouched = true;
						break;
					case MotionEvent.ACTION_CANCEL:
						// A cancelled gesture re-enables all wheels and clears scrolling, with no
						// tap handling or re-arming.
						setListsEnabled(that);
						scrolling.set(false);
						break;
					case MotionEvent.ACTION_UP:
						// Called because this listener consumes raw touches; it keeps click
						// handling and accessibility events working.
						v.performClick();
						setListsEnabled(that);
						scrolling.compareAndSet(true, false);

						// Treated as a tap only if no ACTION_MOVE arrived since touchState was
						// last cleared.
						if (touchState != 1) {
							double touchedY = Math.ceil(event.getY());
							if (flag.armed) {
								// Finds the visible child whose span, widened upward by the
								// divider height, holds the touch y. Example: a row from 360 to
								// 420 with a 2 px divider takes touches from 358 to 420.
								for (int j = 0; j <= (list
								        .getLastVisiblePosition() - list
								        .getFirstVisiblePosition()); j++) {
									View tmp = list.getChildAt(j);
									if (tmp != null) {
										if ((touchedY >= (tmp.getTop() - list
										        .getDividerHeight()))
										        && (touchedY <= (tmp.getBottom()))) {
											// A hit on the row at minuteTopRow does nothing; this
											// index is used for every wheel. Any other row is
											// scrolled so its top reaches measuredHeight / 3 over
											// 1000 ms and becomes selectedIndex.
											if (j != minuteTopRow) {
												list.smoothScrollBy(tmp.getTop()
												        - (measuredHeight / 3),
												        1000);
												adapter.selectedIndex = j
												        + list.getFirstVisiblePosition();
												adapter.notifyDataSetChanged();
											}
											break;
										}
									}
								}
							}
						}

						// Re-arms tap-select only if this wheel is idle when the finger lifts;
						// otherwise the flag keeps its value.
						if (state.state == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
							flag.armed = true;
						}
					}

				// Returning false lets the ListView handle the event too, so dragging and flinging
				// still work.
				return false;
			}
		});

		// scroll listener
		list.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Recorded on every change, because touches on other wheels read it to find
				// flings.
				state.state = scrollState;

				// only if user has removed finger from list view and we haven't
				// touched somewhere else
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				        && !scrolling.get()) {

					// Held on the fragment while the shared band bounds are used. They are
					// computed once from the first visible row's height: measuredHeight 900 and
					// row height 60 give center 330 and bottom 360.
					synchronized (TimePickerFragment.this) {
						for (int j = 0; j <= (list
						        .getLastVisiblePosition() - list
						        .getFirstVisiblePosition()); j++) {
							View tmp = list.getChildAt(j);
							if (tmp != null) {
								if (selectionCenter == 0) {
									selectionCenter = measuredHeight / 3
									        + ((tmp.getHeight() / 2));
									selectionBottom = measuredHeight / 3
									        + (tmp.getHeight());
								}
								// Snaps the first visible row that fits one of four cases, using
								// band top 300, center 330 and bottom 360. Here, a top from 300
								// minus half the divider up to 329 scrolls by top - 300, so top
								// 310 moves up 10.
								if ((tmp.getTop() >= ((measuredHeight / 3)
								        - (list.getDividerHeight() / 2)))
								        && tmp.getTop() < selectionCenter) {
									final int tmpTop = tmp.getTop();
									final int tmpJ = j + list.getFirstVisiblePosition();
									// Posted so the selection change and smooth scroll run after
									// this scroll callback returns.
									list.post(new Runnable() {

										@Override
										public void run() {
											adapter.selectedIndex = tmpJ;
											adapter.notifyDataSetChanged();
											list.smoothScrollBy(tmpTop
											        - (measuredHeight / 3),
											        1000);
										}
									});
									break;
								}
								else if (tmp.getBottom() >= selectionCenter
								        && tmp.getBottom() <= selectionBottom
								                + (list.getDividerHeight() / 2)) {
									// A bottom from 330 to 360 plus half the divider lines up with
									// 300 + row height; e.g. bottom 340 scrolls by 340 - 360 =
									// -20.
									final int tmpBottom = tmp.getBottom();
									final int tmpHeight = tmp.getHeight();
									final int tmpJ = j + list.getFirstVisiblePosition();
									list.post(new Runnable() {

										@Override
										public void run() {
											adapter.selectedIndex = tmpJ;
											adapter.notifyDataSetChanged();
											list.smoothScrollBy(
											        tmpBottom
											                - (measuredHeight / 3 + tmpHeight),
											        1000);
										}
									});
									break;
								}
								else if ((tmp.getBottom() <= selectionCenter && tmp.getBottom() > (measuredHeight / 3))
								        && tmp.getBottom() + (list.getDividerHeight() / 2) >= selectionCenter) {
									// A bottom above 300 but at or before 330, and within half a
									// divider of 330, gets the same bottom alignment.
									final int tmpBottom = tmp.getBottom();
									final int tmpHeight = tmp.getHeight();
									final int tmpJ = j + list.getFirstVisiblePosition();
									list.post(new Runnable() {

										@Override
										public void run() {
											adapter.selectedIndex = tmpJ;
											adapter.notifyDataSetChanged();
											list.smoothScrollBy(
											        tmpBottom
											                - (measuredHeight / 3 + tmpHeight),
											        1000);
										}
									});
									break;
								}
								else if (tmp.getTop() >= selectionCenter
								        && tmp.getTop() < selectionBottom) {
									// A top from 330 to 359 snaps only if within half a divider of
									// the center, scrolling by top - 300; otherwise the scan goes
									// on to the next row.
									if (tmp.getTop() - (list.getDividerHeight() / 2) <= selectionCenter) {
										final int tmpTop = tmp.getTop();
										final int tmpJ = j + list.getFirstVisiblePosition();
										list.post(new Runnable() {

											@Override
											public void run() {
												adapter.selectedIndex = tmpJ;
												adapter.notifyDataSetChanged();
												list.smoothScrollBy(tmpTop
												        - (measuredHeight / 3),
												        1000);
											}
										});
										break;
									}
								}
							}
						}
					}
					// Set whether or not a row was snapped.
					idle.set(true);
				}
			}

			@Override
			public void onScroll(AbsListView listView, int firstVisibleItem,
			        int visibleItemCount, int totalItemCount) {
			}
		});
	}

	/**
	 * Lets the layout listener detach itself after its first call.
	 */
	public static void removeLayoutListener(View v, ViewTreeObserver.OnGlobalLayoutListener listener) {
		v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
	}

	/**
	 * Re-enables all three wheels, undoing the disabling done on ACTION_DOWN.
	 */
	private static void setListsEnabled(TimePickerFragment picker) {
		picker.minuteList.setEnabled(true);
		picker.secondList.setEnabled(true);
		picker.hourList.setEnabled(true);
	}


	// Overlay code
	/**
	 * Overlay row placed at the selected row.
	 */
	private View overlayView;

	// Computes the selected rows and builds the overlay row
	private void initOverlay() {
		// Converts each selected adapter position to a visible child index, e.g. selectedIndex 57
		// with first visible 54 gives row 3.
		hourTopRow = hourAdapter.selectedIndex
		        - hourList.getFirstVisiblePosition();
		minuteTopRow = minuteAdapter.selectedIndex
		        - minuteList.getFirstVisiblePosition();
		secondTopRow = secondAdapter.selectedIndex
				- secondList.getFirstVisiblePosition();

		// shared top row among three wheel views!!!
		WheelAdapter.sharedTopRow = minuteTopRow;

		// Gives the adapters the same state and scrolling objects that setupListView later
		// updates, so they see each wheel's scroll state as it changes.
		hourAdapter.scrollState = hourState;
		minuteAdapter.scrollState = minuteState;
		secondAdapter.scrollState = secondState;

		hourAdapter.scrolling = hourScrolling;
		minuteAdapter.scrolling = minuteScrolling;
		secondAdapter.scrolling = secondScrolling;

		// The overlay copies the size and position of the second wheel's row at minuteTopRow,
		// which needs the layout done before this runs.
		View tmpRowV = secondList.getChildAt(minuteTopRow);

		LayoutInflater eInflater = (LayoutInflater) getActivity()
		        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated with no parent, so the XML root's layout params are dropped; explicit params
		// are set below.
		overlayView = eInflater.inflate(R.layout.view_calendar_row,
		        null);



		RelativeLayout.LayoutParams rP = new RelativeLayout.LayoutParams(
				tmpRowV.getWidth(), tmpRowV.getHeight());

		overlayView.setLayoutParams(rP);

		int[] posXY = new int[2];

		tmpRowV.getLocationInWindow(posXY);

		// X comes from the row's position in the window, and Y from its position within its list.
		overlayView.setX(posXY[0]);
		overlayView.setY(tmpRowV.getY());

		// Shows dummyTime, or initialSecond when dummyTime is 0, as two digits, e.g. 5 becomes
		// "05".
		int bgV = dummyTime == 0 ? initialSecond : dummyTime;
		((TextView) overlayView.findViewById(R.id.row_number)).setText(String
				.format("%02d", bgV));

		overlayView.setBackgroundResource(selectedColor);
	}

	// Added for TimePickerActivity: keeps the picker's state under the key for its recreation (getSavedState).
	public final void saveState(Bundle outState, String key) {
		// Stores the getSavedState result under key. It is null when that read failed, so a later
		// getBundle(key) returns null.
		outState.putBundle(key, getSavedState());
	}
}
