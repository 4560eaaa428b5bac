package model;

import java.util.ArrayList;
import java.util.List;

/** One attribute group of a product, such as its sizes: a name and the values it offers. */
public final class AttributeGroup {
    private final String name;
    private final List<String> values;

    public AttributeGroup(String name, List<String> values) {
        this.name = name;
        this.values = values == null ? new ArrayList<>() : values;
    }

    public String getName() {
        return name;
    }

    public List<String> getValues() {
        return values;
    }
}
