/*
 * Backs a screen that creates or edits a saved destination loan, holding a title field and one or
 * more loan-number part fields as observable state. The constructor looks up the loan being edited
 * in the loan repository using an id from the saved state, prefills the fields from it, then
 * launches a coroutine that sets the loan type from the application-wide loan mode. Title text
 * events update the title and are pushed to the base state, and every field change is followed by
 * updateSaveEnabled, which recomputes whether saving is allowed. Effects become flows from the
 * saver, loader or contact cache and are handed to runAction.
 */
package mobile.banking.presentation.notebook.otherloan.upsert;

import android.app.Application;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import mobile.banking.application.MobileApplication;
import mobile.banking.data.notebook.otherloan.model.OtherLoanDomainEntity;

import o.Action;
import o.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import o.ContactCache;
import o.ContactCache$Sync;
import o.Coroutines;
import o.DerivedState;
import o.DerivedStateImpl;
import o.FieldIds;
import o.Flow;
import o.FlowBuilders;
import o.LoanMode;
import o.LoanRepository;
import o.LoanSaver;
import o.LoanSaver$Save;
import o.LoanSource;
import o.LoanSource$Load;
import o.LoanType;
import o.MutableState;
import o.StateFactory;
import o.UpsertEffect;
import o.UpsertEvent;
import o.ViewEvent;

/**
 * Holds the state for one create-or-edit session; editingLoan is null when no stored loan matches
 * the id passed in, which is the create case.
 */
public final class UpsertDestLoanViewModel extends BaseViewModel {
    private final ContactCache contactCache;
    private final LoanSource loanSource;
    private final LoanSaver saver;
    /**
     * Stays null when the saved-state key is absent, the repository returns null, or no loan with
     * a positive id matches.
     */
    public final OtherLoanDomainEntity editingLoan;
    public final MutableState<Boolean> isLoaded;
    /**
     * Starts as REGULAR and is replaced once the launched coroutine runs updateLoanType.
     */
    private final MutableState<LoanType> loanType;
    public final DerivedState<LoanType> derivedLoanType;
    /**
     * One id per loan-number part; its size fixes how many blank part fields the screen starts
     * with.
     */
    private final List<Integer> fieldIds;
    /**
     * Ordered like the parts of the loan number, or a single entry holding the whole number in the
     * Sepah case.
     */
    public final MutableState<List<TextFieldValue>> partFields;
    public final MutableState<TextFieldValue> titleField;
    public final MutableState<Boolean> isSaveEnabled;

    /**
     * Coroutine body with no suspension point: it runs updateLoanType once and completes.
     */
    static final class UpdateLoanTypeLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        int label;
        private final UpsertDestLoanViewModel model;

