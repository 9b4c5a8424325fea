/*
 * Supplies a DibaMapper, a DibaApi and a HttpClient through one shared INSTANCE. Every provider
 * call builds a fresh object, and provideDibaApi wraps whichever HttpClient it is handed, such as
 * one from provideHttpClient.
 */
package mobile.banking.data.diba.di;

import o.ActionMenuItemView$ActionMenuItemForwardingListener;
import o.DibaApi;
import o.DibaMapper;
import o.HttpClient;
import kotlin.jvm.internal.Intrinsics;

public final class DibaMapperModule {

    public static final DibaMapperModule INSTANCE = new DibaMapperModule();

    @ActionMenuItemView$ActionMenuItemForwardingListener
    public final DibaMapper provideDibaMapper() {
        return new DibaMapper();
    }

    @ActionMenuItemView$ActionMenuItemForwardingListener
    public final DibaApi provideDibaApi(HttpClient httpClient) {
        Intrinsics.checkNotNullParameter(httpClient, "");
        return new DibaApi(httpClient);
    }

    @ActionMenuItemView$ActionMenuItemForwardingListener
    public final HttpClient provideHttpClient() {
        return new HttpClient();
    }

    /**
     * Private, so INSTANCE stays the only object of this module.
     */
    private DibaMapperModule() {
    }
}
