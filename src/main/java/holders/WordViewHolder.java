package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LinearConstraintBinding;

import events.EventSink;

/** A word row of the search suggestions: the row binding and where its taps go. */
public final class WordViewHolder extends RecyclerView.ViewHolder {
    public final LinearConstraintBinding binding;
    public final EventSink listener;

    public WordViewHolder(LinearConstraintBinding binding, EventSink listener) {
        super(binding.rootView);
        this.binding = binding;
        this.listener = listener;
    }
}
