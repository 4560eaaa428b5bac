/*
 * Adapter for a GridView with one cell per ColoniaItem in models. getView inflates a new
 * GridItemBinding on every call, shows the image resource whose id is parsed from the item's image
 * string, and sets the title text. getItem returns null and getItemId returns 0 for every
 * position.
 */
package app.ui.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import databinding.GridItemBinding;

import app.model.ColoniaItem;

import events.EventSink;

import kotlin.jvm.internal.Intrinsics;

public final class ModelGridAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<ColoniaItem> models;

    public ModelGridAdapter(Context context, ArrayList<ColoniaItem> models, EventSink listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(models, "models");
        // The listener is checked for null but is not stored in any field.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.models = models;
    }

    @Override
    public final int getCount() {
        return this.models.size();
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        Object obj = this.models.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ColoniaItem model = (ColoniaItem) obj;
        // The recycled view argument is ignored, so each call builds a fresh cell.
        GridItemBinding inflate = GridItemBinding.inflate(LayoutInflater.from(this.context), viewGroup);
        // getImage must be a decimal integer string: "123" becomes resource id 123, while a
        // non-numeric or empty string throws NumberFormatException.
        int parseInt = Integer.parseInt(model.getImage());
        ImageView imageView = inflate.icon;
        imageView.setImageResource(parseInt);
        inflate.titleText.setText(model.getTitle());
        LinearLayout linearLayout = inflate.root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        return linearLayout;
    }
}
