/*
 * Links a Searcher's response to a HitsView while the connection is started. The constructor
 * stores the searcher, the view and the past flag, fixes the presenter to the response's hits and
 * registers a Hits component with the shared Telemetry. It also builds a CardNumberWatcher around
 * this connection as the observer. start subscribes that observer to the searcher's response and
 * stop unsubscribes it. equals and hashCode use the searcher, view, presenter and past.
 */
package app.search2;

import java.util.List;

import app.caja.tarjeta.CardNumberWatcher;

import com.algolia.instantsearch.core.hits.HitsView;
import com.algolia.instantsearch.core.searcher.Searcher;
import com.algolia.search.model.response.ResponseSearch;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.algolia.instantsearch.telemetry.ComponentType;
import com.algolia.instantsearch.telemetry.Telemetry;

public final class HitsConnectionView<R, T> extends app.connection.BaseConnection {
   public final Searcher<R> searcher;
   public final HitsView<T> view;
   public final Function1<R, List<T>> presenter;
   public final boolean past;
   public final CardNumberWatcher observer;

   public HitsConnectionView(Searcher searcher, HitsView view, boolean past) {
      // Only searcher is null-checked; view is stored with an unchecked cast.
      Intrinsics.checkNotNullParameter(searcher, "searcher");
      this.searcher = (Searcher<R>) searcher;
      this.view = (HitsView<T>) view;
      // The presenter is always the response's hits, cast unchecked to this instance's types.
      this.presenter = (Function1<R, List<T>>) (Function1) (Function1<ResponseSearch, List<ResponseSearch.Hit>>) ResponseSearch::getHits;
      this.past = past;
      Telemetry.Companion.getShared().register(ComponentType.Hits, java.util.Collections.emptySet());
      // There is one observer per instance; start and stop must pass this same object for the
      // unsubscribe to match.
      this.observer = new CardNumberWatcher(1, this);
   }

   @Override
   public final void stop() {
      // Removes only this instance's observer, so other subscribers to the response keep their
      // updates.
      this.searcher.getResponse().unsubscribe(this.observer);
   }

   @Override
   public final void start() {
      // past chooses whether the current response is shown at once; subscribing always delivers
      // it here, so both cases subscribe.
      this.searcher.getResponse().subscribe(this.observer);

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HitsConnectionView)) {
         return false;
      } else {
         // observer is left out, so two connections with equal fields compare equal even though
         // each has its own observer.
         HitsConnectionView that = (HitsConnectionView) other;
         if (!Intrinsics.areEqual(this.searcher, that.searcher)) {
            return false;
         } else if (!Intrinsics.areEqual(this.view, that.view)) {
            return false;
         } else if (!Intrinsics.areEqual(this.presenter, that.presenter)) {
            return false;
         } else {
            return this.past == that.past;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: with hashes searcher 1, view 2 and presenter 3 and past true, 1*31+2 gives 33,
      // (33*31+3)*31 gives 31806, and adding 1 gives 31807; int overflow wraps silently.
      int searcherViewHash = this.searcher.hashCode() * 31 + this.view.hashCode();
      int result = this.presenter.hashCode();
      result = (searcherViewHash * 31 + result) * 31;
      boolean past = this.past;
      int pastHash = past ? 1 : 0;
      return result + pastHash;
   }

   @Override
   public final String toString() {
      return "HitsConnectionView(searcher=" + this.searcher + ", view=" + this.view + ", presenter=" + this.presenter + ", past=" + this.past + ")";
   }
}
