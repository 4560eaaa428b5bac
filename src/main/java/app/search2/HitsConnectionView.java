package app.search2;

import java.util.List;

import Q1.c_2;

import app.search.algolia.g_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import telemetry2.d_2;
import telemetry2.f_2;

/**
 * Equality and hash cover searcher, view, presenter and past, so two connections over the same
 * objects compare equal.
 */
public final class HitsConnectionView<R, T> extends K1.a_2 {
   public final c_2<R> searcher;
   public final L1.a_2<T> view;
   public final Function1<R, List<T>> presenter;
   public final boolean past;
   public final F3.l_2 observer;

   public HitsConnectionView(t2.c_2 searcher, u3.a_2 view, boolean past) {
      Intrinsics.checkNotNullParameter(searcher, "searcher");
      this.searcher = (c_2<R>) searcher;
      this.view = (L1.a_2<T>) view;
      // The presenter is always the shared g_2.m, cast unchecked to this instance's types.
      this.presenter = (Function1<R, List<T>>) (Function1) g_2.m;
      this.past = past;
      // Telemetry is recorded on every construction, including instances made only for comparison.
      f_2.b_2.a(f_2.a.a(), d_2.Hits);
      this.observer = new F3.l_2(1, this);
   }

   @Override
   public final void a() {
      this.searcher.f().P(this.observer);
   }

   @Override
   public final void b() {
      // past chooses which searcher call receives the observer. a() always hands it to P.
      if (this.past) {
         this.searcher.f().U(this.observer);
      } else {
         this.searcher.f().K(this.observer);
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HitsConnectionView)) {
         return false;
      } else {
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
      // Result is ((s*31 + v)*31 + p)*31 + (past ? 1 : 0). With s=1, v=2, p=3 and past true, that
      // is 31807.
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
