/*
 * Drives the screen for adding a card to a subsidiary deposit. It keeps the selected source card
 * and deposit in state flows, turns user intents into coroutine jobs run by a handler or a
 * delegate, and records UI effects. Refresh intents go to SubsidiaryDepositHandler and Submit
 * intents go to AddCardDelegate, and each launched job is registered against its intent. Effects
 * pass through onEvent, which refreshes the source card before publishing a SelectSource effect.
 */
package mobile.banking.presentation.card.managedeposit.managesubsidiarydeposit.ui.add;

import android.app.Application;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.Map;

import javax.inject.Inject;

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;
import mobile.banking.entity.Deposit;

import o.AddCardDelegate;
import o.AddCardDelegate$submit;
import o.AddCardEffect;
import o.AddCardEvent;
import o.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import o.CoroutineLauncher;
import o.Job;
import o.MutableStateFlow;
import o.ScreenStore;
import o.SourceCardMap;
import o.StateFlow;
import o.StateFlowWrapper;
import o.StateFlows;
import o.SubsidiaryDepositHandler;
import o.SubsidiaryDepositHandler$dispatch;
import o.SuspendBlock;
import o.UiEffect;
import o.UserEvent;

@HiltViewModel
public final class AddCardSubsidiaryDepositViewModel extends BaseViewModel {
    public final StateFlow<Deposit> deposit;
    private final AddCardDelegate delegate;
    private final SubsidiaryDepositHandler handler;
    public final MutableStateFlow<Deposit> mutableDeposit;
    public final MutableStateFlow<SourceCardResponseDomainModel> mutableSourceCard;
    public final StateFlow<SourceCardResponseDomainModel> sourceCard;
    public final ScreenStore screenStore;

    @Inject
    public AddCardSubsidiaryDepositViewModel(Application application, SubsidiaryDepositHandler subsidiaryDepositHandler, AddCardDelegate addCardDelegate, ScreenStore screenStore2) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(subsidiaryDepositHandler, "");
        Intrinsics.checkNotNullParameter(addCardDelegate, "");
        Intrinsics.checkNotNullParameter(screenStore2, "");
        this.handler = subsidiaryDepositHandler;
        this.delegate = addCardDelegate;
        this.screenStore = screenStore2;
        // Both pairs start null, meaning nothing is selected yet; the wrappers give readers a
        // read-only view of the same flows.
        this.mutableSourceCard = StateFlows.createState(null);
        this.sourceCard = new StateFlowWrapper<>(this.mutableSourceCard, null);
        this.mutableDeposit = StateFlows.createState(null);
        this.deposit = new StateFlowWrapper<>(this.mutableDeposit, null);
    }

    @Override
    public final void onEvent(UiEffect uiEffect) {
        SourceCardResponseDomainModel sourceCardResponseDomainModel;
        Intrinsics.checkNotNullParameter(uiEffect, "");
        // On SelectSource the current card is swapped for the map's entry with the same cardId, so
        // its details follow the latest map; the effect's own contents are not read.
        if (uiEffect instanceof AddCardEffect.SelectSource) {
            MutableStateFlow<SourceCardResponseDomainModel> mutableStateFlow = this.mutableSourceCard;
            Map<String, SourceCardResponseDomainModel> map = SourceCardMap.cardsById();
            // No map clears the selection to null; with a map but no current card, null is the
            // lookup key.
            if (map != null) {
                SourceCardResponseDomainModel value = this.sourceCard.getValue();
                sourceCardResponseDomainModel = map.get(value != null ? value.cardId : null);
            } else {
                sourceCardResponseDomainModel = null;
            }
            mutableStateFlow.setValue(sourceCardResponseDomainModel);
        }
        Intrinsics.checkNotNullParameter(uiEffect, "");
        // Every effect is published after any source-card update, so a SelectSource effect is seen
        // with the card already replaced.
        this.mutableEffect.setValue(uiEffect);
    }

    public final void onIntent(AddCardEvent addCardEvent) {
        Intrinsics.checkNotNullParameter(addCardEvent, "");
        Job job = null;
        // Refresh is a singleton, matched by equality; Submit carries data, matched by type. Any
        // other intent launches nothing and registers no job.
        if (Intrinsics.areEqual(addCardEvent, AddCardEvent.Refresh.INSTANCE)) {
            SubsidiaryDepositHandler subsidiaryDepositHandler = this.handler;
            Intrinsics.checkNotNullParameter(addCardEvent, "");
            job = CoroutineLauncher.launch((SuspendBlock) new SubsidiaryDepositHandler$dispatch(subsidiaryDepositHandler, addCardEvent, null));
        } else if (addCardEvent instanceof AddCardEvent.Submit) {
            AddCardDelegate addCardDelegate = this.delegate;
            AddCardEvent.Submit submit = (AddCardEvent.Submit) addCardEvent;
            Intrinsics.checkNotNullParameter(submit, "");
            job = CoroutineLauncher.launch((SuspendBlock) new AddCardDelegate$submit(addCardDelegate, submit, null));
        }
        if (job != null) {
            // Ties the launched job to the event that started it
            registerJob((UserEvent) addCardEvent, job);
        }
    }

    @Override
    public final UiEffect initialEffect() {
        // The first effect is the Defaults singleton.
        return AddCardEffect.Defaults.INSTANCE;
    }
}
