/*
 * Holds a selected range (lowerBound) and the bounds it must stay within (upperBound) as
 * observable values, and reports range changes through rangeState. When the bounds change, a
 * subscribed updater clamps the current range into them and emits the clamped range if it differs.
 * The updater does not write lowerBound itself. The constructor also registers the component with
 * Algolia InstantSearch telemetry, naming which of the two values were supplied.
 */
package app.filter.range;

import app.observable.ObservableEvent;
import app.encoding2.ObservableValue;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

import com.algolia.instantsearch.telemetry.ComponentParam;
import com.algolia.instantsearch.telemetry.ComponentType;
import com.algolia.instantsearch.telemetry.Telemetry;

public final class RangeFilterBinder<T extends Number & Comparable<? super T>> {
    public final ObservableValue<NumberRange<T>> lowerBound;
    public final ObservableValue<NumberRange<T>> upperBound;
    public final ObservableEvent<NumberRange<T>> rangeState;
    /** The range events (a range picked by the user): the same stream as rangeState. */
    public final ObservableEvent<NumberRange<T>> rangeEvent;

    /** A selected range from min to max when both are given, and no limits. */
    public RangeFilterBinder(T min, T max) {
        // Builds a range only when both ends are given and otherwise leaves it null. The bounds
        // always start null here, so telemetry records at most Range.
        this(min == null || max == null ? null : new NumberRange<>(min, max), (NumberRange<T>) null);
    }

    public RangeFilterBinder(NumberRange<T> initialLowerBounds, NumberRange<T> initialUpperBounds) {
        this.lowerBound = new ObservableValue<>(initialLowerBounds);
        ObservableValue<NumberRange<T>> observableValue = new ObservableValue<>(initialUpperBounds);
        // Only changes to upperBound trigger the clamp; a change to lowerBound alone emits nothing
        // from this class.
        observableValue.subscribe(new RangeBoundsUpdater());
        this.upperBound = observableValue;
        this.rangeState = new ObservableEvent<>();
        this.rangeEvent = this.rangeState;
        NumberRange numberRange = null;
        boolean hasRange = initialLowerBounds != null;
        if (initialUpperBounds != null) {
            numberRange = initialUpperBounds;
        }
        // Adds Range when a selected range was supplied and Bounds when bounds were supplied. For
        // example, NumberRange(1, 9) with null bounds registers only Range.
        SetBuilder params = new SetBuilder();
        if (hasRange) {
            params.add(ComponentParam.Range);
        }
        if (numberRange != null) {
            params.add(ComponentParam.Bounds);
        }
        Telemetry.Companion.getShared().register(ComponentType.NumberRangeFilter, SetsKt.build(params));
    }

    // Keeps the current range inside the bounds whenever the bounds change.
    public final class RangeBoundsUpdater extends Lambda implements Function1 {
        RangeBoundsUpdater() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            RangeFilterBinder<T> rangeFilterBinder = RangeFilterBinder.this;
            // The callback ignores its argument and rereads both current values.
            NumberRange<T> lowerBounds = rangeFilterBinder.lowerBound.getValue2();
            if (lowerBounds != null) {
                NumberRange<T> upperBounds = rangeFilterBinder.upperBound.getValue2();
                if (upperBounds != null) {
                    // Clamps each end into [bounds.min, bounds.max], so range (5, 50) with bounds
                    // (10, 40) becomes (10, 40). Kotlin's coerceIn throws IllegalArgumentException
                    // if the bounds' min exceeds their max.
                    lowerBounds = new NumberRange<>(RangesKt.coerceIn(lowerBounds.min, upperBounds.min, upperBounds.max), RangesKt.coerceIn(lowerBounds.max, upperBounds.min, upperBounds.max));
                }
            } else {
                lowerBounds = null;
            }
            // With no range set, the result is null and equals the current value, so nothing is
            // emitted. A range already inside the bounds is likewise not re-emitted.
            if (!Intrinsics.areEqual(lowerBounds, rangeFilterBinder.lowerBound.getValue2())) {
                rangeFilterBinder.rangeState.emit(lowerBounds);
            }
            return Unit.INSTANCE;
        }
    }
}
