package app.ui.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements com.google.android.gms.tasks.OnSuccessListener {
    public final Function1 function;

    public FunctionConsumer(Function1 consumer) {
        this.function = consumer;
    }

    /**
     * Adapts a Kotlin Function1 to OnSuccessListener by forwarding each value and discarding the result.
     */
    @Override
    public final void onSuccess(Object obj) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
