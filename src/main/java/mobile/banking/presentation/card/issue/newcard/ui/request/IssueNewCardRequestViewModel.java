/*
 * Backs the new-card request screen. It takes an optional default deposit out of the saved state
 * and exposes it, together with an info-dialog flag, as state flows. UI states passed to
 * handleAction are pushed straight into the inherited state flow. During construction it reads a
 * flag from shared preferences, kept in a static holder and opened lazily. While that flag is
 * unset it sends an info dialog through the event bus and then commits the flag, so later
 * constructions skip the dialog.
 */
package mobile.banking.presentation.card.issue.newcard.ui.request;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import mob.banking.android.R;
import mobile.banking.application.MobileApplication;
import mobile.banking.presentation.base.BaseViewModel;
import mobile.banking.presentation.base.DialogAction;
import mobile.banking.presentation.base.DialogIcon;
import mobile.banking.presentation.base.DialogState;
import mobile.banking.presentation.base.EventBus;
import mobile.banking.presentation.base.IssueCardRepository;
import mobile.banking.presentation.base.IssueNewCardUiState;
import mobile.banking.presentation.base.PreferencesHolder;
import mobile.banking.presentation.base.ShowDialogEvent;
import mobile.banking.presentation.base.StringUtils;
import mobile.banking.presentation.base.UiState;

public final class IssueNewCardRequestViewModel extends BaseViewModel {

    private final Application application;
    /**
     * Deposit taken from the saved state, or null when none was supplied.
     */
    private final String defaultDeposit;

    public final IssueCardRepository issueCardRepository;

    /**
     * True only when a non-empty default deposit arrived, for example "" or null gives false.
     */
    public final boolean hasDefaultDeposit;

    public final MutableStateFlow<String> depositState;

    /**
     * Read-only view of depositState, starting at the default deposit, which may be null.
     */
    public final StateFlow<String> depositValue;

    public final MutableStateFlow<Boolean> infoDialogState;

    /**
     * Read-only view of infoDialogState. It starts false and nothing in this class sets it.
     */
    public final StateFlow<Boolean> infoDialogValue;

    @Override
    public final void handleAction(final UiState uiState) {
        // Each action replaces the current UI state outright, with no merging.
        Intrinsics.checkNotNullParameter((Object) uiState, "");
        ((MutableStateFlow) stateFlow).setValue((Object) uiState);
    }

    @Override
    public final UiState initialState() {
        return new IssueNewCardUiState((byte) 0);
    }

    @Inject
    public IssueNewCardRequestViewModel(
            final Application application,
            final IssueCardRepository issueCardRepository,
            final SavedStateHandle savedStateHandle) {
        super(application);
        Intrinsics.checkNotNullParameter((Object) application, "");
        Intrinsics.checkNotNullParameter((Object) issueCardRepository, "");
        Intrinsics.checkNotNullParameter((Object) savedStateHandle, "");
        this.application = application;
        this.issueCardRepository = issueCardRepository;
        // remove both returns and deletes the argument, so a second read from the same handle
        // yields null.
        this.defaultDeposit = (String) savedStateHandle.remove("issueNewCardDefaultDeposit");
        this.hasDefaultDeposit = StringUtils.isNullOrEmpty(this.defaultDeposit) ^ true;
        this.depositState = StateFlowKt.MutableStateFlow(defaultDeposit);
        this.depositValue = (StateFlow<String>) depositState;
        this.infoDialogState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.infoDialogValue = (StateFlow<Boolean>) infoDialogState;
        // The shared holder is filled lazily; the same null check is repeated below before the
        // editor is used.
        if (PreferencesHolder.sharedPreferences == null) {
            PreferencesHolder.sharedPreferences = MobileApplication.getContext()
                    .getSharedPreferences("mb_pref_name", 0);
        }
        // Defaults to false, so a fresh install shows the dialog on the first construction.
        boolean showIssueNewCardInfo = PreferencesHolder.sharedPreferences.getBoolean("key_has_showed_issue_new_card_info", false);

        // The info dialog is shown only once
        if (!showIssueNewCardInfo) {
            // The dialog event is sent before the flag is stored. If the commit fails, the dialog
            // appears again next time.
            showNewCardInfo();
            if (PreferencesHolder.sharedPreferences == null) {
                PreferencesHolder.sharedPreferences = MobileApplication.getContext()
                        .getSharedPreferences("mb_pref_name", 0);
            }
            SharedPreferences.Editor editor = PreferencesHolder.sharedPreferences.edit();
            editor.putBoolean("key_has_showed_issue_new_card_info", true);
            // commit writes synchronously; its boolean success result is ignored.
            editor.commit();
        }
    }

    /**
     * Get and show message for information
     */
    public final void showNewCardInfo() {
        // Sends a dialog event with an info icon and an OK action on the global event bus. It does
        // not touch infoDialogState.
        EventBus newCardMessageInfo = EventBus.INSTANCE;
        String string = application.getString(R.string.issue_new_card_dialog_message);
        final DialogIcon info = DialogIcon.Companion.getInfo();
        final DialogAction ok = DialogAction.Companion.getOk();
        newCardMessageInfo.send(new ShowDialogEvent(new DialogState((CharSequence) string, info, ok)));
    }

}
