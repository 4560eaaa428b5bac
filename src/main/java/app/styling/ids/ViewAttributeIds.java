/*
 * Holds one public int array of twelve attribute ids in ascending order; each value keeps the
 * index given by its position here.
 */
package app.styling.ids;

public final class ViewAttributeIds {
    public static final int[] ATTRIBUTES = {
            16842948,
            16842987,
            16842993,
            2130903549,
            2130903550,
            2130903551,
            2130903552,
            2130903553,
            2130903717,
            2130904068,
            2130904132,
            2130904147
    };
}
