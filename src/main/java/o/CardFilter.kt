package o

/**
 * For its callers (o.CardDataSource.filterByKind, o.CardFlowCollector,
 * o.SourceCardResultMapper, the source-card chooser's "sourceCardFilterType" argument): which of
 * the source cards a list shows: all of them, only the customer's primary cards, or only the
 * external ones (o.CardKeys.isPrimary tells them apart by key).
 */
enum class CardFilter { None, PrimaryCards, ExternalCards }
