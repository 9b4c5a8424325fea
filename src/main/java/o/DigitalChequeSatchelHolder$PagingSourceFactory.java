package o;

import androidx.paging.PagingSource;

public final class DigitalChequeSatchelHolder$PagingSourceFactory extends AbstractLambda implements NoArgFunction {
    private DigitalChequeSatchelHolder holder;


    /**
     * Builds a new paging source on each call, using the holder's query at that moment.
     */
    @Override
    public final Object invoke() {
        final PagingSource ps = new ChequeSatchelPagingSource(DigitalChequeSatchelHolder.getService(this.holder),  holder.getQuery());
        return ps;
    }

  public DigitalChequeSatchelHolder$PagingSourceFactory(final DigitalChequeSatchelHolder holder) {
    super(0);

    this.holder = holder;
  }
}
