package o;

/**
 * Does the same as the submit button: opens the add dialog.
 */
final class ChequeAgentFragment$onAddIconClick extends FunctionLambda implements ZeroArgFunction {
    private ChequeAgentFragment fragment;

    ChequeAgentFragment$onAddIconClick(ChequeAgentFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ChequeAgentFragment.showAddDialog(fragment);
        return UnitResult.INSTANCE;
    }
}
