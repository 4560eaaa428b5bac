package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * The card-instalment section of a purchased product's promotions: a section title and the plans
 * the user can pick.
 */
public final class CardInstallmentPromotion {

    @SerializedName("title")
    private String title = "";

    @SerializedName("options")
    private List<CardInstallmentOption> options = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public List<CardInstallmentOption> getOptions() {
        return options;
    }
}
