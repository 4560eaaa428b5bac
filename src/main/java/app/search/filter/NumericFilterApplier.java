/*
 * Swaps a numeric range filter in a FilterBuilder. The range currently held by the view model is
 * removed and fallbackRange is added, both under the same group and attribute. Either step is
 * skipped when its range is null.
 */
package app.search.filter;

import filterstate.FilterBuilder;
import filterstate.FilterItem;

import com.algolia.search.model.filter.Filter;

import app.filter.range.NumberRange;

import com.algolia.search.model.Attribute;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NumericFilterApplier extends Lambda<Unit> implements Function1<FilterBuilder, Unit> {

    public final NumericFilter<Number> range;
    public final NumberRange<Number> fallbackRange;

    public NumericFilterApplier(NumericFilter<Number> range, NumberRange<Number> fallbackRange) {
        super(1);
        this.range = range;
        this.fallbackRange = fallbackRange;
    }

    @Override
    public final Unit invoke(FilterBuilder notify) {
        // For example, a current range of 10 to 50 with a fallback of 0 to 100 removes Range(10,
        // 50) and adds Range(0, 100) under range.groupId.
        NumberRange currentRange = range.viewModel.range.getValue();
        if (currentRange != null) {
            FilterItem filterItem = range.groupId;
            Attribute attribute = range.attribute;
            // The false argument is the negation flag, so the filter removed here and the one
            // added below are both non-negated.
            notify.remove(filterItem, new Filter.Numeric(attribute, false, new Filter.Numeric.Value.Range(currentRange.min, currentRange.max)));
        }
        if (fallbackRange != null) {
            FilterItem filterItem = range.groupId;
            Attribute attribute = range.attribute;
            notify.add(filterItem, new Filter.Numeric(attribute, false, new Filter.Numeric.Value.Range(fallbackRange.min, fallbackRange.max)));
        }
        return Unit.INSTANCE;
    }
}
