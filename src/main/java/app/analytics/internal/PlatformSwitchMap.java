/*
 * Fills a lookup table once at class load: ordinal 1 selects case 1, ordinal 3 case 2, ordinal 2
 * case 3 and ordinal 0 case 4, while an ordinal left unassigned reads 0.
 */
package app.analytics.internal;

public final class PlatformSwitchMap {
    // Maps Platform ordinals to the case labels of a switch over Platform.
    public static final int[] $SwitchMap$measurement$Platform = new int[Platform.values().length];

    static {
        try {
            $SwitchMap$measurement$Platform[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$measurement$Platform[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$measurement$Platform[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$measurement$Platform[0] = 4;
        } catch (NoSuchFieldError e) {}
    }

}
