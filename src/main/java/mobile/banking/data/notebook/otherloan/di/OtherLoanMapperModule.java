/*
 * Dagger module, used through its INSTANCE, that supplies the loan-notebook data source and
 * mapper; each provider builds a new object with no arguments or dependencies.
 */
package mobile.banking.data.notebook.otherloan.di;

import o.accesssetDragBeginPositionk4lQ0M;
import o.nextAfter;
import dagger.Provides;

public final class OtherLoanMapperModule {
    public static final OtherLoanMapperModule INSTANCE = new OtherLoanMapperModule();

    private OtherLoanMapperModule() {
    }

    @Provides
    public final nextAfter provideOtherLoanDataSource() {
        return new nextAfter();
    }

    @Provides
    public final accesssetDragBeginPositionk4lQ0M provideOtherLoanMapper() {
        return new accesssetDragBeginPositionk4lQ0M();
    }
}
