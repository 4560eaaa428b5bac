package common;

import java.util.List;

import app.model.ItemCategory;

/**
 * The category label that the analytics item bundles carry: the category path with "/" between
 * its levels, "uncategorized" when there is none.
 */
public final class ProductTypeFormatter {
    private ProductTypeFormatter() {
    }

    /** A path as the recommendation service gives it, with ">" between levels. */
    public static String format(String categoryPath) {
        if (categoryPath == null || categoryPath.trim().isEmpty()) {
            return "uncategorized";
        }
        StringBuilder label = new StringBuilder();
        for (String level : categoryPath.split(">")) {
            if (!level.trim().isEmpty()) {
                if (label.length() > 0) {
                    label.append('/');
                }
                label.append(level.trim());
            }
        }
        return label.length() == 0 ? "uncategorized" : label.toString();
    }

    /** The categories of a product, from the department down. */
    public static String format(List<ItemCategory> categories) {
        if (categories == null || categories.isEmpty()) {
            return "uncategorized";
        }
        StringBuilder path = new StringBuilder();
        for (ItemCategory category : categories) {
            if (path.length() > 0) {
                path.append('>');
            }
            path.append(category.getName());
        }
        return format(path.toString());
    }
}
