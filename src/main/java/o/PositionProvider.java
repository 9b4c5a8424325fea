/*
 * Builds a new PositionModel on each get call from five providers. It pulls two position
 * delegates, layout settings and a panel config from their providers, and passes the format string
 * as a LazyValue. A provider that is already a LazyValue is passed as it is, and any other
 * provider is wrapped in a CachedLazyValue.
 */
package o;

public final class PositionProvider implements ValueFactory<PositionModel> {
    private final ValueProvider<PositionDelegate> delegateProvider;
    private final ValueProvider<PositionDelegate> delegate1Provider;
    private final ValueProvider<LayoutSettings> layoutParamsProvider;
    private final ValueProvider<PanelConfig> panelProvider;
    private final ValueProvider<String> formatProvider;

    public PositionProvider(ValueProvider<PositionDelegate> delegateProvider, ValueProvider<PositionDelegate> delegate1Provider, ValueProvider<LayoutSettings> layoutParamsProvider, ValueProvider<PanelConfig> panelProvider, ValueProvider<String> formatProvider) {
        this.delegateProvider = delegateProvider;
        this.delegate1Provider = delegate1Provider;
        this.layoutParamsProvider = layoutParamsProvider;
        this.panelProvider = panelProvider;
        this.formatProvider = formatProvider;
    }

    @Override
    public final Object get() {
        // Each get calls the four eager providers again, so every model gets whatever they return
        // at that moment.
        return new PositionModel(
                (PositionDelegate) delegateProvider.get(),
                (PositionDelegate) delegate1Provider.get(),
                (LayoutSettings) layoutParamsProvider.get(),
                (PanelConfig) panelProvider.get(),
                formatProvider instanceof LazyValue ?
                        (LazyValue) formatProvider :
                        new CachedLazyValue<>((ValueProvider) formatProvider)
        );
    }
}
