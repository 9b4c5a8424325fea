/*
 * Resolves one subsidiary deposit for a details screen, all inside the constructor. It finds the
 * first injected DepositItemsState item whose id equals the value saved under
 * card_subsidiary_deposit_item_key. It stores a copy of that item in subsidiaryDepositItem, with
 * the type name looked up in DepositDictionary by type code. If no item matches, construction
 * throws NoSuchElementException, so the items must be filled before this view model is created.
 */
package mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.details;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import o.BaseViewModel;
import o.DepositDictionary;
import o.DepositItemsState;
import o.DepositType;
import o.SubsidiaryDepositItem;

public final class ReportCardSubsidiaryDepositDetailsViewModel extends BaseViewModel {
    public final SubsidiaryDepositItem subsidiaryDepositItem;

    @Inject
    public ReportCardSubsidiaryDepositDetailsViewModel(Application application, SavedStateHandle savedStateHandle, DepositItemsState depositItemsState) {
        super(application);
        for (SubsidiaryDepositItem item : depositItemsState.items) {
            // areEqual treats two nulls as equal, so with no saved value an item whose id is null
            // would match.
            if (Intrinsics.areEqual(item.id, savedStateHandle.get("card_subsidiary_deposit_item_key"))) {
                // Resolve the display name of the deposit type from the dictionary
                String typeName = null;
                Collection<DepositType> types = DepositDictionary.getTypes();
                if (types != null && !types.isEmpty()) {
                    List<DepositType> typeList = DepositDictionary.getTypes();
                    if (typeList != null) {
                        DepositType matchedType = null;
                        for (DepositType type : typeList) {
                            if (Intrinsics.areEqual(item.typeCode, type.code)) {
                                matchedType = type;
                                break;
                            }
                        }
                        // The name stays null when the dictionary is null or empty or no type code
                        // matches; the first matching type wins.
                        if (matchedType != null) {
                            typeName = matchedType.name;
                        }
                    }
                }
                this.subsidiaryDepositItem = new SubsidiaryDepositItem(item.id, item.depositNumber, item.title,
                        item.amount, item.currency, item.openingDate, item.dueDate, item.typeCode, typeName,
                        item.status, item.interestRate, item.dates, item.bankName);
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
