package common;

import java.util.ArrayList;
import java.util.TreeMap;

import mobile.banking.model.CheckModel;

/**
 * For its caller (CardLimitationAddActivity, through
 * CardLimitationViewModel.limitationData): what the card limit form offers, the operation kinds and the
 * terminals (by TransactionTypes.Channel value) that a limit can cover.
 */
public class LimitationData {
    public ArrayList<OperationTypeItem> operationTypes = new ArrayList<>();
    public TreeMap<Integer, CheckModel> terminals = new TreeMap<>();
}
