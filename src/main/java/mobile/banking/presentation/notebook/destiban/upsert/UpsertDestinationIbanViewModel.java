/*
 * Backs a form for adding or editing a saved destination IBAN with two text fields and a save
 * flag. The constructor looks up a cached entry by the id stored in saved state, builds the field
 * states, and starts a list load when no cache exists. It then calls populate, which fills both
 * fields and sets the edit mode. onIbanChanged and updateSaveEnabled keep the IBAN within 24
 * characters and enable saving only for a 24-character IBAN. onAction sends each user action
 * either to the repository or to the navigator as a flow.
 */
package mobile.banking.presentation.notebook.destiban.upsert;

import android.app.Application;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;
import java.util.List;

import mobile.banking.data.notebook.destinationiban.model.DestinationIbanDomainEntity;

import o.AESKeyGen192;
import o.Api26Impl;
import o.BorderModifierNodedrawRoundRectBorder1;
import o.ConstraintLayoutBaseScopecreateHorizontalChain1;
import o.DialogLayout;
import o.LazyVerticalGrid;
import o.Log_info;
import o.Log_info$isCompatVectorFromResourcesEnabled;
import o.RecomposerrunFrameLoop2;
import o.ResponseBodyCompanionasResponseBody1;
import o.TextMargins_getTop;
import o.ViewOscillatorTranslationZset;
import o.ViewOscillatorTranslationZset$isCompatVectorFromResourcesEnabled;
import o.accessgetOrDefaultjd;
import o.accesssnapValueToTick;
import o.columnMeasurementHelper;
import o.createDouble;
import o.disabled;
import o.getCustomColor;
import o.getName;
import o.getSecondaryActivityStack;
import o.getTokenOrNull;
import o.hasKeyVariable;
import o.makeLayout;
import o.r8lambdaBPUgvtrXJop0NyBRYNNBI4cvGs;
import o.r8lambdaBPUgvtrXJop0NyBRYNNBI4cvGs$ComposerImpldoComposelambda38inlinedsortBy1;
import o.setIn;
import o.startMultiInstanceInvalidationroom_runtime_release$ResultBlockList;

public final class UpsertDestinationIbanViewModel extends makeLayout {
    /**
     * Public view built over the private ibanState. Within this class the IBAN text is written
     * only through onIbanChanged, which applies the length rules.
     */
    public final ConstraintLayoutBaseScopecreateHorizontalChain1<TextFieldValue> ibanFieldState;
    private final Api26Impl<TextFieldValue> ibanState;
    public final Api26Impl<TextFieldValue> nameState;
    public final Api26Impl<Boolean> isSaveEnabledState;
    /**
     * Set by populate from the entry's two ids; it stays false when no entry was found.
     */
    public boolean isEditMode;
    /**
     * Null when saved state has no matching id, which leaves the form empty for a new entry.
     */
    public DestinationIbanDomainEntity destinationIban;
    private final ViewOscillatorTranslationZset repository;
    private final r8lambdaBPUgvtrXJop0NyBRYNNBI4cvGs navigator;

