package app.stats;

import K1.a_2;
import Q1.c_2;

import com.algolia.search.model.response.ResponseSearch;

import kotlin.jvm.internal.Intrinsics;

import telemetry2.d_2;
import telemetry2.f_2;

public final class StatsConnector extends a_2 {
    public final c_2<ResponseSearch> searcher;

    public final y2.a_2 tracker;

    public final StatsViewModel viewModel;

    /**
     * One handle becomes both the searcher and the tracker's input, and the tracker is tied to a
     * fresh view model, so each connector owns its own view model.
     */
    public StatsConnector(t2.c_2 sequencerHandle) {
        super();
        StatsViewModel statsViewModel = new StatsViewModel();
        this.searcher = sequencerHandle;
        this.viewModel = statsViewModel;
        this.tracker = new y2.a_2(statsViewModel, sequencerHandle);
        f_2.b_2.b(f_2.a.a(), d_2.Stats);
    }

    // Always throws; a searcher is required.
    public StatsConnector() {
        throw null;
    }

    @Override
    public final void a() {
        this.tracker.a();
    }

    @Override
    public final void b() {
        this.tracker.b();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatsConnector)) {
            return false;
        }
        StatsConnector statsConnector = (StatsConnector) obj;
        // Equality uses only the searcher and view model; the tracker is left out, being built
        // from those two.
        if (Intrinsics.areEqual(this.searcher, statsConnector.searcher) && Intrinsics.areEqual(this.viewModel, statsConnector.viewModel)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares.
        return (this.searcher.hashCode() * 31) + this.viewModel.hashCode();
    }

    @Override
    public String toString() {
        return "StatsConnector(searcher=" + this.searcher + ", viewModel=" + this.viewModel + ")";
    }
}
