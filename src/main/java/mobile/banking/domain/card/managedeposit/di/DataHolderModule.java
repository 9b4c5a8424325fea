/*
 * Singleton dependency provider: callers reach it through the shared INSTANCE, since the
 * constructor is private, and each provide call returns a newly built object.
 */
package mobile.banking.domain.card.managedeposit.di;

import o.ContentLoadingProgressBarExternalSyntheticLambda2;

public final class DataHolderModule {

    public static final DataHolderModule INSTANCE = new DataHolderModule();

    private DataHolderModule() {
    }

    public final ContentLoadingProgressBarExternalSyntheticLambda2 provideContentLoadingProgressBarExternalSyntheticLambda2() {
        return new ContentLoadingProgressBarExternalSyntheticLambda2();
    }


}
