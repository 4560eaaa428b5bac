package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * The store-credit section of a purchased product's promotions: a section title and the credit
 * plans the user can pick.
 */
public final class CreditPromotion {

    @SerializedName("title")
    private String title = "";

    @SerializedName("options")
    private List<CreditOption> options = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public List<CreditOption> getOptions() {
        return options;
    }
}