    @getTokenOrNull
    public UpsertDestinationIbanViewModel(Application application, SavedStateHandle savedStateHandle, ViewOscillatorTranslationZset repository, r8lambdaBPUgvtrXJop0NyBRYNNBI4cvGs navigator, Log_info ibanListLoader) {
        super(application);
        columnMeasurementHelper.RequestMethod(application, "");
        columnMeasurementHelper.RequestMethod(savedStateHandle, "");
        columnMeasurementHelper.RequestMethod(repository, "");
        columnMeasurementHelper.RequestMethod(navigator, "");
        columnMeasurementHelper.RequestMethod(ibanListLoader, "");
        this.repository = repository;
        this.navigator = navigator;
        // Picks the cached IBAN whose id matches the one passed in for editing
        List<DestinationIbanDomainEntity> cachedIbans = disabled.isCompatVectorFromResourcesEnabled();
        DestinationIbanDomainEntity editedIban = null;
        if (cachedIbans != null) {
            Iterator<DestinationIbanDomainEntity> it = cachedIbans.iterator();
            while (it.hasNext()) {
                DestinationIbanDomainEntity candidate = it.next();
                // Only entries with a positive id can match. If the key is missing from saved
                // state, nothing matches and the form opens blank.
                if (candidate.setIconSize > 0L) {
                    Long editId = (Long) savedStateHandle.get("editDestinationIbanNavigationKey");
                    if (editId != null && candidate.setIconSize == editId.longValue()) {
                        editedIban = candidate;
                        break;
                    }
                }
            }
        }
        this.destinationIban = editedIban;
        // All three states must exist before populate runs at the end of the constructor, because
        // populate writes to them.
        this.ibanState = ResponseBodyCompanionasResponseBody1.ResultBlockList(new TextFieldValue("", 0L, (TextRange) null, 6, (accesssnapValueToTick) null));
        this.ibanFieldState = (ConstraintLayoutBaseScopecreateHorizontalChain1) new createDouble<>((ConstraintLayoutBaseScopecreateHorizontalChain1) this.ibanState, null);
        this.nameState = ResponseBodyCompanionasResponseBody1.ResultBlockList(new TextFieldValue((String) null, 0L, (TextRange) null, 7, (accesssnapValueToTick) null));
        this.isSaveEnabledState = ResponseBodyCompanionasResponseBody1.ResultBlockList(Boolean.FALSE);
        // Loads the IBAN list when nothing is cached yet
        if (disabled.isCompatVectorFromResourcesEnabled() == null) {
            TextMargins_getTop loadFlow = getSecondaryActivityStack.ResultBlockList((getCustomColor) new Log_info$isCompatVectorFromResourcesEnabled(ibanListLoader, null));
            RecomposerrunFrameLoop2.RequestMethod(ViewModelKt.getViewModelScope((ViewModel) this), null, null, (getCustomColor) new startMultiInstanceInvalidationroom_runtime_release$ResultBlockList(loadFlow, null), 3);
        }
        // With a null entry this call does nothing.
        populate(this.destinationIban);
    }

    public final void populate(DestinationIbanDomainEntity destinationIbanDomainEntity) {
        if (destinationIbanDomainEntity != null) {
            String iban = destinationIbanDomainEntity.RequestMethod;
            if (iban != null) {
                // Routed through onIbanChanged so a stored IBAN gets the same normalising and
                // 24-character rule as typed input, with the cursor placed at the end.
                onIbanChanged(new TextFieldValue(iban, TextRangeKt.TextRange(iban.length()), (TextRange) null, 4, (accesssnapValueToTick) null));
            }
            String name = destinationIbanDomainEntity.ComposerImpldoComposelambda38inlinedsortBy1;
            if (name == null) {
                name = "";
            }
            String rawName = destinationIbanDomainEntity.ComposerImpldoComposelambda38inlinedsortBy1;
            // The cursor goes to the end of the name, or to 0 when the stored name is null.
            TextFieldValue textFieldValue = new TextFieldValue(name, TextRangeKt.TextRange(rawName != null ? rawName.length() : 0), (TextRange) null, 4, (accesssnapValueToTick) null);
            columnMeasurementHelper.RequestMethod(textFieldValue, "");
            this.nameState.ComposerImpldoComposelambda38inlinedsortBy1(textFieldValue);
            updateSaveEnabled();
            Long clientId = destinationIbanDomainEntity.ResultBlockList;
            // Edit mode holds when either the second id or the entity's own id compares as 1
            // against 0. A new entry with both ids at 0 or the second id null stays in add mode.
            this.isEditMode = (clientId != null && columnMeasurementHelper.ComposerImpldoComposelambda38inlinedsortBy1(clientId.longValue(), 0L) == 1) || columnMeasurementHelper.ComposerImpldoComposelambda38inlinedsortBy1(destinationIbanDomainEntity.setIconSize, 0L) == 1;
            updateSaveEnabled();
        }
    }

