/*
 * One-argument text callback whose index selects the behaviour. With 0, target is a
 * Credit2Binding, and correoView is shown only while the text is non-empty. With any other index,
 * target is a SearchBoxConnectionView: the text goes into its view model's query, and then
 * suggestion subscribers are notified.
 */
package app.credito.listeners;

import android.view.View;

import app.binding2.Credit2Binding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.searchbox.SearchBoxConnectionView;

public final class FieldTextHandler extends Lambda implements Function1 {

    public final int index;
    public final Object target;

    public FieldTextHandler(int mode, Object target) {
        super(1);
        this.index = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0 -> {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Credit2Binding b = (Credit2Binding) target;
                View correoView = b.correoView;
                // 8 is View.GONE and 0 is View.VISIBLE. For example, "" hides correoView and "a"
                // shows it.
                int visibility = it.length() == 0 ? 8 : 0;
                correoView.setVisibility(visibility);
                return Unit.INSTANCE;
            }
            default -> {
                String text = (String) obj;
                SearchBoxConnectionView receiver = (SearchBoxConnectionView) target;
                // The query is set before subscribers are notified with the same text.
                receiver.viewModel.query.setValue(text);
                receiver.viewModel.suggestions.notifySubscribers(text);
                return Unit.INSTANCE;
            }
        }
    }
}
