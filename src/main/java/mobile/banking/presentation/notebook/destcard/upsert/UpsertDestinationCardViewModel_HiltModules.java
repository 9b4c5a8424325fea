package mobile.banking.presentation.notebook.destcard.upsert;

public final class UpsertDestinationCardViewModel_HiltModules {

    public static final class KeyModule {
        public static String ComposerImpldoComposelambda38inlinedsortBy1() {
            return "mobile.banking.presentation.notebook.destcard.upsert.UpsertDestinationCardViewModel";
        }
    }
}
