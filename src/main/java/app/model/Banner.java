package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One banner or slide of the home widgets (sliders and promotion announcements): the image shown,
 * its title and the link a tap opens.
 */
public final class Banner {

    @SerializedName("url")
    private String url = "";

    @SerializedName("imageUrl")
    private String imageUrl = "";

    @SerializedName("title")
    private String title = "";

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }
}
