/*
 * Flow operator that passes upstream values through unchanged. Collecting it collects the upstream
 * straight into the given collector. create rebuilds it over the same upstream with a new context,
 * capacity int and overflow strategy.
 */
package o;

import kotlin.coroutines.Continuation;

public final class UpstreamFlowOperator<T> extends FlowOperatorBase<T, T> {
    public UpstreamFlowOperator(DataFlow<? extends T> dataFlow, ExecutionContext executionContext, int i, OverflowStrategy overflowStrategy) {
        super(dataFlow, executionContext, i, overflowStrategy);
    }

    @Override
    protected final MergeableFlow<T> create(ExecutionContext executionContext, int i, OverflowStrategy overflowStrategy) {
        return new UpstreamFlowOperator<>(this.upstream, executionContext, i, overflowStrategy);
    }

    @Override
    public final DataFlow<T> getUpstream() {
        return this.upstream;
    }

    @Override // o.FlowOperatorBase
    protected final Object collectUpstream(DataCollector<? super T> dataCollector, Continuation<? super UnitValue> continuation) {
        Object objCollect = this.upstream.collect(dataCollector, continuation);
        // Passes the suspended marker back so the caller suspends too; otherwise it reports
        // completion with UnitValue.
        return objCollect == SuspendState.COROUTINE_SUSPENDED ? objCollect : UnitValue.INSTANCE;
    }

    public UpstreamFlowOperator(DataFlow dataFlow, ExecutionContext executionContext, int i, OverflowStrategy overflowStrategy, int i2) {
        // Mask bits 2, 4 and 8 replace the context, int and strategy with defaults. For example,
        // mask 6 keeps the given strategy but uses EmptyExecutionContext.INSTANCE and -3.
        this(dataFlow, (i2 & 2) != 0 ? EmptyExecutionContext.INSTANCE : executionContext, (i2 & 4) != 0 ? -3 : i, (i2 & 8) != 0 ? OverflowStrategy.SUSPEND : overflowStrategy);
    }
}
