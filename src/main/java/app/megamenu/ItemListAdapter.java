/*
 * Binds SearchModel entries to rows with a title, a delete icon and a go icon. onCreateViewHolder
 * checks four children and builds a LinearImagePairBinding from three of them plus the root view.
 * onBindViewHolder sets the title and gives each clickable view a listener, all sharing one JSON
 * object with the position and title. Taps reach the EventSink in listener as
 * goResultadosAnteater, eliminar or ir.
 */
package app.megamenu;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LinearImagePairBinding;

import events.EventSink;

import java.util.ArrayList;

import app.model.SearchModel;

import org.json.JSONException;
import org.json.JSONObject;

import inflation.ViewInflaters;

public final class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Stored by reference, so the adapter reflects later changes made to this same list.
   */
  public final ArrayList<SearchModel> items;
  public final EventSink listener;
  
  @Override
  public final int getItemCount() {
    return this.items.size();
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    try {
      if (holder instanceof ItemViewHolder) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        Object item = this.items.get(position);
        SearchModel currentItem = (SearchModel) item;
        JSONObject obj = new JSONObject();
        // position is the index at bind time, for example 3 for the fourth row, and it stays in
        // obj until the holder is bound again.
        obj.put("position", position);
        obj.put("title", currentItem.getTitle());
        viewHolder.binding.titleText.setText(currentItem.getTitle());
        // All three listeners receive the same obj instance.
        viewHolder.binding.titleText.setOnClickListener(new ItemResultsClickListener(this, obj));
        viewHolder.binding.deleteIcon.setOnClickListener(new ItemDeleteClickListener(this, obj));
        viewHolder.binding.goIcon.setOnClickListener(new ItemIrClickListener(this, obj));
      }
    } catch (JSONException e) {
      // rethrow never returns; the throw only marks the end of this branch for the compiler.
      throw rethrow(e);
    }
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = ViewInflaters.inflate(parent, "parent", 2131493188, parent, false);
    int id = 2131296530;
    // The container has to exist but is not kept in the binding; id follows each lookup in turn,
    // so the error below names the first child found missing.
    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296530) != null) {
      id = 2131296837;
      ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296837);
      if (deleteIcon != null) {
        id = 2131296845;
        ImageView goIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296845);
        if (goIcon != null) {
          id = 2131297992;
          TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131297992);
          if (titleText != null) {
            LinearImagePairBinding binding = new LinearImagePairBinding((LinearLayout) view, deleteIcon, goIcon, titleText);
            return new ItemViewHolder(binding);
          }
        }
      }
    }
    
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  public ItemListAdapter(
      Context context,
      ArrayList<SearchModel> items,
      EventSink listener
  ) {
    this.items = items;
    this.listener = listener;
  }
  
  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final LinearImagePairBinding binding;
    
    public ItemViewHolder(LinearImagePairBinding binding) {
      super(binding.root);
      this.binding = binding;
    }
  }
}
