package app.model;

import java.io.Serializable;

/**
 * One row of a product's size guide: the text of its four cells, left to right. The guide screen
 * gets the rows as the "listTalla" extra.
 */
public final class TallaModel implements Serializable {

    private final String firstCell;

    private final String secondCell;

    private final String thirdCell;

    private final String fourthCell;

    public TallaModel(String firstCell, String secondCell, String thirdCell, String fourthCell) {
        this.firstCell = firstCell;
        this.secondCell = secondCell;
        this.thirdCell = thirdCell;
        this.fourthCell = fourthCell;
    }

    public String getFirstCell() {
        return firstCell;
    }

    public String getSecondCell() {
        return secondCell;
    }

    public String getThirdCell() {
        return thirdCell;
    }

    public String getFourthCell() {
        return fourthCell;
    }
}