    /**
     * Each action builds a flow and hands it, together with the action, to the inherited handler.
     */
    public final void onAction(LazyVerticalGrid action) {
        TextMargins_getTop actionFlow;
        columnMeasurementHelper.RequestMethod(action, "");
        if (action instanceof LazyVerticalGrid.isCompatVectorFromResourcesEnabled) {
            ViewOscillatorTranslationZset repository = this.repository;
            LazyVerticalGrid.isCompatVectorFromResourcesEnabled repositoryAction = (LazyVerticalGrid.isCompatVectorFromResourcesEnabled) action;
            columnMeasurementHelper.RequestMethod(repositoryAction, "");
            actionFlow = getSecondaryActivityStack.ResultBlockList((getCustomColor) new ViewOscillatorTranslationZset$isCompatVectorFromResourcesEnabled(repositoryAction, repository, null));
        } else if (action instanceof LazyVerticalGrid.ComposerImpldoComposelambda38inlinedsortBy1) {
            r8lambdaBPUgvtrXJop0NyBRYNNBI4cvGs navigator = this.navigator;
            LazyVerticalGrid.ComposerImpldoComposelambda38inlinedsortBy1 navigatorAction = (LazyVerticalGrid.ComposerImpldoComposelambda38inlinedsortBy1) action;
            columnMeasurementHelper.RequestMethod(navigatorAction, "");
            actionFlow = getSecondaryActivityStack.ResultBlockList((getCustomColor) new r8lambdaBPUgvtrXJop0NyBRYNNBI4cvGs$ComposerImpldoComposelambda38inlinedsortBy1(navigatorAction, navigator, null));
        } else {
            // Any action type other than the two handled ones throws instead of being ignored.
            throw new BorderModifierNodedrawRoundRectBorder1();
        }
        isCompatVectorFromResourcesEnabled((setIn) action, actionFlow);
    }

    public final void onIbanChanged(TextFieldValue textFieldValue) {
        columnMeasurementHelper.RequestMethod(textFieldValue, "");
        // The text passes through DialogLayout.ResultBlockList first, and a null result is treated
        // as empty.
        String iban = DialogLayout.ResultBlockList(textFieldValue.getText());
        if (iban == null) {
            iban = "";
        }
        // Input longer than 24 is accepted only while the stored IBAN is shorter than 24, and it
        // is cut using bounds 0 and 24. For example, with 20 stored characters a 30-character
        // paste is trimmed. With 24 already stored, the extra input is dropped and the state stays
        // unchanged.
        if (iban.length() > 24) {
            if (this.ibanState.RequestMethod().getText().length() < 24) {
                Api26Impl<TextFieldValue> ibanState = this.ibanState;
                ibanState.ComposerImpldoComposelambda38inlinedsortBy1(TextFieldValue.copy_3r_uNRQ$default_2(textFieldValue, getName.RequestMethod(iban, AESKeyGen192.isCompatVectorFromResourcesEnabled(0, 24)), 0L, null, 6, null));
            }
        } else {
            // The selection and composition from the incoming value are kept, and only the text is
            // replaced by the normalised IBAN.
            this.ibanState.ComposerImpldoComposelambda38inlinedsortBy1(TextFieldValue.copy_3r_uNRQ$default_2(textFieldValue, iban, 0L, null, 6, null));
        }
        updateSaveEnabled();
    }

    /**
     * Saving is enabled only when the check on the name text returns false and the IBAN has
     * exactly 24 characters. A 23-character IBAN keeps it disabled whatever the name is.
     */
    public final void updateSaveEnabled() {
        int i;
        if (!getName.isCompatVectorFromResourcesEnabled((CharSequence) this.nameState.RequestMethod().getText())) {
            if (this.ibanState.RequestMethod().getText().length() == 24) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                this.isSaveEnabledState.ComposerImpldoComposelambda38inlinedsortBy1(Boolean.TRUE);
                return;
            }
        }
        this.isSaveEnabledState.ComposerImpldoComposelambda38inlinedsortBy1(Boolean.FALSE);
    }

    @Override
    public final accessgetOrDefaultjd ResultBlockList() {
        return (accessgetOrDefaultjd) (hasKeyVariable) hasKeyVariable.ResultBlockList.ResultBlockList;
    }

    @Override
    public final void RequestMethod(accessgetOrDefaultjd event) {
        // The cast throws for any event that is not a hasKeyVariable. A valid event is stored into
        // the inherited ViewTransitionController1 holder.
        hasKeyVariable variable = (hasKeyVariable) event;
        columnMeasurementHelper.RequestMethod(variable, "");
        accessgetOrDefaultjd state = (accessgetOrDefaultjd) variable;
        columnMeasurementHelper.RequestMethod(state, "");
        ((Api26Impl) ViewTransitionController1).ComposerImpldoComposelambda38inlinedsortBy1((Object) state);
    }
}
