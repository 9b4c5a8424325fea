/*
 * Builds a sectioned menu of cheque actions and opens the matching screen or action when a row is
 * tapped. initForm runs a user check, gets the activity-scoped PromissoryViewModel and attaches a
 * PromissoryObserver to its digital-certificate LiveData. submitPromissoryRequest later feeds that
 * LiveData through inquireDigitalCertificate, so initForm must run first. createItems appends rows
 * group by group; it inserts a MenuHeaderItem before each non-empty group and sets corner
 * backgrounds on the group's first and last rows, using firstSize to mark where the next group
 * starts. onListItemClick switches on the row id, and onMessageReceived reacts to one registered
 * broadcast action by opening the cheque book list.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProvider;

import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

import digitalcheque.DigitalChequeBookDialog;
import enums.CashingTarget;
import o.DepositType;
import enums.DigitalChequeBookTarget;
import enums.PromissoryAction;
import enums.RevokeType;
import o.KeyStoreHelper;
import o.UiUtils;
import support.ChequeSettingClickListener;
import menu.BaseMenuItem;
import menu.ActionMenuItem;
import menu.MenuHeaderItem;
import menu.MenuItem;
import mob.banking.android.pasargad.R;

import mobile.banking.dialog.AlertDialog2;
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryInputEntity;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.util.AlertUtil;
import mobile.banking.util.AppUtil;
import mobile.banking.util.ClipboardUtils;
import mobile.banking.util.FeatureFlags;
import mobile.banking.util.UserSettingUtil;
import mobile.banking.viewmodel.PromissoryViewModel;
import mobile.banking.util.StringUtil;

public class ChequeSettingListActivity extends AbstractHeaderListActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * Assigned in initForm. submitPromissoryRequest dereferences it, so that method must not run
     * before initForm.
     */
    public PromissoryViewModel promissoryViewModel;

    @Override
    public void initForm() {

        super.initForm();

        try {
            // Besides the result methods, IResultCallback requires describeContents and
            // writeToParcel. This instance writes nothing into the parcel and reports 0 contents.
            IResultCallback userVerificationCallback = new IResultCallback() {
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onSuccess(Object result) {

                }

                @Override
                public void onFailure(Object error) {
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {
                }
            };

            // Any exception from the user check is caught below, so the view-model setup that
            // follows still runs.
            UserSettingUtil.checkRealUser(
                    ChequeSettingListActivity.this,
                    false,
                    userVerificationCallback
            );
        } catch (Exception e) {
            e.getMessage();
        }

        // A provider scoped to this activity hands back the same PromissoryViewModel for this
        // activity across configuration changes.
        promissoryViewModel = new ViewModelProvider(
                ChequeSettingListActivity.this
        ).get(PromissoryViewModel.class);

        // With the activity as lifecycle owner, certificate inquiry results are delivered only
        // while it is active, and the observer goes away when the activity is destroyed.
        // PromissoryObserver gets this activity and the value 3.
        promissoryViewModel.getDigitalCertificateLiveData().observe(ChequeSettingListActivity.this,
                new PromissoryObserver(ChequeSettingListActivity.this, 3));
    }

    @Override
    public ArrayList<MenuItem> createItems() {

        // Headers and rows share this one list, so every header inserted later shifts the
        // positions of the rows after it.
        ArrayList<MenuItem> adapters = new ArrayList<>();

        // Index just past the last finished section. The next section's header is inserted here,
        // so it must be updated after each section.
        int firstSize = 0;

        // With the flag off, the first section holds only the inquiry row 13.
        if (FeatureFlags.isSayadEnabled()) {
            // The extra last argument gives the section's first row the top-corner background.
            // Later rows keep the plain row background unless one is set below.
            adapters.add(new ActionMenuItem(
                    1,
                    getResources().getString(
                            R.string.cheque_Register
                    ),
                    R.drawable.cheque_register,
                    null,
                    GeneralActivity.currentActivity,
                    R.layout.view_simple_row,
                    R.drawable.listbox_item_menu_top_corner));
            adapters.add(new ActionMenuItem(
                    2,
                    getResources().getString(
                            R.string.cheque_Accept
                    ),
                    R.drawable.cheque_accept,
                    null,
                    GeneralActivity.currentActivity,
                    R.layout.view_simple_row
            ));
            adapters.add(new ActionMenuItem(
                    3,
                    getResources().getString(
                            R.string.cheque_Transfer
                    ),
                    R.drawable.cheque_transfer,
                    null,
                    GeneralActivity.currentActivity,
                    R.layout.view_simple_row
            ));

            // The give-back row appears only when AppUtil.isRestricted() is false.
            if (!AppUtil.isRestricted())
                adapters.add(new ActionMenuItem(
                        10,
                        getResources().getString(
                                R.string.cheque_GiveBack
                        ),
                        R.drawable.ic_sayad_give_back,
                        null,
                        GeneralActivity.currentActivity,
                        R.layout.view_simple_row
                ));
        }

        // Row 13 is added unconditionally, so the list is never empty at the size check below and
        // the first header is always inserted.
        adapters.add(new ActionMenuItem(
                13,
                getResources().getString(
                        R.string.cheque_Main_Inquiry
                ),
                R.drawable.cheque_inquiry,
                null,
                GeneralActivity.currentActivity,
                R.layout.view_simple_row
        ));

        if (adapters.size() > 0) {

            // Inserting at index 0 shifts every row down by one. Example: with the flag on and not
            // restricted there are rows 1, 2, 3, 10 and 13; the header makes the size 6.
            adapters.add(0, new MenuHeaderItem(
                    getString(R.string.sayadSystem),
                    GeneralActivity.currentActivity)
            );

            // The last row of this section gets the bottom-corner background. With the flag off,
            // that is the single row 13.
            firstSize = adapters.size();

            ((BaseMenuItem) adapters.get(adapters.size() - 1))
                    .background = R.drawable.listbox_item_menu_bottom_corner;
        }

        // The whole digital cheque section exists only when AppUtil.isRestricted() returns false.
        if (!AppUtil.isRestricted()) {

            // Remembers where this section's header goes. The header is inserted only after the
            // rows are in place.
            int digitalChequeStartIndex = firstSize;

            // Row 24 leads the section, so it carries the top-corner background.
            adapters.add(new ActionMenuItem(
                    24,
                    getResources().getString(
                            R.string.digital_cheque_book_inquiry
                    ),
                    R.drawable.ic_digital_cheque_state,
                    null,
                    GeneralActivity.currentActivity,
                    R.layout.view_simple_row,
                    R.drawable.listbox_item_menu_top_corner));

            adapters.add(new ActionMenuItem(
                    25,
                    getResources().getString(
                            R.string.digital_cheque_book_register
                    ),
                    R.drawable.ic_digital_cheque_register,
                    null,
                    GeneralActivity.currentActivity,
                    R.layout.view_simple_row));

            if (!AppUtil.isRestricted()) {
                adapters.add(new ActionMenuItem(
                        29,
                        getResources().getString(
                                R.string.digital_cheque_issue
                        ),
                        R.drawable.ic_digital_cheque_issue_title_logo,
                        null,
                        GeneralActivity.currentActivity,
                        R.layout.view_simple_row));
            }

            if (!AppUtil.isRestricted()) {
                adapters.add(new ActionMenuItem(
                        30,
                        getResources().getString(
                                R.string.digital_cheque_cashing_title
                        ),
                        R.drawable.ic_digital_cheque_cashing_title_logo,
                        null,
                        GeneralActivity.currentActivity,
                        R.layout.view_simple_row));
            }

            if (!AppUtil.isRestricted()) {
                adapters.add(new ActionMenuItem(
                        31,
                        getResources().getString(
                                R.string.digital_cheque_cashing_inquiry_banner
                        ),
                        R.drawable.ic_digital_cheque_inquiry_cashing_logo,
                        null,
                        GeneralActivity.currentActivity,
                        R.layout.view_simple_row));
            }

            if (!AppUtil.isRestricted()) {
                adapters.add(new ActionMenuItem(
                        32,
                        getResources().getString(
                                R.string.digital_cheque_cashing_satchel_title
                        ),
                        R.drawable.ic_digital_cheque_satchel_logo,
                        null,
                        GeneralActivity.currentActivity,
                        R.layout.view_simple_row));
            }

            if (!AppUtil.isRestricted()) {
                adapters.add(new ActionMenuItem(
                        18,
                        getString(R.string.digitalChequeBookReport),
                        R.drawable.ic_report_digital_cheque_book,
                        null,
                        GeneralActivity.currentActivity,
                        R.layout.view_simple_row));
            }

            // Rows 24 and 25 are always added inside this block, so the list has grown here.
            // Example: firstSize 6 plus seven rows gives size 13; the header is inserted at 6,
            // size becomes 14, firstSize becomes 14, and row 18 at index 13 gets the bottom
            // corner.
            if (adapters.size() > digitalChequeStartIndex) {
                adapters.add(
                        digitalChequeStartIndex,
                        new MenuHeaderItem(
                                getString(R.string.digital_cheque_book_title),
                                GeneralActivity.currentActivity)
                );
                firstSize = adapters.size();
                ((BaseMenuItem) adapters.get(adapters.size() - 1))
                        .background = R.drawable.listbox_item_menu_bottom_corner;
            }

        }

        // Counts the deposits of type ChequeServices returned by ClipboardUtils. The issued-cheque
        // row 5 is shown only when there is at least one.
        int reportListSize = ClipboardUtils.getDepositsByType(DepositType.ChequeServices).size();

        if (reportListSize > 0) {
            adapters.add(new ActionMenuItem(
                    5,
                    getResources().getString(
                            R.string.server_report_check_issued

                    ),
                    R.drawable.issued_cheque,
                    null,
                    GeneralActivity.currentActivity,
                    R.layout.view_simple_row));
        }

        // Row 4 is added unconditionally, so the report section always has one to three rows.
        adapters.add(new ActionMenuItem(
                4,
                getResources().getString(
                        R.string.server_report_check_submited

                ),
                R.drawable.submitted_cheque,
                null,
                GeneralActivity.currentActivity,
                R.layout.view_simple_row));

        if (!AppUtil.isRestricted()) {
            adapters.add(new ActionMenuItem(
                    16,
                    getString(R.string.inquiryBouncedCheques),
                    R.drawable.ic_bounced_cheque,
                    null,
                    GeneralActivity.currentActivity,
                    R.layout.view_simple_row));
        }

        // The section size is taken before the header is inserted. firstSize++ then moves past the
        // header onto the section's first row.
        if (adapters.size() > firstSize) {
            int sizeSection = adapters.size() - firstSize;
            adapters.add(firstSize, new MenuHeaderItem(
                    getString(R.string.chequeReports),
                    GeneralActivity.currentActivity)
            );
            firstSize++;
            // A lone row gets all four corners rounded. This happens when there are no
            // ChequeServices deposits and the app is restricted, leaving only row 4.
            if (sizeSection == 1) {
                ((BaseMenuItem) adapters.get(firstSize))
                        .background = R.drawable.listbox_item_menu_full_corner;
                firstSize = adapters.size();

            } else {
                ((BaseMenuItem) adapters.get(firstSize))
                        .background = R.drawable.listbox_item_menu_top_corner;
                // Example: firstSize 14 with rows 5, 4 and 16 gives sizeSection 3. The header goes
                // in at 14, row 5 at 15 gets the top corner, the size becomes 18, and row 16 at 17
                // gets the bottom corner.
                firstSize = adapters.size();
                ((BaseMenuItem) adapters.get(firstSize - 1))
                        .background = R.drawable.listbox_item_menu_bottom_corner;
            }
        }

        // The settings rows depend on three separate feature flags, so this last section can be
        // empty, and then no header is added.
        if (FeatureFlags.isReminderEnabled()) {
            adapters.add(new ActionMenuItem(
                    6,
                    getResources().getString(
                            R.string.cheque_Reminder2
                    ),
                    R.drawable.cheque_reminder3,
                    null,
                    GeneralActivity.currentActivity,
                    R.layout.view_simple_row
            ));
        }
        if (FeatureFlags.isChequeBookRegisterEnabled()) {
            adapters.add(new ActionMenuItem(
                    8,
                    getResources().getString(
                            R.string.ChequeBookRegisterRequest
                    ),
                    R.drawable.cheque_ask2,
                    null,
                    GeneralActivity.currentActivity,
                    R.layout.view_simple_row
            ));
        }
        if (FeatureFlags.isRegisterAmountEnabled()) {
            adapters.add(new ActionMenuItem(
                    9,
                    GeneralActivity.currentActivity.getResources().getString(
                            R.string.cheque_RegisterAmount
                    ),
                    R.drawable.cheque_icon,
                    null,
                    GeneralActivity.currentActivity,
                    R.layout.view_simple_row
            ));
        }
        // The header is inserted at firstSize, which places the section's first row at firstSize +
        // 1.
        if (adapters.size() > firstSize) {
            // A single settings row gets the full-corner background. Otherwise the first row gets
            // the top corner and the list's last row gets the bottom corner.
            if (adapters.size() - firstSize == 1) {
                adapters.add(firstSize, new MenuHeaderItem(
                        getString(R.string.chequeSetting),
                        GeneralActivity.currentActivity)
                );
                ((BaseMenuItem) adapters.get(firstSize + 1))
                        .background = R.drawable.listbox_item_menu_full_corner;
            } else {
                adapters.add(firstSize, new MenuHeaderItem(
                        getString(R.string.chequeSetting),
                        GeneralActivity.currentActivity)
                );
                ((BaseMenuItem) adapters.get(firstSize + 1))
                        .background = R.drawable.listbox_item_menu_top_corner;
                ((BaseMenuItem) adapters.get(adapters.size() - 1))
                        .background = R.drawable.listbox_item_menu_bottom_corner;
            }
        }
        return adapters;
    }

    @Override
    public void onListItemClick(
            AdapterView<?> arg0,
            View arg1,
            int position,
            long arg3) {

        Intent intent = null;
        try {

            // position counts header rows too, since headers are items in the same adapter list.
            BaseMenuItem row = (BaseMenuItem) adapter.getItem(position);

            View view = new View(GeneralActivity.currentActivity);
            view.setTag("ok");


            // row ids are the ones given to the rows in buildMenuItems
            switch (row.id) {

                case 1:

                    intent = new Intent(
                            ChequeSettingListActivity.this,
                            SayadChequeRegisterActivity.class
                    );
                    // Register, transfer and give-back all pass resetModel as true to the screen
                    // they open.
                    intent.putExtra("resetModel", true);
                    break;

                case 2:

                    intent = new Intent(
                            ChequeSettingListActivity.this,
                            PichakChequeConfirmActivity.class
                    );
                    break;

                case 3:

                    intent = new Intent(
                            ChequeSettingListActivity.this,
                            SayadChequeTransferActivity.class
                    );
                    intent.putExtra("resetModel", true);
                    break;

                case 13:
                    intent = new Intent(
                            ChequeSettingListActivity.this,
                            SayadChequeInquiryMenuActivity.class
                    );
                    break;

                // Cases that start an activity themselves, or act in place, leave intent null, so
                // the shared start at the end is skipped.
                case 20:
                    try {
                        startActivity(
                                new Intent(ChequeSettingListActivity.this, SayadChequeInquiryReceiversActivity.class)
                        );
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;

                // Ids 21, 22 and 23 all open one screen; the id itself is passed as the request
                // model.
                case 21:
                    openInquiryBaseType(21);
                    break;

                case 22:
                    openInquiryBaseType(22);
                    break;

                case 23:
                    openInquiryBaseType(23);
                    break;

                case 5:
                    intent = new Intent(
                            ChequeSettingListActivity.this,
                            IssuedChequeActivity.class
                    );
                    break;

                case 4:
                    intent = new Intent(
                            ChequeSettingListActivity.this,
                            SubmittedChequeActivity.class
                    );
                    break;

                // No screen opens for row 6: it clears the app cache and then resets reminders
                // with a null argument.
                case 6:
                    AppUtil.clearCache();

                    FeatureFlags.resetReminders(null);
                    break;

                case 7:
                    intent = new Intent(
                            ChequeSettingListActivity.this,
                            ChequeReminderListActivity.class
                    );
                    break;

                case 10:
                    intent = new Intent(
                            ChequeSettingListActivity.this,
                            SayadChequeGiveBackActivity.class
                    );
                    intent.putExtra("resetModel", true);
                    break;

                // Row 8 hands the whole action to FeatureFlags.openChequeBookRegister and builds
                // no intent.
                case 8:
                    FeatureFlags.openChequeBookRegister();
                    break;

                case 9:
                    intent = new Intent(ChequeSettingListActivity.this, ChequeTransactionActivity.class);
                    break;

                // Ids 14 and 17 go through the certificate check in submitPromissoryRequest. Any
                // result comes back through the observer set in initForm, not through this method.
                case 14:
                    submitPromissoryRequest(PromissoryAction.Issue);

                    break;
                case 15:
                    // Id 15 skips the certificate check and opens the promissory screen with the
                    // List code and no inquiry id.
                    openRegisterPromissory(PromissoryAction.List.getCode(), null);
                    break;
                case 17:
                    submitPromissoryRequest(PromissoryAction.Guarantee);

                    break;

                case 16:
                    intent = new Intent(this, InquiryBouncedChequesActivity.class);
                    break;

                // Ids 18 and 25 open the same activity; the DigitalChequeBookTarget code in the
                // extra tells them apart.
                case 18: {
                    intent = new Intent(this, DigitalChequeBookActivity.class);
                    intent.putExtra("digitalChequeBookTarget", DigitalChequeBookTarget.Report.getCode());
                    break;
                }
                // Id 24 shows a dialog fragment through the support fragment manager under the tag
                // "digitalChequeBook" instead of starting an activity.
                case 24: {
                    DigitalChequeBookDialog digitalChequeBookDialog = new DigitalChequeBookDialog();
                    digitalChequeBookDialog.show(getSupportFragmentManager(), "digitalChequeBook");
                    break;
                }
                case 25: {
                    intent = new Intent(this, DigitalChequeBookActivity.class);
                    intent.putExtra("digitalChequeBookTarget", DigitalChequeBookTarget.Register.getCode());
                    break;
                }
                case 29: {
                    intent = new Intent(ChequeSettingListActivity.this, DigitalChequeIssueActivity.class);
                    break;
                }
                // Ids 30 and 31 share DigitalChequeCashingActivity and differ only in the
                // CashingTarget code they pass.
                case 30: {
                    intent = new Intent(this, DigitalChequeCashingActivity.class);
                    intent.putExtra("cashingTarget", CashingTarget.JustCash.getCode());
                    break;
                }
                case 31: {
                    intent = new Intent(this, DigitalChequeCashingActivity.class);
                    intent.putExtra("cashingTarget", CashingTarget.Inquiry.getCode());
                    break;
                }
                case 32: {
                    intent = new Intent(this, DigitalChequeSatchelActivity.class);
                    break;
                }
                case 26:
                    intent = new Intent(this, ChequeAgentActivity.class);
                    break;
                // Ids 27 and 28 pass the RevokeType enum name as a string rather than a numeric
                // code, and start the screen inside the case.
                case 27: {
                    String revokeType = RevokeType.RevokeCheque.name();
                    try {
                        Intent intentRevokeIssueCheque = new Intent(this, DigitalChequeRevokeActivity.class);
                        intentRevokeIssueCheque.putExtra("revokeType", revokeType);
                        startActivity(intentRevokeIssueCheque);
                    } catch (Exception ex) {
                        ex.getMessage();
                    }
                    break;
                }
                case 28: {
                    String revokeType = RevokeType.StatusRevokingCheque.name();
                    try {
                        Intent intentRevokingCheque = new Intent(this, DigitalChequeRevokeActivity.class);
                        intentRevokingCheque.putExtra("revokeType", revokeType);
                        startActivity(intentRevokingCheque);
                    } catch (Exception ex) {
                        ex.getMessage();
                    }
                    break;
                }
                case 33:
                    intent = new Intent(ChequeSettingListActivity.this, ChequeTransferChainActivity.class);
                    break;


            }

            // A null intent here covers ids handled in place, ids that started their own screen,
            // and any id that matches no case.
            if (intent == null)
                return;

            // Failures from startActivity are caught here, so they never reach the outer handler.
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.getMessage();
            }

        } catch (Exception e) {
            e.getMessage();

        }

    }

    /**
     * Sends a certificate inquiry for the given action. It reads the stored certificate through
     * KeyStoreHelper, encodes it as PEM, checks the network, and then passes the action code and
     * an inquiry entity to the view model.
     */
    public final void submitPromissoryRequest(PromissoryAction promissoryAction) {

        String certificate64 = null;

        try {
            Certificate certificate = KeyStoreHelper.INSTANCE.getCertificate();

            // With no stored certificate, the user gets a dialog whose positive button offers
            // registration, and no request is sent.
            if (certificate != null) {
                certificate64 = KeyStoreHelper.INSTANCE.toPem(certificate);
            } else {
                showMessageDialog(getString(R.string.digital_certificate_not_exists_title), getString(R.string.digital_certificate_not_exists_message));
            }

        } catch (KeyStoreException | CertificateEncodingException e) {
            e.getMessage();
        }

        // certificate64 stays null both when the certificate is missing and when reading or
        // encoding it threw, so either way nothing is sent.
        if (certificate64 != null) {
            // Without a network, a failure alert replaces the request.
            if (!UiUtils.isNetworkAvailable(ChequeSettingListActivity.this)) {
                AlertUtil.showAlert(ChequeSettingListActivity.this, 0, getString(R.string.alert_Internet1), AlertUtil.AlertType.Fail);
            } else {

                // The entity pairs the device id from UiUtils with the PEM text of the
                // certificate.
                DigitalCertificateInquiryForPromissoryInputEntity inquiry =
                        new DigitalCertificateInquiryForPromissoryInputEntity(
                                UiUtils.getDeviceId(),
                                certificate64
                        );


                promissoryViewModel.inquireDigitalCertificate(promissoryAction.getCode(), inquiry);
            }
        }
    }

    /**
     * Shows a two-button dialog. The register button is handled by a ChequeSettingClickListener
     * bound to this activity; the close button gets NoOpListener.INSTANCE.
     */
    public final void showMessageDialog(String title, String message) {
        try {
            AlertDialog2.DialogBuilder dialog = new AlertDialog2.DialogBuilder(this);

            dialog.params.message = message;
            dialog.params.title = title;

            dialog.setPositiveButton(getString(R.string.register), new ChequeSettingClickListener(this));
            dialog.setNegativeButton(getString(R.string.cmd_close), NoOpListener.INSTANCE);

            // The builder is marked non-cancelable before it is shown.
            dialog.setCancelable(false).show();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onRegisterReceiver() throws Exception {
        // The action string must match the comparison in onMessageReceived, or the broadcast is
        // never acted on.
        receiverFilter.addAction("actionReceivedChequeBookList");
    }

    @Override
    public String getScreenTitle() {
        return this.getString(R.string.cheque_management);
    }

    @Override
    public void onMessageReceived(Intent intent) {
        try {
            // Actions for which StringUtil.isEmpty is true are ignored before equals is called.
            String action = intent.getAction();

            if (StringUtil.isEmpty(action))
                return;

            if (action.equals("actionReceivedChequeBookList")) {
                // The list screen is started from GeneralActivity.currentActivity rather than from
                // this instance.
                Intent intent1 = new Intent(
                        GeneralActivity.currentActivity,
                        ChequeBookListActivity.class
                );


                // The request info is forwarded under the same key. If the broadcast lacks it,
                // null is forwarded.
                intent1.putExtra(
                        "cheque_book_request_info",
                        intent.getSerializableExtra("cheque_book_request_info")
                );

                GeneralActivity.currentActivity.startActivity(intent1);
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Opens the inquiry screen with the given int under CHEQUE_INQUIRY_REQUEST_MODEL. The
     * row-click path passes 21, 22 or 23.
     */
    public final void openInquiryBaseType(int type) {
        try {
            Intent intent = new Intent(ChequeSettingListActivity.this, SayadChequeInquiryBaseTypeActivity.class);
            intent.putExtra("CHEQUE_INQUIRY_REQUEST_MODEL", type);
            startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The destination code is always put in the intent; the inquiry id is added only when
     * AppUtil.isNotEmpty accepts it. The row-click path passes null, so only the destination is
     * set there.
     */
    public final void openRegisterPromissory(int promissoryAction, String keyDigitalInquiryId) {
        try {
            Intent intent = new Intent(this, RegisterPromissoryActivity.class);
            intent.putExtra("promissoryDestination", promissoryAction);

            if (AppUtil.isNotEmpty(keyDigitalInquiryId)) {
                intent.putExtra("keyDigitalInquiryId", keyDigitalInquiryId);
            }
            startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
