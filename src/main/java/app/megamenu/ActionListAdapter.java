/*
 * Binds a list of SearchModel entries to rows that show either a header or a tappable title with a
 * go icon. onCreateViewHolder inflates a row and wires its four required children into an
 * ActionItemBinding. onBindViewHolder then fills that binding from the item at the given position
 * and attaches two click listeners. Both listeners share one JSON object holding the item's id,
 * title and action, and pass it under different event names to the EventSink held in listener.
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

import binding.ActionItemBinding;

import events.EventSink;

import java.util.ArrayList;

import app.model.SearchModel;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import inflation.ViewInflaters;

public final class ActionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Held by reference, not copied, so changes the caller makes to this same list show up in later
   * counts and binds.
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
      if (holder instanceof ActionViewHolder) {
        ActionViewHolder viewHolder = (ActionViewHolder) holder;
        Object item = this.items.get(position);
        SearchModel currentItem = (SearchModel) item;
        String id = currentItem.getId();
        String title = currentItem.getTitle();
        String action = currentItem.getAction();
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        obj.put("title", title);
        obj.put("action", action);
        // A header row shows only headerText and hides the whole container; any other row shows
        // its title inside the container and hides headerText.
        if (currentItem.isHeader()) {
          ((TextView) viewHolder.binding.headerText).setVisibility(View.VISIBLE);
          ((TextView) viewHolder.binding.headerText).setText(currentItem.getHeaderTitle());
          ((ConstraintLayout) viewHolder.binding.container).setVisibility(View.GONE);
        } else {
          ((TextView) viewHolder.binding.titleText).setText(title);
          ((TextView) viewHolder.binding.headerText).setVisibility(View.GONE);
          ((ConstraintLayout) viewHolder.binding.container).setVisibility(View.VISIBLE);
        }
        
        ((ImageView) viewHolder.binding.goIcon).setVisibility(View.VISIBLE);
        ImageView goIcon = (ImageView) viewHolder.binding.goIcon;
        // The icon was made visible just above because RecyclerView reuses holders, so a row
        // hidden for an earlier store_item would otherwise stay hidden; the null-safe comparison
        // also accepts a null action.
        if (Intrinsics.areEqual(action, "store_item")) {
          goIcon.setVisibility(View.GONE);
        }
        
        ((TextView) viewHolder.binding.titleText).setText(title);
        ((ConstraintLayout) viewHolder.binding.container).setOnClickListener(new ActionResultsClickListener(this, obj));
        // A container tap sends goResultadosAnteater and an icon tap sends ir, both carrying the
        // same obj built above.
        goIcon.setOnClickListener(new IrClickListener(this, obj));
      }
    } catch (JSONException e) {
      // rethrow never returns; the throw lets the compiler treat this branch as ending, while the
      // JSONException itself propagates unchanged.
      throw rethrow(e);
    }
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = ViewInflaters.inflate(parent, "parent", 2131493186, parent, false);
    // id always holds the id of the child being looked up, so when a lookup returns null the error
    // below names that child; for example, with the container found but goIcon missing, the
    // message names goIcon's resource.
    int id = 2131296530;
    ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296530);
    if (container != null) {
      id = 2131296845;
      ImageView goIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296845);
      if (goIcon != null) {
        id = 2131297927;
        TextView headerText = (TextView) ViewBindings.findChildViewById(view, 2131297927);
        if (headerText != null) {
          id = 2131297992;
          TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131297992);
          if (titleText != null) {
            ActionItemBinding binding = new ActionItemBinding((LinearLayout) view, container, goIcon, headerText, titleText);
            return new ActionViewHolder(binding);
          }
        }
      }
    }
    
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  public ActionListAdapter(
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
  
  public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final ActionItemBinding binding;
    
    public ActionViewHolder(ActionItemBinding binding) {
      super((LinearLayout) binding.root);
      this.binding = binding;
    }
  }
}
