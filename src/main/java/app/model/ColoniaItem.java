package app.model;

import java.io.Serializable;

/**
 * One row of a pick list: a colonia, a catalog entry, a period, a gift table, a payment method or a
 * product attribute. id is what the code keeps, name the text shown, image an optional extra
 * (image or logo URL, drawable id, event name) and type the kind of row (8 with an extra, 12
 * plain).
 */
public final class ColoniaItem implements Serializable {
    private final int type;
    private final String id;
    private final String name;
    private final String image;

    public ColoniaItem(int type, String id, String name, String image) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    /** The shown text, as the form pickers and list dialogs call it. */
    public String getLabel() {
        return name;
    }

    /** The kept value, as the form pickers call it. */
    public String getValue() {
        return id;
    }

    /** The shown text, as the gift-table headers and grid cells call it. */
    public String getTitle() {
        return name;
    }
}
