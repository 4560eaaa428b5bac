package app.subscription;

import android.widget.LinearLayout;

import androidx.paging.InvalidatingPagingSourceFactory;
import androidx.paging.Pager;

import app.paging.Logger2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Built two ways: from a logger and stack source, or from two layouts. disposeAll casts source to
 * InvalidatingPagingSourceFactory, so on a layout-built group that cast throws ClassCastException.
 */
public final class DisposableGroup {
    public final Object source;
    public final Object binder;

    public DisposableGroup(Logger2 logger, Function0 stackSource) {
        this.source = new InvalidatingPagingSourceFactory<>(stackSource);
        this.binder = new Pager<>(logger.pagingConfig, null, (InvalidatingPagingSourceFactory) this.source);
    }

    public DisposableGroup(LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.source = linearLayout;
        this.binder = linearLayout2;
    }

    public void disposeAll() {
        // Every paging source made so far is invalidated, so the pages load again from a new one.
        ((InvalidatingPagingSourceFactory) this.source).invalidate();
    }
}
