package app.search3;

import app.encoding2.KindEncoder;
import app.encoding2.ObservableValue;

import telemetry2.ScreenName;
import telemetry2.Telemetry;

public final class SearchState {
    /**
     * The query starts as null until it is set.
     */
    public final ObservableValue<String> query = new ObservableValue<>(null);
    public final KindEncoder<String> suggestions = new KindEncoder<>(0);

    public SearchState() {
        // Every new instance makes SearchBox the default telemetry screen.
        Telemetry.Events.setEventDefault(Telemetry.defaults.get(), ScreenName.SearchBox);
    }
}
