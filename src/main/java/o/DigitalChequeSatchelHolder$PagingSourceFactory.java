package o;

import androidx.paging.PagingSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DigitalChequeSatchelHolder$PagingSourceFactory extends Lambda implements Function0 {
    private DigitalChequeSatchelHolder holder;


    /**
     * Builds a new paging source on each call, with the holder's request headers at that moment.
     */
    @Override
    public final Object invoke() {
        final PagingSource ps = new ChequeSatchelPagingSource(DigitalChequeSatchelHolder.getService(this.holder),  holder.headers());
        return ps;
    }

  public DigitalChequeSatchelHolder$PagingSourceFactory(final DigitalChequeSatchelHolder holder) {
    super(0);

    this.holder = holder;
  }
}
