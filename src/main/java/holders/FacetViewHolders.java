/*
 * Builds and binds the rows of the facet lists. ViewHolderFactory.INSTANCE lays out each row in
 * code as a horizontal LinearLayout: a check box, a radio button, then a count. Row.bind shows one
 * button and hides the other according to multiSelect, so one holder type serves single- and
 * multi-choice lists. It writes the facet value as the button's text and the count beside it, and
 * wires onClick to both the button and the whole row.
 */
package holders;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.algolia.search.model.search.Facet;

/** The facet rows the facet lists use: the facet value with a check mark, and its count. */
public final class FacetViewHolders {

    /**
     * No instances: the class only groups Row and its factory.
     */
    private FacetViewHolders() {
    }

    /** A row built in code: a check box (several values) or radio button (one value), then the count. */
    public static final class Row extends FacetViewHolder {
        public final CheckBox checkBox;
        public final RadioButton radioButton;
        public final TextView countText;

        Row(LinearLayout root, CheckBox checkBox, RadioButton radioButton, TextView countText) {
            super(root);
            this.checkBox = checkBox;
            this.radioButton = radioButton;
            this.countText = countText;
        }

        @Override
        public void bind(Facet facet, boolean selected, View.OnClickListener onClick, boolean multiSelect) {
            CompoundButton shown = multiSelect ? checkBox : radioButton;
            CompoundButton hidden = multiSelect ? radioButton : checkBox;
            // GONE rather than INVISIBLE, so the hidden button takes no room and the shown one
            // gets the full weighted width.
            hidden.setVisibility(View.GONE);
            shown.setVisibility(View.VISIBLE);
            shown.setText(facet.getValue());
            // selected comes from the caller. A tap on the button toggles it before onClick runs,
            // but a tap elsewhere on the row does not, so the mark follows selected again after
            // the next bind.
            shown.setChecked(selected);
            // The count is shown as a plain decimal, so a count of 12 reads "12".
            countText.setText(String.valueOf(facet.getCount()));
            shown.setOnClickListener(onClick);
            itemView.setOnClickListener(onClick);
        }
    }

    /** Builds a Row for a parent. */
    public static final class ViewHolderFactory implements FacetViewHolder.Factory {
        /**
         * The constructor is private, so this is the only factory.
         */
        public static final ViewHolderFactory INSTANCE = new ViewHolderFactory();

        private ViewHolderFactory() {
        }

        @Override
        public FacetViewHolder create(ViewGroup parent) {
            Context context = parent.getContext();
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            // RecyclerView.LayoutParams give each row the list's full width and a height that
            // wraps its content.
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            CheckBox checkBox = new CheckBox(context);
            RadioButton radioButton = new RadioButton(context);
            TextView countText = new TextView(context);
            // Width 0 with weight 1 gives a button all the width the count leaves. The radio
            // button gets its own params with the same values.
            LinearLayout.LayoutParams fill = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            root.addView(checkBox, fill);
            root.addView(radioButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            // The count wraps its text at the row's end.
            root.addView(countText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Row(root, checkBox, radioButton, countText);
        }
    }
}
