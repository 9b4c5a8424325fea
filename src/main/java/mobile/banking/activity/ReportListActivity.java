/*
 * Lists stored transaction reports and lets the user search, open and delete them; subclasses
 * supply the record store, the loader, the detail screen and the row title. initForm loads
 * records, turns them into list rows filtered by searchText, and wires the adapter, the tap
 * listeners and a per-row delete action. refreshList reloads from the subclass and rebuilds the
 * adapter's rows on resume, after every search edit and after each delete. A select mode on the
 * adapter decides whether a tap opens a report or marks it; the back key leaves that mode, and the
 * delete paths go through the store and close the screen through onListEmpty once nothing is left.
 * attachBaseContext adds a reflective integrity check that compares two values and throws on
 * mismatch, keeping its result in static fields for a limited time.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

import mob.banking.android.R;

import mobile.banking.dialog.MessageBoxController;

import o.AnimatedStateListDrawableCompat$AnimatedVectorDrawableTransition;
import entity.TransactionRecord;
import util.DateFormatter;
import o.DeleteAllClickListener;
import o.ReportFlagListener;
import mobile.banking.adapter.ActionItem;
import o.MessageBox;
import o.ReflectionLoader;
import o.ReportItemClickListener;
import o.ReportItemLongClickListener;
import o.ReportListAdapter;
import o.ReportListItem;
import support.TextNormalizer;
import o.TamperReport;
import service.TransactionService;

/**
 * The record id (recId) is what links a list row to its TransactionRecord; every delete path
 * searches reports by that id.
 */
public abstract class ReportListActivity extends GeneralActivity implements TextWatcher {
	@Override
	public boolean hasActionButton() { // no OK button on this screen (its layout has none)
		return false;
	}


	/**
	 * Read by decodeStringA, and indexed at fixed positions (5, 7, 9, 14, 17, 30) by
	 * attachBaseContext to derive decoding keys.
	 */
	public static final byte[] stringData = {};
	public static final int stringDataSeed;
	/**
	 * Read by decodeStringB; attachBaseContext takes its key bytes from positions 0 and 5.
	 */
	private static byte[] stringDataB;
	public static final int stringDataBSeed;
	/**
	 * Key words for decodeCipherString; each entry is XORed with a 64-bit constant and cast to
	 * int, so only the low 32 bits survive.
	 */
	private static int[] keyData;

	private ListView reportListView;
	public Button deleteAllButton;
	/**
	 * Lowercased, normalized filter; null or empty lists every record.
	 */
	public String searchText = "";
	public ReportListAdapter adapter;
	/**
	 * Unfiltered result of the last loadReports call; replaced on every refreshList.
	 */
	private ArrayList<TransactionRecord> reports;
	private EditText searchField;

	/**
	 * Store whose deleteReport and deleteAll carry out every deletion on this screen.
	 */
	protected abstract TransactionService getReportManager();

	/**
	 * Started on a row tap outside select mode; it receives the record as the "report" extra.
	 */
	protected abstract Class<?> getDetailActivityClass();

	/**
	 * Called by initForm and by every refreshList, and the returned list replaces reports each
	 * time.
	 */
	protected abstract ArrayList<TransactionRecord> loadReports();

	protected abstract String getReportTitle(TransactionRecord report);

