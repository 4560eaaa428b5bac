/*
 * List adapter over strings that highlights at most one row. Callers set the highlighted position
 * through setSelected or setSelectedPosition, which store it and call notifyDataSetChanged so
 * visible rows are redrawn. getView then paints the matching row with the agotado color and every
 * other row white.
 */
package app.payment;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melvirel.sanborns.R;

import java.util.ArrayList;

public final class StringListAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<String> items;
    /**
     * Index of the highlighted row, or -1 when none. There is no range check, so an index past the
     * end simply highlights nothing.
     */
    public int selected;

    public StringListAdapter(Context context, ArrayList<String> items) {
        int color = Color.parseColor("#19cc0000");
        this.context = context;
        this.items = items;
        this.selected = -1;
    }

    public final void setSelected(int i) {
        this.selected = i;
        notifyDataSetChanged();
    }

    /** The same as setSelected, under the name the month and year pickers call. */
    public final void setSelectedPosition(int position) {
        setSelected(position);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ItemHolder itemHolder;
        Context context = this.context;
        if (view == null) {
            // The root of simple_list_item_1 is a TextView. The holder caches it through the tag,
            // so recycled views skip the cast.
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null);
            itemHolder = new ItemHolder();
            itemHolder.label = (TextView) view;
            view.setTag(itemHolder);
        } else {
            itemHolder = (ItemHolder) view.getTag();
        }
        int selectedPosition = this.selected;
        // Every path sets the background, so a recycled row that was highlighted is reset to
        // white. Example: with selected 2, only row 2 gets the color.
        if (selectedPosition == -1 || i != selectedPosition) {
            itemHolder.label.setBackgroundColor(Color.WHITE);
        } else {
            itemHolder.label.setBackgroundColor(ContextCompat.getColor(context, R.color.agotado));
        }
        itemHolder.label.setText(this.items.get(i));
        return view;
    }

    public final class ItemHolder {
        public TextView label;
    }
}