        UpdateLoanTypeLambda(UpsertDestLoanViewModel model, Continuation<? super UpdateLoanTypeLambda> continuation) {
            super(2, continuation);
            this.model = model;
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((UpdateLoanTypeLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Creates a fresh instance for each start, bound to the same view model.
            return new UpdateLoanTypeLambda(this.model, (Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure, before any state is touched.
            ResultKt.throwOnFailure(obj);
            UpsertDestLoanViewModel.updateLoanType(this.model);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onEvent(ViewEvent viewEvent) {
        // The cast throws ClassCastException for any event that is not an UpsertEvent.
        UpsertEvent upsertEvent = (UpsertEvent) viewEvent;
        Intrinsics.checkNotNullParameter(upsertEvent, "");
        // Only title edits are handled locally; every event, this one included, is still forwarded
        // to the base state below.
        if (upsertEvent instanceof UpsertEvent.TextChanged) {
            String str = ((UpsertEvent.TextChanged) upsertEvent).payload.text;
            if (str == null) {
                str = "";
            }
            MutableState<TextFieldValue> mutableState = this.titleField;
            String str2 = ((UpsertEvent.TextChanged) upsertEvent).payload.text;
            if (str2 == null) {
                str2 = "";
            }
            // A null payload text becomes an empty title, and the selection is collapsed at the
            // end of the text, so typing "Home" puts the cursor at 4.
            mutableState.setValue(new TextFieldValue(str2, TextRangeKt.TextRange(str.length()), (TextRange) null, 4, (DefaultConstructorMarker) null));
            // Recomputed after every title edit so the save state follows the text.
            updateSaveEnabled();
        }
        Intrinsics.checkNotNullParameter(upsertEvent, "");
        ((MutableState) this.stateFlow).setValue(upsertEvent);
    }

    /**
     * Reads the global loan mode at call time; any mode other than Resalat or Sepah, null
     * included, falls back to REGULAR.
     */
    public static final void updateLoanType(UpsertDestLoanViewModel upsertDestLoanViewModel) {
        LoanMode loanMode = MobileApplication.loanMode;
        if (Intrinsics.areEqual(loanMode, LoanMode.Resalat.INSTANCE)) {
            upsertDestLoanViewModel.loanType.setValue(LoanType.RESALAT);
        } else if (Intrinsics.areEqual(loanMode, LoanMode.Sepah.INSTANCE)) {
            upsertDestLoanViewModel.loanType.setValue(LoanType.SEPAH);
        } else {
            upsertDestLoanViewModel.loanType.setValue(LoanType.REGULAR);
        }
    }

    @Override
    public final ViewEvent initialEvent() {
        // Defaults is the first event the base class is given.
        return UpsertEvent.Defaults.INSTANCE;
    }

    @Inject
    public UpsertDestLoanViewModel(Application application, SavedStateHandle savedStateHandle, ContactCache contactCache, LoanSource loanSource, LoanSaver loanSaver) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(savedStateHandle, "");
        Intrinsics.checkNotNullParameter(contactCache, "");
        Intrinsics.checkNotNullParameter(loanSource, "");
        Intrinsics.checkNotNullParameter(loanSaver, "");
        this.contactCache = contactCache;
        this.loanSource = loanSource;
        this.saver = loanSaver;
        LoanRepository loanRepository = LoanRepository.INSTANCE;
        // Edit mode is detected by matching the id stored under the navigation key against the
        // repository's loans.
        List<OtherLoanDomainEntity> loans = LoanRepository.getLoans();
        OtherLoanDomainEntity found = null;
        if (loans != null) {
            Iterator<OtherLoanDomainEntity> it = loans.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                OtherLoanDomainEntity next = it.next();
                // Loans with ids of zero or below are skipped and never matched.
                if (next.id <= 0) {
                    continue;
                } else {
                    long j = next.id;
                    // A missing key gives null, which no loan matches, leaving editingLoan null.
                    Number number = (Long) savedStateHandle.get("editDestinationLoanNavigationModelKey");
                    if (number != null && j == number.longValue()) {
                        found = next;
                        // Stops at the first match; later loans with the same id are ignored.
                        break;
                    }
                }
            }
        }
        this.editingLoan = found;
        this.isLoaded = StateFactory.mutableStateOf(Boolean.FALSE);
        this.loanType = StateFactory.mutableStateOf(LoanType.REGULAR);
        this.derivedLoanType = (DerivedState) new DerivedStateImpl(this.loanType, null);
        List<Integer> ids;
        // At this point loanType still holds its REGULAR start value, so the regular ids are
        // chosen.
        switch (this.loanType.getValue()) {
            case REGULAR:
                FieldIds fieldIds = FieldIds.INSTANCE;
                ids = FieldIds.regularIds();
                break;
            case RESALAT:
                FieldIds fieldIds2 = FieldIds.INSTANCE;
                ids = FieldIds.resalatIds();
                break;
            case SEPAH:
                FieldIds fieldIds3 = FieldIds.INSTANCE;
                ids = FieldIds.sepahIds();
                break;
            // Guards the enum switch against a value outside the three listed types.
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.fieldIds = ids;
        List<Integer> list = this.fieldIds;
        int size = list.size();
        ArrayList arrayList = new ArrayList(size);
        // Example: three ids give three empty fields, so save stays disabled until each one is
        // filled.
        for (int i = 0; i < size; i++) {
            arrayList.add(new TextFieldValue("", 0L, (TextRange) null, 6, (DefaultConstructorMarker) null));
        }
        this.partFields = StateFactory.mutableStateOf(arrayList);
        // The title starts empty, with default text and selection.
        this.titleField = StateFactory.mutableStateOf(new TextFieldValue((String) null, 0L, (TextRange) null, 7, (DefaultConstructorMarker) null));
        this.isSaveEnabled = StateFactory.mutableStateOf(Boolean.FALSE);
        OtherLoanDomainEntity otherLoanDomainEntity = this.editingLoan;
        // Prefilling happens only in edit mode; in create mode the blank fields built above
        // remain.
        if (otherLoanDomainEntity != null) {
            String dottedValue = otherLoanDomainEntity.dottedValue;
            if (dottedValue != null) {
                List destLoanObjectTextFieldValues;
                // Sepah loan numbers fill a single field; other types are split into their dot-separated parts.
                if (this.derivedLoanType.getValue() == LoanType.SEPAH) {
                    destLoanObjectTextFieldValues = CollectionsKt.listOf(new TextFieldValue(dottedValue, TextRangeKt.TextRange(dottedValue.length()), (TextRange) null, 4, (DefaultConstructorMarker) null));
                } else {
                    // Splitting keeps empty pieces, so "12..6" gives "12", "" and "6", and the
                    // empty middle keeps save disabled; "12.345.6" gives three filled parts with
                    // cursors at their ends.
                    List<String> parts = StringsKt.split(dottedValue, new char[]{'.'}, false, 0);
                    Collection values = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                    for (String part : parts) {
                        values.add(new TextFieldValue(part, TextRangeKt.TextRange(part.length()), (TextRange) null, 4, (DefaultConstructorMarker) null));
                    }
                    destLoanObjectTextFieldValues = (List) values;
                }
                Intrinsics.checkNotNullParameter(destLoanObjectTextFieldValues, "");
                // The new list replaces the blank one, so the number of parts follows the stored
                // value rather than fieldIds.
                this.partFields.setValue(destLoanObjectTextFieldValues);
                updateSaveEnabled();
            }
            String str = otherLoanDomainEntity.name;
            if (str == null) {
                str = "";
            }
            String str2 = otherLoanDomainEntity.name;
            // A null name gives an empty title with the cursor at 0.
            TextFieldValue textFieldValue = new TextFieldValue(str, TextRangeKt.TextRange(str2 != null ? str2.length() : 0), (TextRange) null, 4, (DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(textFieldValue, "");
            this.titleField.setValue(textFieldValue);
            updateSaveEnabled();
            // isLoaded turns true only after a stored loan has been copied into the fields; it
            // stays false in create mode.
            this.isLoaded.setValue(Boolean.TRUE);
            // This last call sees both the title and the parts, so it sets the starting save
            // state.
            updateSaveEnabled();
        }
        // Launched on the view model's scope, so loanType changes after construction rather than
        // during it.
        Coroutines.launch(ViewModelKt.getViewModelScope((ViewModel) this), null, null, (Function2) new UpdateLoanTypeLambda(this, null), 3);
    }

    /**
     * Each effect kind is wrapped in a flow built from its own collaborator, then run through the
     * base class.
     */
    public final void handleEffect(UpsertEffect upsertEffect) {
        Intrinsics.checkNotNullParameter(upsertEffect, "");
        Flow flow;
        if (upsertEffect instanceof UpsertEffect.Save) {
            LoanSaver loanSaver = this.saver;
            UpsertEffect.Save save = (UpsertEffect.Save) upsertEffect;
            Intrinsics.checkNotNullParameter(save, "");
            flow = FlowBuilders.flow((Function2) new LoanSaver$Save(loanSaver, save, null));
        } else if (upsertEffect instanceof UpsertEffect.Load) {
            LoanSource loanSource = this.loanSource;
            UpsertEffect.Load load = (UpsertEffect.Load) upsertEffect;
            Intrinsics.checkNotNullParameter(load, "");
            flow = FlowBuilders.flow((Function2) new LoanSource$Load(load, loanSource, null));
        } else {
            if (!(upsertEffect instanceof UpsertEffect.Sync)) {
                // Any UpsertEffect other than Save, Load or Sync is rejected here.
                throw new NoWhenBranchMatchedException();
            }
            ContactCache contactCache = this.contactCache;
            UpsertEffect.Sync sync = (UpsertEffect.Sync) upsertEffect;
            Intrinsics.checkNotNullParameter(sync, "");
            flow = FlowBuilders.flow((Function2) new ContactCache$Sync(sync, contactCache, null));
        }
        // The effect doubles as the action passed with its flow to the base class.
        runAction((Action) upsertEffect, flow);
    }

    public final void updateSaveEnabled() {
        // Whitespace-only titles count as blank.
        boolean isBlank = StringsKt.isBlank(this.titleField.getValue().getText());
        boolean z = false;
        Iterable iterable = (Iterable) this.partFields.getValue();
        // Saving needs a title and every part of the loan number filled in.
        boolean z2 = true;
        // An empty part list skips the loop and counts as complete, so the title alone decides.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((TextFieldValue) it.next()).getText().length() <= 0) {
                    z2 = false;
                    break;
                }
            }
        }
        MutableState<Boolean> isSaveEnabled = this.isSaveEnabled;
        // Example: title "Car" with parts "12" and "" gives false, and filling the second part
        // makes it true.
        if (!isBlank && z2) {
            z = true;
        }
        isSaveEnabled.setValue(Boolean.valueOf(z));
    }
}
