/*
 * Supplies the card-transfer data layer's mapper objects to Dagger. Each @Provides method builds a
 * fresh mapper with its no-argument constructor and keeps nothing between calls. No method carries
 * a scope annotation, so Dagger calls the matching method whenever it needs that type, and each
 * injection point gets its own instance. The methods share no state and need no call order, and
 * the single INSTANCE is the object they are invoked on.
 */
package mobile.banking.data.transfer.card.di;

import support.AmountMapper;
import support.BalanceMapper;
import support.CardInfoMapper;
import support.CardTransferMapper;
import support.ChartDataMapper;
import support.ColorsMapper;
import o.CustomerMapper;
import support.DebitColorsMapper;
import support.DebitSetMapper;
import support.DestinationMapper;
import dagger.Provides;
import support.ReceiptMapper;
import support.ReportListMapper;
import support.ReportMapper;
import support.ReportRequestMapper;
import support.ReportResponseMapper;
import support.SearchResultMapper;
import support.SelectionMapper;
import support.SourceCardMapper;
import support.StateMapper;
import support.TransferDetailMapper;
import support.TransferFromMapper;
import support.TransferListMapper;
import support.TransferMapper;
import support.TransferStatusMapper;

public final class CardTransferMapperModule {
    /**
     * The private constructor makes this the only instance. The providers are instance methods
     * rather than static ones, so whoever calls them needs this object to do so.
     */
    public static final CardTransferMapperModule INSTANCE = new CardTransferMapperModule();

    /**
     * Blocks any second instance, so every provider call goes through INSTANCE.
     */
    private CardTransferMapperModule() {
    }

    @Provides
    public final ReportMapper provideReportMapper() {
        return new ReportMapper();
    }

    @Provides
    public final ReportListMapper provideReportListMapper() {
        return new ReportListMapper();
    }

    @Provides
    public final ReportResponseMapper provideReportResponseMapper() {
        return new ReportResponseMapper();
    }

    @Provides
    public final ReportRequestMapper provideReportRequestMapper() {
        return new ReportRequestMapper();
    }

    @Provides
    public final ChartDataMapper provideChartDataMapper() {
        return new ChartDataMapper();
    }

    @Provides
    public final TransferMapper provideTransferMapper() {
        return new TransferMapper();
    }

    @Provides
    public final TransferListMapper provideTransferListMapper() {
        return new TransferListMapper();
    }

    @Provides
    public final TransferDetailMapper provideTransferDetailMapper() {
        return new TransferDetailMapper();
    }

    @Provides
    public final TransferStatusMapper provideTransferStatusMapper() {
        return new TransferStatusMapper();
    }

    @Provides
    public final CardTransferMapper provideCardTransferMapper() {
        return new CardTransferMapper();
    }

    @Provides
    public final DebitSetMapper provideDebitSetMapper() {
        return new DebitSetMapper();
    }

    @Provides
    public final SearchResultMapper provideSearchResultMapper() {
        return new SearchResultMapper();
    }

    @Provides
    public final CardInfoMapper provideCardInfoMapper() {
        return new CardInfoMapper();
    }

    @Provides
    public final BalanceMapper provideBalanceMapper() {
        return new BalanceMapper();
    }

    @Provides
    public final CustomerMapper provideCustomerMapper() {
        return new CustomerMapper();
    }

    @Provides
    public final AmountMapper provideAmountMapper() {
        return new AmountMapper();
    }

    @Provides
    public final SourceCardMapper provideSourceCardMapper() {
        return new SourceCardMapper();
    }

    @Provides
    public final DestinationMapper provideDestinationMapper() {
        return new DestinationMapper();
    }

    @Provides
    public final StateMapper provideStateMapper() {
        return new StateMapper();
    }

    @Provides
    public final ColorsMapper provideColorsMapper() {
        return new ColorsMapper();
    }

    @Provides
    public final SelectionMapper provideSelectionMapper() {
        return new SelectionMapper();
    }

    @Provides
    public final ReceiptMapper provideReceiptMapper() {
        return new ReceiptMapper();
    }

    @Provides
    public final DebitColorsMapper provideDebitColorsMapper() {
        return new DebitColorsMapper();
    }

    /**
     * Method order has no meaning because Dagger matches providers by return type. A new mapper
     * needs its own method returning that type, and a second method returning a type already
     * provided here would be a duplicate binding.
     */
    @Provides
    public final TransferFromMapper provideTransferFromMapper() {
        return new TransferFromMapper();
    }
}
