package app.productdetail;

import java.util.ArrayList;
import java.util.List;

import model.AttributeGroup;

/** The attribute groups of a product (size, colour, ...), in the order the product gives them. */
public final class AttributeGroups {
    private final ArrayList<AttributeGroup> items = new ArrayList<>();

    public List<AttributeGroup> getItems() {
        return items;
    }

    public void add(AttributeGroup group) {
        items.add(group);
    }
}
