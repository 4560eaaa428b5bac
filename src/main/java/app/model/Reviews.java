package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "reviews" summary of a listed product: how many reviews it has and their average score, read
 * with the keys of the product detail's reviews ("total_reviews", "score"). Cards show the rating
 * row only when the score is above 0.
 */
public final class Reviews implements Serializable {

    @SerializedName("total_reviews")
    private final int count;

    @SerializedName("score")
    private final float rating;

    public Reviews() {
        this(0, 0.0f);
    }

    /** A product with this many reviews and no score yet. */
    public Reviews(int count) {
        this(count, 0.0f);
    }

    public Reviews(int count, float rating) {
        this.count = count;
        this.rating = rating;
    }

    public int getCount() {
        return count;
    }

    public float getRating() {
        return rating;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reviews)) {
            return false;
        }
        Reviews other = (Reviews) obj;
        return count == other.count && Float.compare(rating, other.rating) == 0;
    }

    @Override
    public int hashCode() {
        return count * 31 + Float.hashCode(rating);
    }

    @Override
    public String toString() {
        return "Reviews(total_reviews=" + count + ", score=" + rating + ')';
    }
}
