package com.melvirel.sanborns.ui.mellaVio

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/*
 * The result handlers of these screens are plain Function1 objects written in Java (their invoke
 * returns Unit.INSTANCE as an Object). The screens hand them to LiveData as Observer(handler) or
 * observe(owner, handler); these two adapters take such a handler where the screen does.
 */

/** An Observer that hands each value to the handler. */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun <T> Observer(handler: Function1<*, *>): Observer<T> =
    Observer { value -> (handler as Function1<Any?, Any?>).invoke(value) }

/** Observes with a Function1 handler, as with an Observer. */
internal fun <T> LiveData<T>.observe(owner: LifecycleOwner, handler: Function1<*, *>) =
    observe(owner, Observer<T>(handler))

// ---- The landing's pagers, built from the lists the screen fills ----

/** The "how it works" steps. */
@Suppress("FunctionName")
internal fun StepPagerAdapter(context: android.content.Context, items: MutableList<app.model.HowItWorksWidget>, listener: events.EventSink) =
    app.ui.pager.StepPagerAdapter(context, ArrayList(items), listener)

/** The pages of event types. */
@Suppress("FunctionName")
internal fun GridPagerAdapter(context: android.content.Context, items: MutableList<app.model.HomeEventsWidget>, listener: events.EventSink) =
    app.ui.pager.GridPagerAdapter(context, ArrayList(items), listener)

/** One page of event types. */
@Suppress("FunctionName")
internal fun HomeEventsWidget(items: MutableList<app.model.ColoniaItem>) = app.model.HomeEventsWidget(ArrayList(items))
