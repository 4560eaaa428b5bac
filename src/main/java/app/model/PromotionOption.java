package app.model;

/**
 * One row of a product's payment-plan dialog: a section title (view type 1) or a selectable plan
 * (view type 2) with its promotion id, label, button title and number of months.
 */
public final class PromotionOption {

    /** View type of a plan row; every other value is a section title. */
    public static final int OPTION = 2;

    private final String id;

    private final String title;

    private final String titleBtn;

    private final String months;

    private final int viewType;

    private boolean selected;

    /**
     * Bit map: 1 id, 2 title, 4 titleBtn and 8 description fall back to null; 16 takes months from
     * the description, which holds a plan's number of months (with it clear months is null); 32
     * makes the row a plan row (view type 2), and with it clear the row is a section title (view
     * type 1). Title rows are built with 29 and plan rows with 48.
     */
    public PromotionOption(String id, String title, String titleBtn, String description, int mask) {
        this.id = (mask & 1) != 0 ? null : id;
        this.title = (mask & 2) != 0 ? null : title;
        this.titleBtn = (mask & 4) != 0 ? null : titleBtn;
        String plan = (mask & 8) != 0 ? null : description;
        this.months = (mask & 16) != 0 ? plan : null;
        this.viewType = (mask & 32) != 0 ? OPTION : 1;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleBtn() {
        return titleBtn;
    }

    public String getMonths() {
        return months;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isSelected() {
        return selected;
    }

    /** Marks this row as the product's chosen plan. */
    public void select() {
        this.selected = true;
    }
}
