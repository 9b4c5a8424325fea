/*
 * Holds the form state for adding or editing a destination deposit: the deposit number split into
 * text parts, a title, an edit-mode flag, a deposit type and a validity flag. The constructor
 * finds the stored deposit whose id came through navigation, builds one empty part per segment of
 * the starting REGULAR type, and fills the form from that deposit. It then launches a coroutine
 * that replaces the type with one chosen from the app config, so fillForm runs while the type is
 * still REGULAR. validateForm recomputes isFormValid and is called after each form change in
 * fillForm. handleEvent turns a size or selection event into a cancellable request for the base
 * class to run.
 */
package mobile.banking.presentation.notebook.destdeposit.upsert;

import android.app.Application;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import mobile.banking.application.MobileApplication;
import mobile.banking.data.notebook.destinationdeposit.model.DestinationDepositDomainEntity;

import common.AppConfig;
import common.BaseViewModel;
import common.Cancellable;
import common.Cancellables;
import common.Checks;
import common.CollectionUtils;
import common.ConstructorMarker;
import common.CoroutineLaunchers;
import common.DepositType;
import common.DestinationDepositStore;
import common.InjectConstructor;
import common.LaunchScope;
import common.MutableStateHolder;
import common.PageEvent;
import common.PageEventHolder;
import common.PageEventSource;
import common.PageSizeEvent;
import common.ReadOnlyStateHolder;
import common.ResultNavigator;
import common.ResultNavigator$Launcher;
import common.ResultValue;
import common.SaveHandler;
import common.SaveHandler$Launcher;
import common.StateHolder;
import common.StateHolders;
import common.SuspendBlock;
import common.SuspendCallback;
import common.TextSplitter;
import common.UnmatchedBranchException;
import common.VoidResult;

public final class UpsertDestDepositViewModel extends BaseViewModel {
    public final MutableStateHolder<List<TextFieldValue>> depositNumberParts;
    public final MutableStateHolder<Boolean> isEditMode;
    public final MutableStateHolder<TextFieldValue> title;
    private final MutableStateHolder<DepositType> depositTypeState;
    private final SaveHandler saveHandler;
    public DestinationDepositDomainEntity editingDeposit;
    private final List<Integer> segmentLengths;
    private final ResultNavigator resultNavigator;
    public final StateHolder<DepositType> depositType;
    public final MutableStateHolder<Boolean> isFormValid;

