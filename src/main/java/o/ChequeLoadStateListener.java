/*
 * Shows or hides a cheque row's progress bar whenever the paging adapter's combined load states
 * change. DigitalChequeAdapter creates one of these on each bind with the row's position and
 * holder and registers it with addLoadStateListener, so each call reads the source's append state
 * against the adapter's current item count.
 */
package o;

import android.view.View;
import android.widget.ProgressBar;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChequeLoadStateListener extends Lambda implements Function1 {
    private DigitalChequeAdapter adapter;
    private DigitalChequeAdapter.ChequeViewHolder holder;
    private int position;

    public final Object invoke(Object obj) {
        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(combinedLoadStates, "");
        // The bar shows only while another page is being appended and this row sits at the last
        // index, so the spinner appears at the bottom of the list; every other state or row hides
        // it.
        if ((combinedLoadStates.getSource().getAppend() instanceof LoadState.Loading) && this.position == this.adapter.getItemCount() - 1) {
            ProgressBar progressBar = this.holder.binding.loadingBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "");
            ((View) progressBar).setVisibility(View.VISIBLE);
        } else {
            ProgressBar progressBar2 = this.holder.binding.loadingBar;
            Intrinsics.checkNotNullExpressionValue(progressBar2, "");
            ((View) progressBar2).setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    ChequeLoadStateListener(int i, DigitalChequeAdapter digitalChequeAdapter, DigitalChequeAdapter.ChequeViewHolder chequeViewHolder) {
        super(1);
        this.position = i;
        this.adapter = digitalChequeAdapter;
        this.holder = chequeViewHolder;
    }
}
