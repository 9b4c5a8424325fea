package mobile.banking.adapter;

import android.view.View;

/**
 * For its caller (RegisterPromissoryResultStatusFragment: new ItemClickListener(this, 16) on the
 * host's toolbar action): kind 16, the result step of a note issued or guaranteed is left; the promissory screen closes.
 */
public final class ItemClickListener implements View.OnClickListener {
    private final Object host;
    private final int kind;

    public ItemClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 16) {
            ((androidx.fragment.app.Fragment) host).requireActivity().finish();
            return;
        }
        throw new IllegalStateException("no click action " + kind + " for " + host.getClass().getName());
    }
}
