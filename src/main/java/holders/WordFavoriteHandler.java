package holders;

import android.view.View;

import org.json.JSONObject;

/** Tap on a word row's arrow icon: sends "ir" with the row payload, which puts the word in the search box. */
public final class WordFavoriteHandler implements View.OnClickListener {
    public final WordViewHolder holder;
    public final JSONObject payload;

    public WordFavoriteHandler(WordViewHolder holder, JSONObject payload) {
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        holder.listener.send("ir", payload);
    }
}
