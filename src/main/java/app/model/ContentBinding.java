package app.model;

/**
 * One picture attached to a product review, shown as a thumbnail under the review: its id and the
 * thumbnail URL.
 */
public final class ContentBinding {
    private final int id;
    private final String url;

    public ContentBinding(int id, String url) {
        this.id = id;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
