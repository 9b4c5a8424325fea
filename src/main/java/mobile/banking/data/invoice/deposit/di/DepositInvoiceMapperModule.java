/*
 * Supplies the deposit invoice mappers as factory methods on one shared object, and each call
 * builds a new instance; the holder needs a list mapper, so one must be available before the
 * holder can be built.
 */
package mobile.banking.data.invoice.deposit.di;

import o.ActionMenuItemView$ActionMenuItemForwardingListener;
import kotlin.jvm.internal.Intrinsics;

import support.DepositInvoiceItemMapper;
import support.DepositInvoiceListMapper;
import support.DepositInvoiceListMapperHolder;

public final class DepositInvoiceMapperModule {
    public static final DepositInvoiceMapperModule INSTANCE = new DepositInvoiceMapperModule();

    private DepositInvoiceMapperModule() {
    }

    @ActionMenuItemView$ActionMenuItemForwardingListener
    public final DepositInvoiceItemMapper provideDepositInvoiceItemMapper() {
        return new DepositInvoiceItemMapper();
    }

    @ActionMenuItemView$ActionMenuItemForwardingListener
    public final DepositInvoiceListMapper provideDepositInvoiceListMapper() {
        return new DepositInvoiceListMapper();
    }

    @ActionMenuItemView$ActionMenuItemForwardingListener
    public final DepositInvoiceListMapperHolder provideDepositInvoiceListMapperHolder(DepositInvoiceListMapper depositInvoiceListMapper) {
        // A null mapper fails here with an exception before any holder is created.
        Intrinsics.checkNotNullParameter(depositInvoiceListMapper, "");
        return new DepositInvoiceListMapperHolder(depositInvoiceListMapper);
    }
}