    /**
     * All four arguments must be non-null; a null one fails the check before any state is built.
     */
    @InjectConstructor
    public UpsertDestDepositViewModel(Application application, SavedStateHandle savedStateHandle, ResultNavigator resultNavigator, SaveHandler saveHandler) {
        super(application);
        Checks.checkNotNull(application, "");
        Checks.checkNotNull(savedStateHandle, "");
        Checks.checkNotNull(resultNavigator, "");
        Checks.checkNotNull(saveHandler, "");
        this.resultNavigator = resultNavigator;
        this.saveHandler = saveHandler;
        // The deposit being edited is looked up by the id passed through navigation.
        List<DestinationDepositDomainEntity> deposits = DestinationDepositStore.getAll();
        Object found = null;
        // With no stored list, editingDeposit stays null and fillForm leaves the empty create form
        // as it is.
        if (deposits != null) {
            Iterator<DestinationDepositDomainEntity> it = deposits.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                DestinationDepositDomainEntity deposit = (DestinationDepositDomainEntity) next;
                // Only entries with a positive id can match, and the first match ends the loop; if
                // the navigation key is absent, nothing matches and found stays null.
                if (deposit.id > 0) {
                    long id = deposit.id;
                    Long editId = (Long) savedStateHandle.get("editDestinationDepositNavigationKey");
                    if (editId != null && id == editId.longValue()) {
                        found = next;
                        break;
                    }
                }
            }
            found = (DestinationDepositDomainEntity) found;
        }
        this.editingDeposit = (DestinationDepositDomainEntity) found;
        // Starts false; fillForm sets it only when a deposit was found.
        this.isEditMode = StateHolders.create(false);
        MutableStateHolder<DepositType> depositTypeHolder = StateHolders.create(DepositType.REGULAR);
        this.depositTypeState = depositTypeHolder;
        // Outside code reads the type through this read-only view, while only this class writes
        // depositTypeState.
        this.depositType = new ReadOnlyStateHolder<>(depositTypeHolder, null);
        // The part count follows the starting type's segment lengths, so a type with three lengths
        // gives three empty fields.
        List<Integer> lengths = this.depositTypeState.getValue().getSegmentLengths();
        this.segmentLengths = lengths;
        ArrayList<TextFieldValue> parts = new ArrayList<>(lengths.size());
        int size = lengths.size();
        for (int i = 0; i < size; i++) {
            parts.add(new TextFieldValue("", 0L, (TextRange) null, 6, (ConstructorMarker) null));
        }
        this.depositNumberParts = StateHolders.create(parts);
        this.title = StateHolders.create(new TextFieldValue((String) null, 0L, (TextRange) null, 7, (ConstructorMarker) null));
        // Starts false; it is recomputed only when fillForm gets a non-null deposit or
        // validateForm is called later.
        this.isFormValid = StateHolders.create(false);
        fillForm(this.editingDeposit);
        // Runs InitCollector once on the view model scope, which sets the deposit type from the
        // app config.
        CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(this), null, null, new InitCollector(this, null), 3);
    }

    @Override
    public final PageEvent initialEvent() {
        // The page starts in the Idle event.
        return (PageEvent) PageEventHolder.Idle.INSTANCE;
    }

    @Override
    public final void updateEvent(PageEvent value) {
        // Rejects null, then writes the event into eventState, which the base class holds.
        Checks.checkNotNull(value, "");
        ((MutableStateHolder) eventState).setValue((Object) value);
    }

    /**
     * The coroutine body behind the constructor's launch: invoke makes a fresh instance through
     * create, bound to the same view model, and runs it at once.
     */
    private final class InitCollector extends SuspendBlock implements SuspendCallback {
        private int label;
        private UpsertDestDepositViewModel viewModel;

        InitCollector(UpsertDestDepositViewModel upsertDestDepositViewModel, Continuation<? super InitCollector> continuation) {
            super(2, continuation);
            this.viewModel = upsertDestDepositViewModel;
        }

        @Override
        public final Object invokeSuspend(Object data) {
            // A failure passed in on resume has its exception thrown again instead of the type
            // being updated.
            if (data instanceof ResultValue.Failure) {
                throw rethrow(((ResultValue.Failure) data).exception);
            }
            UpsertDestDepositViewModel.updateDepositType(this.viewModel);
            return VoidResult.INSTANCE;
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((InitCollector) (Object) create((LaunchScope) scope, (Continuation) continuation)).invokeSuspend(VoidResult.INSTANCE);
        }

        @Override
        public final Continuation<VoidResult> create(Object obj, Continuation<?> continuation) {
            return (Continuation) new InitCollector(this.viewModel, (Continuation) continuation);
        }

        /**
         * The generic cast lets a checked exception be thrown without declaring it.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * A null deposit leaves every field unchanged.
     */
    public final void fillForm(DestinationDepositDomainEntity destinationDepositDomainEntity) {
        if (destinationDepositDomainEntity != null) {
            String depositNumber = destinationDepositDomainEntity.depositNumber;
            // A null number keeps the current parts and changes only the title and edit mode.
            if (depositNumber != null) {
                List<TextFieldValue> parts = splitDepositNumber(depositNumber);
                Checks.checkNotNull(parts, "");
                this.depositNumberParts.setValue(parts);
                validateForm();
            }
            String titleText = destinationDepositDomainEntity.title;
            if (titleText == null) {
                titleText = "";
            }
            String titleValue = destinationDepositDomainEntity.title;
            // The cursor is placed at the end of the title; for example, "Home" gives
            // TextRange(4), and a null title gives an empty text with the cursor at 0.
            TextFieldValue textFieldValue = new TextFieldValue(titleText, TextRangeKt.TextRange(titleValue != null ? titleValue.length() : 0), (TextRange) null, 4, (ConstructorMarker) null);
            Checks.checkNotNull(textFieldValue, "");
            this.title.setValue(textFieldValue);
            // validateForm is called after each of the three updates, so isFormValid matches the
            // state between them.
            validateForm();
            // A deposit that already has an id is being edited.
            this.isEditMode.setValue(Boolean.valueOf((destinationDepositDomainEntity.remoteId != null && Checks.compare(destinationDepositDomainEntity.remoteId.longValue(), 0L) == 1) || Checks.compare(destinationDepositDomainEntity.id, 0L) == 1));
            validateForm();
        }
    }

    /**
     * A Size event becomes a save launch through saveHandler, a Selection event becomes a result
     * launch through resultNavigator, and any other subtype throws UnmatchedBranchException.
     * Either request goes to executeRequest with the event as its source.
     */
    public final void handleEvent(PageSizeEvent pageSizeEvent) {
        Checks.checkNotNull(pageSizeEvent, "");
        Cancellable request;
        if (pageSizeEvent instanceof PageSizeEvent.Size) {
            SaveHandler saveHandler = this.saveHandler;
            PageSizeEvent.Size size = (PageSizeEvent.Size) pageSizeEvent;
            Checks.checkNotNull(size, "");
            request = Cancellables.from(new SaveHandler$Launcher(size, saveHandler, null));
        } else {
            if (!(pageSizeEvent instanceof PageSizeEvent.Selection)) {
                throw new UnmatchedBranchException();
            }
            ResultNavigator resultNavigator = this.resultNavigator;
            PageSizeEvent.Selection selection = (PageSizeEvent.Selection) pageSizeEvent;
            Checks.checkNotNull(selection, "");
            request = Cancellables.from(new ResultNavigator$Launcher(selection, resultNavigator, null));
        }
        executeRequest((PageEventSource) pageSizeEvent, request);
    }

    /**
     * The form is valid only when the title is non-empty and every number part is non-empty; an
     * empty parts list counts as all filled.
     */
    public final void validateForm() {
        boolean hasTitle = ((CharSequence) this.title.getValue().getText()).length() > 0;
        Iterable<TextFieldValue> iterable = (Iterable) this.depositNumberParts.getValue();
        boolean allPartsFilled = false;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator<TextFieldValue> it = iterable.iterator();
            // The loop keeps going while each part has text; reaching the end sets the flag true,
            // and an empty part exits with it false. For example, parts "12", "" and "34" stop at
            // the second part.
            do {
                if (!it.hasNext()) {
                    allPartsFilled = true;
                    break;
                }
            } while (((CharSequence) it.next().getText()).length() > 0);
        } else {
            allPartsFilled = true;
        }
        this.isFormValid.setValue(Boolean.valueOf(hasTitle && allPartsFilled));
    }

    private final List<TextFieldValue> splitDepositNumber(String str) {
        // Sepah numbers stay in one field; other numbers are split on dots.
        if (this.depositType.getValue() == DepositType.SEPAH) {
            // The whole number goes in a single field with the cursor after its last character.
            return CollectionUtils.listOf(new TextFieldValue(str, TextRangeKt.TextRange(str.length()), (TextRange) null, 4, (ConstructorMarker) null));
        }
        // The part count follows the dots in the number, not segmentLengths; for example,
        // "12.34.56" gives three fields, "12", "34" and "56", each with the cursor at its end.
        char[] delimiters = {'.'};
        Iterable<String> segments = (Iterable) TextSplitter.split((CharSequence) str, String.valueOf(delimiters[0]), false, 0);
        Collection arrayList = new ArrayList(CollectionUtils.sizeOrDefault(segments, 10));
        for (String segment : segments) {
            arrayList.add(new TextFieldValue(segment, TextRangeKt.TextRange(segment.length()), (TextRange) null, 4, (ConstructorMarker) null));
        }
        return (List) arrayList;
    }

    /**
     * Resalat config gives RESALAT, Sepah config gives SEPAH, and any other value gives REGULAR.
     * Only depositTypeState changes; segmentLengths and the current parts stay as they were.
     */
    public static final void updateDepositType(UpsertDestDepositViewModel upsertDestDepositViewModel) {
        AppConfig appConfig = MobileApplication.appConfig;
        if (Checks.areEqual(appConfig, AppConfig.Resalat.INSTANCE)) {
            upsertDestDepositViewModel.depositTypeState.setValue(DepositType.RESALAT);
        } else if (Checks.areEqual(appConfig, AppConfig.Sepah.INSTANCE)) {
            upsertDestDepositViewModel.depositTypeState.setValue(DepositType.SEPAH);
        } else {
            upsertDestDepositViewModel.depositTypeState.setValue(DepositType.REGULAR);
        }
    }
}
