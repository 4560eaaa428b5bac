package app.stats;

import T1.e_2;

import com.algolia.search.model.response.ResponseSearch;

import telemetry2.d_2;
import telemetry2.f_2;

public final class StatsViewModel {

    public final e_2<ResponseSearch> results;

    public StatsViewModel() {
        // The results holder starts with null, so readers must handle no value.
        e_2<ResponseSearch> payload = new e_2<ResponseSearch>(null);
        this.results = payload;
        f_2.b_2.a(f_2.a.a(), d_2.Stats);
    }
}
