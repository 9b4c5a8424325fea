/*
 * A stateless holder, reachable only through INSTANCE, whose methods each build a new object of
 * one type by calling its no-argument constructor. No instance is cached or shared between calls.
 */
package mobile.banking.data.account.register.di;

import o.FocusEventNode;
import o.HandlerKtpostDelayedrunnable1;
import o.clearToken;
import o.fileList;
import o.getDepositType;
import o.getLocationInSurface;
import o.isShowInfo;
import o.processByte;

public final class NeoBankMapperModule {
    /**
     * This is the only instance, because the constructor is private.
     */
    public static final NeoBankMapperModule INSTANCE = new NeoBankMapperModule();

    private NeoBankMapperModule() {
    }

    /**
     * Each call returns a new object, so callers that need one shared instance must keep it
     * themselves.
     */
    public final fileList provideFileList() {
        return new fileList();
    }

    public final getDepositType provideDepositType() {
        return new getDepositType();
    }

    public final FocusEventNode provideFocusEventNode() {
        return new FocusEventNode();
    }

    public final getLocationInSurface provideLocationInSurface() {
        return new getLocationInSurface();
    }

    public final clearToken provideClearToken() {
        return new clearToken();
    }

    public final processByte provideProcessByte() {
        return new processByte();
    }

    public final HandlerKtpostDelayedrunnable1 provideHandlerPostDelayed() {
        return new HandlerKtpostDelayedrunnable1();
    }

    public final isShowInfo provideIsShowInfo() {
        return new isShowInfo();
    }
}
