package app.encoding2;

import kotlin.jvm.functions.Function2;

/**
 * Joins the values of two ObservableValues into the value of a third (ComputeUpdate,
 * ComputeUpdateReversed).
 */
public interface Combiner<A, B, R> extends Function2<A, B, R> {
}
