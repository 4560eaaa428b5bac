package searchfilters;

import android.widget.TextView;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Shows the selected values of a filter under its row: hidden and empty when nothing is selected,
 * otherwise the values joined by ", ".
 */
final class SelectedValuesLabel {
    private SelectedValuesLabel() {
    }

    static void show(TextView label, List<String> values) {
        if (values == null || values.isEmpty()) {
            label.setVisibility(8);
            label.setText("");
        } else {
            label.setVisibility(0);
            label.setText(CollectionsKt.joinToString(values, ", ", "", "", -1, "...", null));
        }
    }
}
