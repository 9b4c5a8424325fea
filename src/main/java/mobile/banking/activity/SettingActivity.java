/*
 * Settings screen that binds each settings button to its listener, hides the buttons that do not
 * apply to the current login or session, and saves the chosen connection mode. The connection
 * button's tag holds the selected smsMode, which is an index into buildConnectionOptions.
 * sendRequest writes that tag to the config and saves it on pause and on back. Login type "1"
 * selects which config is read and saved, and it also hides the user-id and fingerprint buttons.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import java.util.Enumeration;

import mob.banking.android.pasargad.R;

import mobile.banking.dialog.AlertDialog2.DialogBuilder;

import common.SessionData;
import entity.ConfigManager;
import fingerprint.FingerprintHelper;
import mobile.banking.entity.Deposit;
import state.AppState;
import o.RootChecker;
import selection.SelectionItem;

public class SettingActivity extends GeneralActivity
{
	Button connectionButton;
	Button changePasswordButton;
	Button changeUserIdButton;
	Button updateButton;
	Button satchelButton;
	Button aboutButton;
	Button changeInternetPasswordButton;
	Button watchButton;
	Button fingerButton;
	Button chequeButton;
	Button reportButton;


	DialogBuilder dialog;
	int selectedType = -1;

	// Opens the fingerprint settings only when every precondition holds, otherwise shows the matching alert
	static void openFingerprintSetting(SettingActivity activity)
	{
		// The checks run in a fixed order, and the first one that fails decides the alert:
		// support, hardware, lock, root, then enrolled fingerprints. An exception from any check
		// shows the generic alert instead.
		try
		{
			if (FingerprintHelper.isSupported())
			{
				if (FingerprintHelper.isHardwareDetected(activity))
				{
					if (!FingerprintHelper.isFingerprintLocked("1".equals(AppState.loginType)))
					{
						// Any one of the three root indicators is enough to block the fingerprint
						// settings.
						if (!(RootChecker.hasRootTags() || RootChecker.hasRootBinaries() || RootChecker.hasRootAccess()))
						{
							if (FingerprintHelper.hasEnrolledFingerprints(activity))
							{
								activity.startActivity(new Intent(activity, FingerprintSettingActivity.class));
							}
							else
							{
								activity.showMessage("", activity.getString(R.string.finger_alert_14), true, false, false);
							}
						}
						else
						{
							activity.showMessage("", activity.getString(R.string.finger_alert_12), true, false, false);
						}
					}
					else
					{
						activity.showMessage("", activity.getString(R.string.finger_alert_15), true, false, false);
					}
				}
				else
				{
					activity.showMessage("", activity.getString(R.string.finger_alert_13), true, false, false);
				}
			}
			else
			{
				activity.showMessage("", activity.getString(R.string.finger_alert_3, Boolean.valueOf(true)), true, false, false);
			}
		}
		catch (Exception e)
		{
			activity.showMessage("", activity.getString(R.string.finger_alert_2, Boolean.valueOf(true)), true, false, false);
		}
	}

	protected static void clearState()
	{

	}

	@Override
	protected final void initContentView()
	{
		setContentView(R.layout.activity_setting);

		actionButton = (Button) findViewById(R.id.saveSetting);

		connectionButton = (Button) findViewById(R.id.connectionTypeButton);
		changePasswordButton = (Button) findViewById(R.id.changePasswordButton);
		changeUserIdButton = (Button) findViewById(R.id.changeUserIdButton);
		updateButton = (Button) findViewById(R.id.updateButton);
		aboutButton = (Button) findViewById(R.id.aboutButton);
		satchelButton = (Button) findViewById(R.id.satchelButton);
		chequeButton = (Button) findViewById(R.id.chequeButton);
		reportButton = (Button) findViewById(R.id.reportButton);
		changeInternetPasswordButton = (Button) findViewById(R.id.changeInternetPasswordButton);
		watchButton = (Button) findViewById(R.id.watchButton);
		// This button stays hidden
		watchButton.setVisibility(View.GONE);
		fingerButton = (Button) findViewById(R.id.fingerButton);

		updateVisibility();
	}

	@Override
	protected final void sendRequest()
	{
		// When setting changes are disabled, the mode is left as it is but the config is still
		// saved. setupViews sets the tag under the same condition, so the cast finds an Integer to
		// unbox.
		if (!SessionData.isSettingChangeDisabled())
		{
			ConfigManager.get("1".equals(AppState.loginType)).smsMode = (int) connectionButton.getTag();
		}

		ConfigManager.save("1".equals(AppState.loginType));
	}

	/**
	 * Returns true as soon as one deposit has satchel active. A null collection, an empty
	 * collection, null entries or any exception give false.
	 */
	private static boolean hasPendingRecords()
	{
		try
		{
			if (SessionData.getDeposits() != null)
			{
				if (SessionData.getDeposits().size() > 0)
				{
					Enumeration enumeration = SessionData.getDeposits().elements();

					if (enumeration != null)
					{
						while (enumeration.hasMoreElements())
						{
							Deposit rec = (Deposit) (enumeration.nextElement());

							if (rec != null)
							{
								if (rec.isSatchelActive())
								{
									return true;
								}
							}
						}
					}
				}
			}

			return false;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	private void updateVisibility()
	{
		if (hasPendingRecords())
		{
			satchelButton.setVisibility(View.VISIBLE);
		}
		else
		{
			satchelButton.setVisibility(View.GONE);
		}

		// These buttons are hidden whatever the session state.
		chequeButton.setVisibility(View.GONE);
		changeInternetPasswordButton.setVisibility(View.GONE);
		if ("1".equals(AppState.loginType)) changeUserIdButton.setVisibility(View.GONE);
		// GONE is the default. The next line shows the button only when fingerprint is enabled for
		// the session, it is not locked, and the login type is not "1".
		fingerButton.setVisibility(View.GONE);
		if (SessionData.isFingerprintEnabled() && !FingerprintHelper.isFingerprintLocked("1".equals(AppState.loginType)) && !"1".equals(AppState.loginType)) fingerButton.setVisibility(View.VISIBLE);
		reportButton.setVisibility(View.GONE);
	}

	final SelectionItem[] buildConnectionOptions()
	{
		// Each array index equals its smsMode: 0 is SMS and 1 is Internet. setupViews relies on
		// this to index the array by smsMode, so a mode outside 0..1 would throw there.
		SelectionItem[] options = new SelectionItem[2];

		options[0] = new SelectionItem(0, getResources().getString(R.string.setting_SMS), 0, null);
		options[1] = new SelectionItem(1, getResources().getString(R.string.setting_Internet), 0, null);

		return options;
	}

	@Override
	protected final void setupViews()
	{
		dialog = newDialogBuilder();

		// Selecting an option goes through ConnectionTypeSelectListener, and Cancel only closes
		// the dialog.
		dialog
				.setTitle(R.string.setting_Connection)
				.setRowLayout(R.layout.view_simple_row)
				.setItems(buildConnectionOptions(), new ConnectionTypeSelectListener(this))
				.setNegativeButton(R.string.cmd_Cancel, null)
				.setCancelable(true)
		;

		if (!SessionData.isSettingChangeDisabled())
		{
			connectionButton.setTag(ConfigManager.get("1".equals(AppState.loginType)).smsMode);
			connectionButton.setText(buildConnectionOptions()[ConfigManager.get("1".equals(AppState.loginType)).smsMode].text);
		}

		changePasswordButton.setOnClickListener(new ChangePasswordListener(this));
		changeUserIdButton.setOnClickListener(new ChangeUserIdListener(this));
		updateButton.setOnClickListener(new UpdateListener(this));
		aboutButton.setOnClickListener(new AboutListener(this));
		satchelButton.setOnClickListener(new SatchelListener(this));
		chequeButton.setOnClickListener(new ChequeListener(this));
		changeInternetPasswordButton.setOnClickListener(new ChangeInternetPasswordListener(this));
		fingerButton.setOnClickListener(new FingerButtonListener(this));
		reportButton.setOnClickListener(new ReportButtonListener(this));
		connectionButton.setOnClickListener(this);
		watchButton.setOnClickListener(this);


		super.setupViews();
	}

	@Override
	public void onBackPressed()
	{
		// Saves before the default back handling. Because onPause saves too, the config can be
		// written twice when leaving this way.
		sendRequest();
		super.onBackPressed();
	}

	@Override
	public void onClick(View view)
	{
		// The base handler runs first for every view; only the connection button also opens the
		// dialog.
		super.onClick(view);

		if (view == connectionButton)
		{
			dialog.show();
		}
	}

	protected final String getStateTitle()
	{
		return getString(R.string.transaction_State1);
	}

	@Override
	protected final String getActivityTitle()
	{
		return getString(R.string.main_tab_item_other);
	}

	@Override
	public void onPause()
	{
		super.onPause();

		// Saving on every pause keeps the connection mode even when the screen is left without
		// pressing back.
		sendRequest();
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Re-checks the visibility rules on return, since deposits or the fingerprint state may
		// have changed meanwhile.
		updateVisibility();
	}
}
