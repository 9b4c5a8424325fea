package mobile.banking.data.card.pin.di;

import o.accessgetIntermediateMeasureScopep;
import o.getSizeTransitionSpec;
import o.setToken;

/**
 * INSTANCE is the only instance. Both methods wrap the given argument in a new object per
 * call, so the two results share it.
 */
public final class IssueCardPinMapperModule {
    public static final IssueCardPinMapperModule INSTANCE = new IssueCardPinMapperModule();

    private IssueCardPinMapperModule() {
    }

    public final getSizeTransitionSpec setIconSize(accessgetIntermediateMeasureScopep issueCardPinRetrofit) {
        return new getSizeTransitionSpec(issueCardPinRetrofit);
    }

    public final setToken ComposerImpldoComposelambda38inlinedsortBy1(accessgetIntermediateMeasureScopep issueCardPinRetrofit) {
        return new setToken(issueCardPinRetrofit);
    }
}
