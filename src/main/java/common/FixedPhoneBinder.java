/*
 * Row binder that onBindViewHolder passes to bindRow for the phone row; it overwrites the row's
 * title with a fixed string literal each time, whether or not bindRow left the row visible.
 */
package common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.widget.TextView;

import mobile.banking.view.ResponsiveTextRowComponent;

final class FixedPhoneBinder extends Lambda implements Function1 {
    private PromissoryUserInfoAdapter adapter;

    @Override
    public final Object invoke(Object obj) {
        ResponsiveTextRowComponent it = (ResponsiveTextRowComponent) obj;
        TextView textView = it.views.titleView;
        textView.setText((CharSequence) "\u062a\u0644\u0641\u0646 \u062b\u0627\u0628\u062a");
        return Unit.INSTANCE;
    }

    FixedPhoneBinder(PromissoryUserInfoAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }
}
