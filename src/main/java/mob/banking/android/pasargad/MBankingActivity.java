/*
 * Hosts the banking app's screens. It shows a splash layout when created and keeps a static
 * reference to the most recently constructed instance. Page counters for PageNavigator are stored
 * but not checked. Menu, pause, resume and destroy events go to the controller whenever one
 * exists. onPause records the current orientation and onResume requests it again; with no
 * controller, onResume starts a ControllerLoader.
 */
package mob.banking.android.pasargad;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import mob.camera.ScanResultHolder;

import unnamed.ContextMenuHandler;
import unnamed.ActivityController;
import unnamed.ErrorLogger;
import unnamed.PageNavigator;

public class MBankingActivity extends Activity implements PageNavigator {

	/**
	 * Assigned in the constructor, so it holds the most recently constructed activity, even before
	 * that activity's onCreate runs.
	 */
	public static MBankingActivity instance = null;

	/**
	 * Tag for ErrorLogger in onResume; Class.toString gives "class " followed by the fully
	 * qualified name.
	 */
	static final String logTag = MBankingActivity.class.toString();

	View splashView;

	/**
	 * Every method here checks this for null before use; while it is null, onResume starts a
	 * ControllerLoader instead of resuming.
	 */
	ActivityController controller;

	private Handler handler;
	private Object lock = new Object();
	/**
	 * Set in onCreateContextMenu, so onContextItemSelected only works after a context menu was
	 * created.
	 */
	private ContextMenuHandler contextHandler;
	/**
	 * Only stored while no controller exists; otherwise the controller fills the menu.
	 */
	protected Menu optionsMenu;
	/**
	 * Plain counters behind the PageNavigator getters and setters; nothing here bounds or relates
	 * them.
	 */
	public int currentPage, totalPages;
	/**
	 * Stays -1 until the first onPause. On the first onResume it is passed to
	 * setRequestedOrientation, so no orientation is
	 * forced yet.
	 */
	private int savedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
	private Thread uiThread;

	public MBankingActivity() {		
		instance = this;
	}
	
	final ActivityController getController() {
		return null;
	}

	@Override
	public Handler getHandler() {
		// Null until onCreate creates it.
		return this.handler;
	}

	@Override
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	@Override
	public int getTotalPages() {
		return totalPages;
	}

	@Override
	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}

	@Override
	public int getCurrentPage() {
		return this.currentPage;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			String ScanResult = null;
			String ScanResult0 = null;
			String ScanResult1 = null;
			// Other request codes: the first 13 characters and the rest are each parsed as a long,
			// dropping leading zeros. For example, "0000000001234" + "0056" gives "1234" and "56".
			// A result of 13 characters or fewer, non-digits or null data throws, and the empty
			// catch ignores it.
			if (resultCode==RESULT_OK) {
				if (requestCode!=1){
				ScanResult= data.getStringExtra("SCAN_RESULT");
				ScanResult0= Long.valueOf(ScanResult.substring(0, 13)).toString();
				ScanResult1= Long.valueOf(ScanResult.substring(13)).toString();
				ScanResultHolder SC = new ScanResultHolder();
				SC.setPrefix(ScanResult0);
				SC.setSuffix(ScanResult1);
				}
				else{
					Object ScanResultVP= (Object) data.getSerializableExtra("SCAN_RESULT");
				}
	     	     }

		} catch (Exception e) {
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfiguration) {
		super.onConfigurationChanged(newConfiguration);
		if (this.controller != null) {
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		return this.contextHandler.onContextItemSelected(item);
	}


	@Override
	protected void onCreate (Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The no-argument Handler binds to the current thread's looper, which here is the thread
		// running onCreate.
		this.handler = new Handler();
		this.uiThread = Thread.currentThread();
		this.splashView = getLayoutInflater().inflate(R.layout.splash, null, false);
		setContentView(splashView);
	}

	

	@Override
	public void onCreateContextMenu (ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo){
		{
			// Any view that registers for a context menu must implement ContextMenuHandler, or
			// this cast throws ClassCastException.
			this.contextHandler = ((ContextMenuHandler)v);
			this.contextHandler.onCreateContextMenu(menu, v, menuInfo);
		}
	}
	
	
	@Override
	public boolean onCreateOptionsMenu (Menu menu){
		if (this.controller != null)
			this.controller.createOptionsMenu(menu);
		else{
			this.optionsMenu=menu;
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy(){
		try{
			// Exceptions from destroy are swallowed so that super.onDestroy still runs, which the
			// framework requires.
			if (this.controller != null)
				this.controller.destroy(true);
		}
		catch (Exception e){}

		super.onDestroy();
	}

	@Override
	public boolean onKeyDown (int keyCode, KeyEvent keyEvent){
		// Every key is passed on to the superclass handler.
		return super.onKeyDown(keyCode, keyEvent);
	}

	
	@Override
	protected void onPause() {
		try {
			// Exceptions are ignored so the orientation is still saved and super.onPause still
			// runs.
			if(this.controller!=null){					
					this.controller.pause();
			}
		} catch (Exception e) {
			//Ignore.
		}

		int orientation = getResources().getConfiguration().orientation;
		// Configuration orientation constants differ from ActivityInfo ones, so each is mapped. A
		// value that is neither landscape nor portrait gives UNSPECIFIED.
		this.savedOrientation = orientation == Configuration.ORIENTATION_LANDSCAPE ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				: orientation == Configuration.ORIENTATION_PORTRAIT ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
				: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// After a change of configuration (especially orientation) we need to
		// retain the original setting.
		setRequestedOrientation(this.savedOrientation);

		// The first resume of a fresh activity has no controller, so loading starts here rather
		// than in onCreate.
		if (this.controller == null) {
			new ControllerLoader(MBankingActivity.this).start();
		} else {
			try {
				this.controller.resume();
			} catch (Exception e) {
				// Resume failures are logged with an empty message and do not stop the activity.
				ErrorLogger.error(logTag, "", e);
			}
		}
	}

	

}
