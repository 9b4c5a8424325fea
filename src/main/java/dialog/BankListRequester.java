package dialog;

/**
 * For its caller (SayadChequeParentActivity.onClick, given to
 * mobile.banking.util.SelectionDialogUtil.show): told the row that the user picked in a selection dialog
 * (a selection.SelectionItem), once that row's title stands in the dialog's target view.
 */
public interface BankListRequester {
    void onResult(Object selected);
}
