/*
 * Row binder that onBindViewHolder passes to bindRow for the national-code row; it overwrites the
 * row's title with a fixed string literal each time, whether or not bindRow left the row visible.
 */
package common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.widget.TextView;

import mobile.banking.view.ResponsiveTextRowComponent;

final class NationalIdBinder extends Lambda implements Function1 {
    private PromissoryUserInfoAdapter adapter;

    @Override
    public final Object invoke(Object obj) {
        ResponsiveTextRowComponent it = (ResponsiveTextRowComponent) obj;
        TextView textView = it.views.titleView;
        textView.setText((CharSequence) "\u0634\u0646\u0627\u0633\u0647 \u0645\u0644\u06cc");
        return Unit.INSTANCE;
    }

    NationalIdBinder(PromissoryUserInfoAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }
}