	@Override
	protected void initForm() {
		// reports must be set before buildListItems, which iterates it.
		reports = loadReports();
		ArrayList<ReportListItem> items = buildListItems();

		ArrayList<ActionItem> operationList = new ArrayList<>();
		operationList.add(new ActionItem(R.drawable.delete, "",
				view -> {

					// A null view, or a tag that is not a ReportListItem, leaves the list
					// untouched.
					if (view != null && view.getTag() != null && view.getTag() instanceof ReportListItem) {
						ReportListItem item = (ReportListItem) view.getTag();
						int repId = item.recId;
						// The loop does not stop at the first match, so every record sharing that
						// recId is deleted.
						for (int i = 0; i < reports.size(); i++) {
							if (repId == reports.get(i).getRecId()) {
								TransactionRecord selectedReport = reports.get(i);
								getReportManager().deleteReport(selectedReport);
							}
						}
						// Reload first so that the count below reflects the store after deletion;
						// an empty result closes the screen.
						refreshList();
						if(adapter.getCount()==0)
							onListEmpty();
					}
				}));

		// The adapter keeps its own items list; later refreshes change adapter.items in place
		// instead of building a new adapter.
		adapter = new ReportListAdapter(items, this, operationList);
		searchField = findViewById(R.id.searchField);
		searchField.addTextChangedListener(this);
		// reportListView is assigned in initLayout, so that must have run before this point.
		reportListView.setAdapter(adapter);
		reportListView.setOnItemClickListener(new ReportItemClickListener(this));
		reportListView.setOnItemLongClickListener(new ReportItemLongClickListener(this));

		super.initForm();
		deleteAllButton.setOnClickListener(new DeleteAllClickListener(this));
	}

