/*
 * Keeps the transfer ceiling UI state in one TransferCeilingState object and drives it from
 * events. onState stores each event in stateHolder, then maps it. Idle sets both the screen and
 * the sheet to Loading. Loading, Error and Success drive the screen state, while Refresh, Retry
 * and Result drive the sheet state. loadCeiling, called at the end of the LoadCeiling lambda once
 * it has stored a selection and type, picks a trigger from the account type. It passes the trigger
 * to emit, which builds a request from the stored values, runs the use case and hands the
 * resulting flow to emitResult.
 */
package mobile.banking.presentation.transfer.common.transferceiling;

import android.app.Application;

import javax.inject.Inject;

import mobile.banking.data.transfer.common.ceiling.model.TransferTransactionCeilingRequestDomainEntity;

import o.Action;
import o.AccountSelection;
import o.AccountType;
import o.BaseViewModel;
import o.CeilingUseCase;
import kotlin.jvm.internal.Intrinsics;
import o.Event;
import o.Flow;
import o.LoadingState;
import o.Outcome;
import o.TransferCeilingState;
import o.Trigger;
import o.UiState;

/**
 * ViewModel holding the transfer ceiling screen and sheet state.
 */
public final class TransferCeilingViewModel extends BaseViewModel {

	/**
	 * Turns a request and trigger into a flow of outcomes; supplied by injection.
	 */
	private final CeilingUseCase useCase;
	
	// Lets the coroutine lambda reach the state holder.
	public static final TransferCeilingState access$state(TransferCeilingViewModel model) {
		return model.state;
	}

	/**
	 * Shared with LoadCeiling, which writes the selection, account type and result sink into it.
	 */
	public final TransferCeilingState state;

	@Inject
	public TransferCeilingViewModel(Application application, CeilingUseCase useCase) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "");
		Intrinsics.checkNotNullParameter(useCase, "");
		this.useCase = useCase;
		// Built here, so emit sees a selection and type only after LoadCeiling has set them.
		this.state = new TransferCeilingState();
	}

	@Override
	public final UiState initialState() {
		// The starting state; onState maps it to Loading for both the screen and the sheet.
		return (UiState) Event.Idle.INSTANCE;
	}

	@Override
	public final void onState(UiState state) {
		// Throws ClassCastException if the given state is not an Event.
		final Event event = (Event) state;
		Intrinsics.checkNotNullParameter(event, "");
		final UiState state_ = (UiState) event;
		Intrinsics.checkNotNullParameter(state_, "");
		// Every event is stored before mapping, whether or not a branch below handles it.
		this.stateHolder.set(state_);
		if (Intrinsics.areEqual(event, Event.Idle.INSTANCE)) {
			final TransferCeilingState screen = this.state;
			screen.sheetState.set(LoadingState.Loading);
			screen.screenState.set(LoadingState.Loading);
		} else if (!Intrinsics.areEqual(event, Event.Loading.INSTANCE) && !Intrinsics.areEqual(event, Event.Error.INSTANCE)
				&& !(event instanceof Event.Success)) {
			// Events outside the four screen events land here; only Refresh, Retry and Result
			// change the sheet, and any other event changes nothing beyond stateHolder.
			if (Intrinsics.areEqual(event, Event.Refresh.INSTANCE) || Intrinsics.areEqual(event, Event.Retry.INSTANCE)
					|| event instanceof Event.Result) {
				final TransferCeilingState screen = this.state;
				Intrinsics.checkNotNullParameter(event, "");
				if (Intrinsics.areEqual(event, Event.Refresh.INSTANCE)) {
					screen.sheetState.set(LoadingState.Loading);
				} else if (Intrinsics.areEqual(event, Event.Retry.INSTANCE)) {
					// Retry sets the sheet to Error, not Loading.
					screen.sheetState.set(LoadingState.Error);
				} else if (event instanceof Event.Result) {
					screen.sheetState.set(LoadingState.Success);
					// Result carries its payload in data.value, which is stored as the sheet
					// result alongside Success.
					screen.sheetResult.set(((Event.Result) event).data.value);
				}
			}
		} else {
			// Loading, Error and Success reach this branch and update only the screen state.
			final TransferCeilingState screen = this.state;
			Intrinsics.checkNotNullParameter(event, "");
			if (Intrinsics.areEqual(event, Event.Loading.INSTANCE)) {
				screen.screenState.set(LoadingState.Loading);
			} else if (Intrinsics.areEqual(event, Event.Error.INSTANCE)) {
				screen.screenState.set(LoadingState.Error);
			} else if (event instanceof Event.Success) {
				screen.screenState.set(LoadingState.Success);
				screen.screenResult.set(((Event.Success) event).data.value);
			}
		}
	}

	/**
	 * Reads the selection and type at call time. For example, after LoadCeiling with ALL_ACCOUNT,
	 * the request holds that selection and ALL_ACCOUNT, with a Refresh trigger.
	 */
	private void emit(Trigger trigger) {
		Intrinsics.checkNotNullParameter(trigger, "");
		final CeilingUseCase useCase = this.useCase;
		final AccountType accountType = state.accountType.get();
		final AccountSelection selection = state.selection.get();
		final Flow<Outcome<Event>> flow = useCase.execute(new TransferTransactionCeilingRequestDomainEntity(selection, accountType), trigger);
		// The flag matching the trigger is cleared right after the flow is built and before
		// emitResult runs.
		if (trigger instanceof Trigger.Refresh) {
			this.state.isRefreshing = false;
		} else if (trigger instanceof Trigger.LoadMore) {
			this.state.isLoadingMore = false;
		}
		// The trigger doubles as the action passed along with the flow.
		this.emitResult((Action) trigger, flow);
	}

	public final void loadCeiling() {
		final Action action;
		// USER_ACCOUNT maps to LoadMore; every other type, including ALL_ACCOUNT, maps to Refresh.
		if (this.state.accountType.get() == AccountType.USER_ACCOUNT) {
			action = (Action) Trigger.LoadMore.INSTANCE;
		} else {
			action = (Action) Trigger.Refresh.INSTANCE;
		}
		this.emit((Trigger) action);
	}

}
