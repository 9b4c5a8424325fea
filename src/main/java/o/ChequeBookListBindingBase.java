package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import mob.banking.android.R;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

/**
 * Views of the layout that ChequeBookListBinding binds, found by its mapBindings table (one field a mapped id).
 */
public abstract class ChequeBookListBindingBase extends ViewDataBinding {
    public final RecyclerView chequeBookRecyclerView;
    public final TextView depositNumberTextView;
    public final EmptyMessageWithImageView emptyView;
    public final LoadingTryAgainView loadingTryLayout;

    protected ChequeBookListBindingBase(DataBindingComponent bindingComponent, View root, RecyclerView chequeBookRecyclerView, TextView depositNumberTextView, EmptyMessageWithImageView emptyView, LoadingTryAgainView loadingTryLayout) {
        super(bindingComponent, root, 0);
        this.chequeBookRecyclerView = chequeBookRecyclerView;
        this.depositNumberTextView = depositNumberTextView;
        this.emptyView = emptyView;
        this.loadingTryLayout = loadingTryLayout;
    }
}