	/**
	 * Outside select mode this opens the detail activity for the tapped row; in select mode it
	 * flips that row's selected flag and redraws.
	 */
	public final void onReportItemClick(int position) {
		if (!adapter.selectMode) {
			Context context = getApplicationContext();
			Intent intent = new Intent(context, getDetailActivityClass());
			intent.putExtra("report", ((ReportListItem) adapter.getItem(position)).report);
			startActivity(intent);
		} else {
			((ReportListItem) adapter.getItem(position)).selected = !((ReportListItem) adapter.getItem(position)).selected;
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Back first leaves select mode: it clears every selection, restores the delete-all label and
	 * consumes the key; only when no selection is active does back reach the superclass.
	 */
	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent e) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (adapter.selectMode) {
				deleteAllButton.setText("حذف همه");
				for (int i = 0; i < adapter.getCount(); i++) {
					((ReportListItem) adapter.getItem(i)).selected = false;
				}
				adapter.selectMode = false;
				adapter.notifyDataSetChanged();
				return true;
			} else {
				return super.onKeyDown(keyCode, e);
			}
		} else {
			return super.onKeyDown(keyCode, e);
		}
	}

	/**
	 * Walks reports in order, so rows keep the order of loadReports and include only records whose
	 * searchable text contains the filter.
	 */
	protected ArrayList<ReportListItem> buildListItems() {

		ArrayList<ReportListItem> items = new ArrayList<>();

		for (int i = 0; i < reports.size(); i++) {
			TransactionRecord report = reports.get(i);
			// When the filter is a fragment of a fixed status phrase, it becomes its trimmed form
			// with a leading space before matching.
			if(searchText!=null && searchText.length()>0 && "تراکنش موفق".contains(searchText)) {
				searchText = " " + searchText.trim();
			}
			if (searchText == null || searchText.equals("") || report.getSearchableText().contains(searchText)) {
				String title = getReportTitle(report);
				// The date is read with "/" separators and formatted by DateFormatter for the
				// row's left-hand text.
				String summary = report.getDate("/");

				int stateLogo = report.getStatus().equals("") ? R.drawable.success : report.getStatus().equals("") ? R.drawable.suspend : R.drawable.fail;
				String leftContent = DateFormatter.format(summary);
				// This id is the only link from the row back to its record for the delete paths.
				int repId = reports.get(i).getRecId();

				items.add(new ReportListItem(repId, title, leftContent, report.details, stateLogo, report));
			}
		}

		return items;
	}

	@Override
	protected final boolean isOptionEnabled() {
		return false;
	}

	/**
	 * Binds the layout and the two views that initForm and refreshList rely on.
	 */
	@Override
	protected final void initLayout() {
		setContentView(R.layout.activity_report_list);
		reportListView = findViewById(R.id.reportListView);
		deleteAllButton = findViewById(R.id.deleteAll);
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
	}

	/**
	 * Rebuilds the rows through the current filter and hides both the list and the delete-all
	 * button when no row matches. Example: a search that matches nothing hides both views but
	 * leaves the screen open; only the delete paths call onListEmpty.
	 */
	protected void refreshList() {
		reports = loadReports();
		adapter.items.clear();
		adapter.items.addAll(buildListItems());
		adapter.notifyDataSetChanged();

		if (adapter.getCount() == 0) {
			deleteAllButton.setVisibility(View.GONE);
			reportListView.setVisibility(View.GONE);
		} else {
			deleteAllButton.setVisibility(View.VISIBLE);
			reportListView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading here picks up records changed while this screen was paused.
		refreshList();
	}
	/**
	 * Chooses the prompt by isSelectMode; cancel only dismisses the box, and OK runs a
	 * ReportFlagListener carrying the same flag.
	 */
	public void showDeleteConfirmDialog(boolean isSelectMode) {
		String txt;
		if (isSelectMode)
			txt = "آیا می‌خواهید گزارش‌های انتخاب شده را حذف نمایید؟";
		else
			txt = "آیا می‌خواهید گزارش‌های یافت شده را حذف نمایید؟";

		// Built on GeneralActivity.currentActivity rather than on this, so it shows over whatever
		// activity that field holds.
		MessageBox.Builder dialog = new MessageBox.Builder(GeneralActivity.currentActivity);
		MessageBoxController.Builder messageBoxController = dialog.params;
		messageBoxController.message = txt;
		messageBoxController.negativeText = dialog.params.context.getText(R.string.cmd_Cancel);
		messageBoxController.negativeListener = null;

		ReportFlagListener onRight = new ReportFlagListener(this, isSelectMode);
		messageBoxController.positiveText = messageBoxController.context.getText(R.string.cmd_Ok);
		messageBoxController.positiveListener = onRight;
		// Cancelable, so the box can be dismissed without choosing either button.
		messageBoxController.cancelable = true;

		dialog.show();
	}

	/**
	 * With isSelectOption false every row now shown, meaning every record matching the search, is
	 * deleted; with true only the selected rows are. Rows are walked from the last index down so
	 * that removing row i does not shift rows not yet visited. Example: three rows with 0 and 2
	 * selected: i=2 is removed, i=1 is skipped, i=0 is removed, leaving one row.
	 */
	public final void deleteReports(boolean isSelectOption) {
		if (adapter != null) {
			for (int i = adapter.getCount() - 1; i >= 0; i--) {
				if (!isSelectOption || ((ReportListItem) adapter.getItem(i)).selected) {
					int repId = ((ReportListItem) adapter.getItem(i)).recId;
					// break stops after the first record with that id, unlike the per-row delete
					// action.
					for (int j = 0; j < reports.size(); j++) {
						if (reports.get(j).getRecId() == repId) {
							TransactionRecord selectedReport = reports.get(j);
							getReportManager().deleteReport(selectedReport);
							break;
						}
					}
					adapter.items.remove(i);
				}
			}
			adapter.selectMode = false;
			// refreshList rebuilds adapter.items from the store, so the removals above only hold
			// until this call.
			refreshList();
			deleteAllButton.setText("حذف همه");
		}

		// reports is the fresh, unfiltered load, so the screen closes only when the store is
		// empty, not when the filter hides every row.
		if (reports.size() == 0) {
			onListEmpty();
		}
	}
	/**
	 * Clears the whole store, whatever the search filter or selection, and then closes the screen.
	 */
	public final void deleteAllReports() {
		getReportManager().deleteAll();
		onListEmpty();
	}

	/**
	 * Behaves the same as deleteReports(true).
	 */
	public final void deleteSelectedReports() {
		if (adapter != null) {
			for (int i = adapter.getCount() - 1; i >= 0; i--) {
				if (((ReportListItem) adapter.getItem(i)).selected) {
					int repId = ((ReportListItem) adapter.getItem(i)).recId;
					for (int j = 0; j < reports.size(); j++) {
						if (reports.get(j).getRecId() == repId) {
							TransactionRecord selectedReport = reports.get(j);
							getReportManager().deleteReport(selectedReport);
							break;
						}
					}
					adapter.items.remove(i);
				}
			}
			adapter.selectMode = false;
			refreshList();
			deleteAllButton.setText("حذف همه");
		}

		if (reports.size() == 0) {
			onListEmpty();
		}
	}

	/**
	 * Default closes the screen; subclasses can override this to stay open.
	 */
	protected void onListEmpty() {
		finish();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	/**
	 * Each edit trims, lowercases with the device locale and normalizes the query, then rebuilds
	 * the rows. Matching is a plain contains on getSearchableText, so a record is found only if
	 * its text uses the same form.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		searchText = searchField.getText().toString().trim().toLowerCase(Locale.getDefault());
		searchText = TextNormalizer.normalize(searchText);
		refreshList();
	}

	// Decodes an obfuscated string from 32-bit blocks with a 16-round Feistel cipher keyed by keyData.
	private static void decodeCipherString(int charCount, int[] data, Object[] out) {
		AnimatedStateListDrawableCompat$AnimatedVectorDrawableTransition cipherState = new AnimatedStateListDrawableCompat$AnimatedVectorDrawableTransition();
		char[] block = new char[4];
		// Two chars per input int; charCount then trims the padding from the final block.
		char[] chars = new char[data.length * 2];
		int[] key = keyData;
		if (key != null) {
			int keyLength = key.length;
			int[] decodedKey = new int[keyLength];
			for (int i = 0; i < keyLength; i++) {
				decodedKey[i] = (int) (key[i] ^ 0x29bdbeec9374ea12L);
			}
			key = decodedKey;
		}
		// roundKeys gets a second, independent decoded copy of keyData.
		int keyLength = key.length;
		int[] roundKeys = new int[keyLength];
		int[] sourceKey = keyData;
		if (sourceKey != null) {
			int sourceLength = sourceKey.length;
			int[] decodedKey = new int[sourceLength];
			for (int i = 0; i < sourceLength; i++) {
				decodedKey[i] = (int) (sourceKey[i] ^ 0x29bdbeec9374ea12L);
			}
			sourceKey = decodedKey;
		}
		System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);

		cipherState.asInterface = 0;
		// Each pass takes two ints (64 bits), so an odd data length reads past the end and throws.
		while (cipherState.asInterface < data.length) {
			block[0] = (char) (data[cipherState.asInterface] >> 16);
			block[1] = (char) data[cipherState.asInterface];
			block[2] = (char) (data[cipherState.asInterface + 1] >> 16);
			block[3] = (char) data[cipherState.asInterface + 1];
			cipherState.asBinder = (block[0] << 16) + block[1];
			cipherState.read = (block[2] << 16) + block[3];
			AnimatedStateListDrawableCompat$AnimatedVectorDrawableTransition.asBinder(roundKeys);
			// Sixteen rounds: XOR the left half with a round key, mix it through the state class's
			// function into the right half, then swap the halves.
			for (int round = 0; round < 16; round++) {
				cipherState.asBinder ^= roundKeys[round];
				cipherState.read = AnimatedStateListDrawableCompat$AnimatedVectorDrawableTransition.RemoteActionCompatParcelizer(cipherState.asBinder)
						^ cipherState.read;
				int swap = cipherState.asBinder;
				cipherState.asBinder = cipherState.read;
				cipherState.read = swap;
			}
			// Undo the final swap, then XOR with round keys 16 and 17, so keyData needs at least
			// 18 entries.
			int swap = cipherState.asBinder;
			cipherState.asBinder = cipherState.read;
			cipherState.read = swap;
			cipherState.read ^= roundKeys[16];
			cipherState.asBinder ^= roundKeys[17];
			int leftHalf = cipherState.asBinder;
			int rightHalf = cipherState.read;
			block[0] = (char) (cipherState.asBinder >>> 16);
			block[1] = (char) cipherState.asBinder;
			block[2] = (char) (cipherState.read >>> 16);
			block[3] = (char) cipherState.read;
			AnimatedStateListDrawableCompat$AnimatedVectorDrawableTransition.asBinder(roundKeys);
			chars[cipherState.asInterface * 2] = block[0];
			chars[cipherState.asInterface * 2 + 1] = block[1];
			chars[cipherState.asInterface * 2 + 2] = block[2];
			chars[cipherState.asInterface * 2 + 3] = block[3];
			cipherState.asInterface += 2;
		}
		// charCount must not exceed data.length * 2, or the String constructor throws.
		out[0] = new String(chars, 0, charCount);
	}

	// Decodes an obfuscated string from stringDataB.
	private static void decodeStringB(short lengthKey, byte offsetKey, byte indexKey, Object[] out) {
		// Output is 2 * lengthKey + 16 bytes, so lengthKey 0 gives 16; the first byte is offsetKey
		// + 105, and table reading starts just after index indexKey + 4.
		int length = lengthKey * 2 + 16;
		byte[] data = ReportListActivity.stringDataB;
		int value = offsetKey + 105;
		int index = indexKey + 4;
		byte[] buffer = new byte[length];
		int pos;
		if (data == null) {
			value = index - length + 2;
			pos = 0;
		} else {
			pos = 0;
		}
		// Each later byte is the previous byte minus the next table byte, plus 2; the loop ends
		// once length bytes are written.
		while (true) {
			index++;
			int next = pos + 1;
			buffer[pos] = (byte) value;
			if (next == length) {
				// The String(byte[], int) constructor with hibyte 0 maps each byte to a char from
				// 0 to 255.
				out[0] = new String(buffer, 0);
				return;
			}
			byte delta = data[index];
			pos = next;
			value = value - delta + 2;
		}
	}

	// Decodes an obfuscated string from stringData.
	private static void decodeStringA(byte offsetKey, short lengthKey, short indexKey, Object[] out) {
		// Reading starts just after index 37 - indexKey, the first byte is 111 - offsetKey, and
		// the length is 2 * lengthKey + 8, so 8 bytes for lengthKey 0; each later byte adds the
		// next table byte and subtracts 2.
		int index = 37 - indexKey;
		int value = 111 - offsetKey;
		byte[] data = stringData;
		int length = lengthKey * 2 + 8;
		byte[] buffer = new byte[length];
		int pos;
		if (data == null) {
			value = length + value - 2;
			pos = 0;
		} else {
			pos = 0;
		}
		while (true) {
			int next = pos + 1;
			buffer[pos] = (byte) value;
			index++;
			if (next == length) {
				out[0] = new String(buffer, 0);
				return;
			}
			value = value + data[index] - 2;
			pos = next;
		}
	}

	// Runtime integrity check: resolves its classes and members by reflection, caches the result
	// in static fields and throws when the two checked values differ.
	@Override
	public void attachBaseContext(Context base) {
		try {
			super.attachBaseContext(base);
			if (stringData.length == 0) return; // integrity tables not in the source: check skipped
			Object[] result;
			// Leaving checkCache leads to a fresh computation, while leaving loadResult jumps
			// straight to the final comparison with a cached result.
			loadResult: {
				byte nameKey;
				checkCache: {
					long validUntil;
					long currentTime;
					try {
						long uptimeMillis = SystemClock.uptimeMillis();
						// With positive uptime the sign term is 1, giving 12; each
						// ReflectionLoader.load of the holder class resolves to the arguments (12,
						// 196, 0). Example: Color.rgb(0, 0, 0) is -16777216, and adding 16777228
						// gives 12.
						int classId = 13 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
						int classOffset = TextUtils.indexOf("", "", 0) + 196;
						float minVolume = AudioTrack.getMinVolume();
						Class holderClass = (Class) ReflectionLoader.load(classId, classOffset,
								(char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
						nameKey = (byte) 29;
						byte lengthKey = (byte) stringData[5];
						byte indexKey = (byte) -stringData[9];
						Object[] fieldName = new Object[1];
						decodeStringA(nameKey, lengthKey, indexKey, fieldName);
						// A stored time of -1 marks no cached result and forces a recomputation.
						long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
						if (storedTime == -1L) {
							break checkCache;
						}
						// A cached result counts as valid while the stored time plus 1881 is not
						// earlier than the current reading of a clock found by reflection.
						validUntil = storedTime + 1881L;
						int classNameLength = Gravity.getAbsoluteGravity(0, 0) + 22;
						int[] classNameData = {};
						Object[] className = new Object[1];
						decodeCipherString(classNameLength, classNameData, className);
						Class<?> clockClass = Class.forName((String) className[0]);
						int methodNameLength = 15 - TextUtils.getOffsetAfter("", 0);
						int[] methodNameData = {};
						Object[] methodName = new Object[1];
						decodeCipherString(methodNameLength, methodNameData, methodName);
						currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
					} catch (Exception e) {
						// Any reflective failure in this block becomes a bare RuntimeException.
						throw new RuntimeException();
					}
					// Within the window, the cached result array is read from the holder class and
					// the whole computation below is skipped.
					if (validUntil >= currentTime) {
						Class holderClass = (Class) ReflectionLoader.load((ViewConfiguration.getTapTimeout()
								>> 16) + 12, 196 - View.getDefaultSize(0, 0), (char) (TextUtils.indexOf("", '0') + 1));
						byte[] data = stringData;
						byte offsetKey = (byte) data[17];
						byte lengthKey = (byte) data[14];
						byte indexKey = (byte) data[17];
						Object[] fieldName = new Object[1];
						decodeStringA(offsetKey, lengthKey, indexKey, fieldName);
						result = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
						break loadResult;
					}
				}
				Context applicationContext;
				// A null base gives a null context, and without an application context the method
				// returns without checking.
				if (base != null) {
					applicationContext = base.getApplicationContext();
				} else {
					applicationContext = base;
				}

				if (applicationContext == null) {
					return;
				}
				int intValue;
				try {
					Object[] args = {this};
					byte lengthKey = (byte) (stringDataB[5] - 1);
					byte offsetKey = (byte) stringDataB[5];
					byte indexKey = (byte) (stringDataB[0] + 1);
					Object[] className = new Object[1];
					decodeStringB(lengthKey, offsetKey, indexKey, className);
					Class<?> helperClass = Class.forName((String) className[0]);
					byte methodKey = (byte) (stringDataB[5] - 1);
					byte methodIndexKey = (byte) -stringDataB[5];
					Object[] methodName = new Object[1];
					decodeStringB(methodKey, (byte) methodKey, methodIndexKey, methodName);
					// A helper found by name is called with this activity, and its int result
					// becomes an argument to the checking method.
					intValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
				} catch (Throwable th) {
					// The cause is unwrapped so that the underlying error propagates instead of
					// the reflection wrapper.
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
				Object keyObject;
				try {
					Object[] args = {-1092220193};
					// Constructor and method handles are cached in ReflectionLoader.cache under
					// fixed ids, so the lookup runs only when no entry exists yet.
					Object constructor = ReflectionLoader.cache.get(694964191);
					if (constructor == null) {
						int classId = 16 - TextUtils.indexOf("", "", 0, 0);
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						constructor = ((Class) ReflectionLoader.load(classId,
								181 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
								(char) TextUtils.getTrimmedLength(""))).getDeclaredConstructor(int.class);
						ReflectionLoader.cache.put(694964191, constructor);
					}
					// Builds the key object from a fixed int argument.
					keyObject = ((Constructor) constructor).newInstance(args);
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
				try {
					// The arguments are the application context, the helper's int, the constant 32
					// and the key object, matching the looked-up signature (Context, int, int, key
					// class).
					Object[] args = new Object[4];
					args[3] = keyObject;
					args[2] = 32;
					args[1] = intValue;
					args[0] = applicationContext;
					Object method = ReflectionLoader.cache.get(465804528);
					if (method == null) {
						Class checkerClass = (Class) ReflectionLoader.load(Gravity.getAbsoluteGravity(0, 0)
								+ 12, TextUtils.getCapsMode("", 0, 0) + 196, (char) KeyEvent.normalizeMetaState(0));
						byte offsetKey = (byte) (stringData[30] - 1);
						byte lengthKey = (byte) stringData[17];
						byte indexKey = (byte) stringData[7];
						Object[] methodName = new Object[1];
						decodeStringA(offsetKey, lengthKey, indexKey, methodName);
						method = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
								(Class) ReflectionLoader.load(Drawable.resolveOpacity(0, 0) + 17,
										291 - (ViewConfiguration.getScrollBarSize() >> 8),
										(char) (View.resolveSize(0, 0) + 49338)));
						ReflectionLoader.cache.put(465804528, method);
					}
					// The returned array holds the two int arrays compared at the end.
					result = (Object[]) ((Method) method).invoke(null, args);
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
				int classId = Color.rgb(0, 0, 0) + 16777228;
				long elapsedRealtime = SystemClock.elapsedRealtime();
				Class holderClass = (Class) ReflectionLoader.load(classId,
						197 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
						(char) (ViewConfiguration.getLongPressTimeout() >> 16));
				byte[] data = stringData;
				byte offsetKey = (byte) data[17];
				byte lengthKey = (byte) data[14];
				byte indexKey = (byte) data[17];
				Object[] resultFieldName = new Object[1];
				decodeStringA(offsetKey, lengthKey, indexKey, resultFieldName);
				// Stores the fresh result in the same field the cached path reads, followed by the
				// current time in the timestamp field, so the next call within the window reuses
				// it.
				holderClass.getField((String) resultFieldName[0]).set(null, result);
				long currentTime;
				try {
					int classNameLength = TextUtils.indexOf("", '0', 0) + 23;
					int[] classNameData = {};
					Object[] className = new Object[1];
					decodeCipherString(classNameLength, classNameData, className);
					Class<?> clockClass = Class.forName((String) className[0]);
					int methodNameLength = 15 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
					int[] methodNameData = {};
					Object[] methodName = new Object[1];
					decodeCipherString(methodNameLength, methodNameData, methodName);
					currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
				} catch (Exception e) {
					throw new RuntimeException();
				}
				Long storedTime = currentTime;
				Class timeHolderClass = (Class) ReflectionLoader.load(12 - Gravity.getAbsoluteGravity(0, 0),
						KeyEvent.normalizeMetaState(0) + 196, (char) View.MeasureSpec.getMode(0));
				byte[] nameData = stringData;
				byte timeLengthKey = (byte) nameData[5];
				byte timeIndexKey = (byte) -nameData[9];
				Object[] timeFieldName = new Object[1];
				// nameKey was set to 29 in the first try block, so the timestamp is read and
				// written under the same field name.
				decodeStringA(nameKey, timeLengthKey, timeIndexKey, timeFieldName);
				timeHolderClass.getField((String) timeFieldName[0]).set(null, storedTime);
			}
			// Only element 0 of each array is compared; a mismatch creates a TamperReport with
			// code 2 and then throws, with the actual value as the message.
			int expected = ((int[]) result[1])[0];
			int actual = ((int[]) result[0])[0];
			if (actual != expected) {
				new TamperReport(actual, expected, 2);
				throw new RuntimeException(String.valueOf(actual));
			}
		} catch (Throwable thrown) {
			// Every throwable, checked or not, leaves unchanged through rethrow.
			throw rethrow(thrown);
		}
	}

	// Throws a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		// The cast to T is erased, so the original throwable is thrown as it is; the
		// RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) th;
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

	static {
		stringDataSeed = 71;
		// decodeStringB and decodeCipherString read these two tables, while stringData is set
		// where it is declared.
		stringDataB = new byte[]{};
		stringDataBSeed = 167;
		keyData = new int[]{};
	}
}
