package app.model;

import org.json.JSONArray;

/**
 * One category of the search-results category menu: its external id, level and position among its
 * siblings, name and icon, its children as they came from the category tree, its siblings as JSON
 * text and whether it is the selected one.
 */
public final class CategoryItem {
    private final int externalId;
    private final int level;
    private final int position;
    private final String name;
    private final JSONArray children;
    private final String brothers;
    private final String icon;
    private final boolean selected;

    public CategoryItem(int externalId, int level, int position, String name, JSONArray children,
                        String brothers, String icon, boolean selected) {
        this.externalId = externalId;
        this.level = level;
        this.position = position;
        this.name = name;
        this.children = children;
        this.brothers = brothers;
        this.icon = icon;
        this.selected = selected;
    }

    public int getExternalId() {
        return externalId;
    }

    public int getLevel() {
        return level;
    }

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public JSONArray getChildren() {
        return children;
    }

    public String getBrothers() {
        return brothers;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }
}
