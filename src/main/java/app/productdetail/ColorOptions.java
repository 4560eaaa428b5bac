package app.productdetail;

import java.util.ArrayList;

/** The colour names that the colour list of the detail screen offers, one row each. */
public final class ColorOptions {
    public final ArrayList colors;

    public ColorOptions(ArrayList colors) {
        this.colors = colors;
    }
}
