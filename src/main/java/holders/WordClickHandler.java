package holders;

import android.view.View;

import org.json.JSONObject;

/** Tap on a word row: sends "goResultadosAnteater" with the row payload {id, title, action}, which opens the results. */
public final class WordClickHandler implements View.OnClickListener {
    public final WordViewHolder holder;
    public final JSONObject payload;

    public WordClickHandler(WordViewHolder holder, JSONObject payload) {
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        holder.listener.send("goResultadosAnteater", payload);
    }
}
