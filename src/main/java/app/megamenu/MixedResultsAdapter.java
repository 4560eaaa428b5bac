/*
 * Shows a list of ItemProduct entries using one of three row layouts, picked per view type.
 * getItemViewType chooses the type from a static view mode or from the item's typeView.
 * onCreateViewHolder maps that type to a holder, and onBindViewHolder passes the item plus this
 * adapter's settings to it. The list starts empty and can be replaced through the public,
 * non-final items field.
 */
package app.megamenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorResultadosAnteaterViewModel;

import app.binding2.CardDetailBinding;
import app.binding2.CardIncludeBinding;

import events.EventSink;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.model.ItemProduct;

import placeholder.PlaceholderBinding;

import productlist.DetailedProductViewHolder;
import productlist.ProductViewHolder;

public final class MixedResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final Context context;
  public final EventSink listener;
  public final String nameList;
  public List<ItemProduct> items;
  public final String titleTag;
  
  @Override
  public final int getItemCount() {
    return this.items.size();
  }
  
  @Override
  public final int getItemViewType(int position) {
    // In view mode 2 every item uses view type 6
    if (BuscadorResultadosAnteaterViewModel.viewMode == 2) {
      return 6;
    }
    // Otherwise the item decides: typeView 1 gives a detailed card, 6 a compact card, and any
    // other value a placeholder.
    return this.items.get(position).typeView;
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Placeholders show no item data; detailed holders also get titleTag and nameList, while
    // compact holders get the position instead.
    if(!(holder instanceof PlaceholderViewHolder)) {
      if(holder instanceof DetailedProductViewHolder) {
        ((DetailedProductViewHolder) holder).bindItem(this.items.get(position), this.titleTag, this.nameList);
      } else if(holder instanceof ProductViewHolder) {
        ((ProductViewHolder) holder).bindItem(position, this.items.get(position));
      }
    }
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    EventSink listener = this.listener;
    if(viewType == 1) {
      CardDetailBinding binding = CardDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
      return new DetailedProductViewHolder(this.context, binding, listener);
    }
    
    if(viewType == 6) {
      CardIncludeBinding binding = CardIncludeBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
      return new ProductViewHolder(this.context, binding, listener);
    }
    
    // Every type other than 1 and 6 falls through to the placeholder layout, so an unknown
    // typeView still yields a holder.
    PlaceholderBinding placeholder = PlaceholderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
    return new PlaceholderViewHolder((ConstraintLayout) placeholder.root);
  }
  
  public MixedResultsAdapter(
      Context context,
      EventSink listener,
      int offset,
      String nameList,
      String titleTag
  ) {
    super();
    this.context = context;
    this.listener = listener;
    this.nameList = nameList;
    this.titleTag = titleTag;
    // Starts empty, so getItemCount returns 0 until items is reassigned.
    this.items = CollectionsKt.emptyList();
  }
  
  public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View itemView) {
      super(itemView);
    }
  }
}
