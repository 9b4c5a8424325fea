/*
 * Row binder that onBindViewHolder passes to bindRow for the full-name row. It compares the
 * model's type with "C" case-sensitively and, on a match, loads cmd_company_name through the
 * context the adapter saved; otherwise it changes nothing.
 */
package common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.widget.TextView;

import mob.banking.android.R;
import mobile.banking.rest.entity.UserInfoModel;
import mobile.banking.view.ResponsiveTextRowComponent;

final class CompanyNameBinder extends Lambda implements Function1 {
    private UserInfoModel model;
    private PromissoryUserInfoAdapter adapter;

    @Override
    public final Object invoke(Object obj) {
        ResponsiveTextRowComponent it = (ResponsiveTextRowComponent) obj;
        // Customers of type "C" get the company-name label instead of the full-name label.
        if (kotlin.text.StringsKt.equals(model.getType(), "C", false)) {
            TextView textView = it.views.titleView;
            Context context = adapter.context;
            textView.setText(context.getText(R.string.cmd_company_name));
        }
        return Unit.INSTANCE;
    }

    CompanyNameBinder(UserInfoModel model, PromissoryUserInfoAdapter adapter) {
        // Arity 1 for the Kotlin Lambda base, matching invoke's single row argument.
        super(1);
        this.model = model;
        this.adapter = adapter;
    }
}
