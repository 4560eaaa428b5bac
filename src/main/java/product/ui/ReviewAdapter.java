/*
 * RecyclerView adapter that renders a list of product reviews. onCreateViewHolder inflates one row
 * layout, and ReviewViewHolder looks up its views once. onBindViewHolder copies one review's
 * fields into those views and can show a reformatted date. It also attaches like and dislike
 * listeners that share one JSON object holding the review id and position. When a review carries
 * images, showImages turns them into a nested horizontal ThumbnailAdapter. The listeners read the
 * reviews list again at click time, so that list is state shared between this adapter and them.
 */
package product.ui;

import kotlin.text.StringsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.model.ContentBinding;
import app.model.OpinionModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Not final, and read by ReviewRatingListener and ReviewHelpfulListener through this field, so
     * they see whatever list it holds when tapped.
     */
    public List<OpinionModel> reviews;
    /**
     * When true, each bound row hides the short date view and shows the long one.
     */
    public final boolean showDate;

    public ReviewAdapter(Context context, List<OpinionModel> model, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(model, "model");
        this.context = context;
        this.showDate = z;
        this.reviews = model;
    }

    @Override
    public final int getItemCount() {
        return this.reviews.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReviewViewHolder reviewViewHolder = (ReviewViewHolder) holder;
        String user = this.reviews.get(position).getUser();
        String title = this.reviews.get(position).getTitle();
        String content = this.reviews.get(position).getContent();
        int score = this.reviews.get(position).getScore();
        String date = this.reviews.get(position).getDate();
        int votesUp = this.reviews.get(position).getVotesUp();
        int votesDown = this.reviews.get(position).getVotesDown();
        // Initial letter shown for the reviewer; an empty user name makes charAt(0) throw
        // StringIndexOutOfBoundsException.
        String valueOf = String.valueOf(user.charAt(0));
        // Splits the date at each "T"; strArr[0] is the text before the first "T", or the whole
        // date when there is none.
        String[] strArr = (String[]) StringsKt.split(date, new String[]{"T"}, false, 0).toArray(new String[0]);
        // Only the true case changes date visibility here.
        if (this.showDate) {
            reviewViewHolder.shortDateView.setVisibility(8);
            TextView textView = reviewViewHolder.longDateView;
            textView.setVisibility(0);
            // Requires at least eight characters. The first eight are cut into groups of 4, 2 and
            // 2 and joined with slashes, so a date beginning ABCDEFGH is shown as ABCD/EF/GH.
            String substring = date.substring(0, 4);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            String substring2 = date.substring(4, 6);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            String substring3 = date.substring(6, 8);
            Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
            textView.setText(substring + "/" + substring2 + "/" + substring3);
        }
        // The initial is uppercased with the device's default locale, so the result can vary by
        // locale.
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String upperCase = valueOf.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        reviewViewHolder.initialView.setText(upperCase);
        // Views are filled from the model as follows: user into titleView, title into bodyView and
        // content into authorView.
        reviewViewHolder.titleView.setText(user);
        reviewViewHolder.bodyView.setText(title);
        reviewViewHolder.authorView.setText(content);
        // The integer score becomes a float rating.
        reviewViewHolder.ratingBar.setRating(score);
        reviewViewHolder.dateView.setText(strArr[0]);
        reviewViewHolder.likesCountView.setText(String.valueOf(votesUp));
        reviewViewHolder.helpfulCountView.setText(String.valueOf(votesDown));
        // One object is built per bind and handed to both listeners, so a "last_value" written by
        // one tap is seen by the other.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("id", this.reviews.get(position).getReviewId());
            jSONObject.put("position", position);
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
        // The listeners capture this bind's position and read reviews at that index when clicked.
        reviewViewHolder.likeButton.setOnClickListener(new ReviewRatingListener(jSONObject, this, position));
        reviewViewHolder.dislikeButton.setOnClickListener(new ReviewHelpfulListener(jSONObject, this, position));
        JSONArray images = this.reviews.get(position).getImages();
        // With no images the nested list is hidden; otherwise it is made visible before its
        // adapter is set.
        if (images.length() > 0) {
            reviewViewHolder.imagesRecycler.setVisibility(0);
            try {
                showImages(reviewViewHolder, images);
            } catch (JSONException jSONException2) {
                jSONException2.printStackTrace();
            }
        } else {
            reviewViewHolder.imagesRecycler.setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false because RecyclerView attaches rows itself.
        View inflate = from.inflate(2131493201, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ReviewViewHolder(inflate);
    }

    /**
     * Walks the image array once and builds two lists in the same order: ContentBinding(id,
     * thumb_url) items for display and {"link": original_url} objects passed alongside. Each entry
     * must have original_url, id and thumb_url, or getString or getInt throws JSONException and no
     * adapter is set. Each bind sets a new ThumbnailAdapter in place of the recycler's current
     * one.
     */
    public final void showImages(ReviewViewHolder holder, JSONArray array) throws JSONException {
        ArrayList arrayList = new ArrayList();
        JSONArray jSONArray = new JSONArray();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject jSONObject = new JSONObject();
            JSONObject jSONObject2 = array.getJSONObject(i);
            String string = jSONObject2.getString("original_url");
            int i2 = jSONObject2.getInt("id");
            String string2 = jSONObject2.getString("thumb_url");
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            ContentBinding contentBinding = new ContentBinding(i2, string2);
            jSONObject.put("link", string);
            jSONArray.put(jSONObject);
            arrayList.add(contentBinding);
        }
        ThumbnailAdapter thumbnailAdapter = new ThumbnailAdapter(this.context, arrayList, jSONArray);
        holder.imagesRecycler.setAdapter(thumbnailAdapter);
    }

    /**
     * Inner class, so it can reach the adapter's context for the image list's layout manager. It
     * looks up every view once per row and keeps the results.
     */
    public final class ReviewViewHolder extends RecyclerView.ViewHolder {
        public final TextView authorView;
        public final TextView bodyView;
        public final TextView dateView;
        public final LinearLayout dislikeButton;
        public final TextView helpfulCountView;
        public final RecyclerView imagesRecycler;
        public final TextView initialView;
        public final LinearLayout likeButton;
        public final TextView likesCountView;
        public final TextView longDateView;
        public final RatingBar ratingBar;
        public final TextView shortDateView;
        public final TextView titleView;

        public ReviewViewHolder(View view) {
            super(view);
            // Each lookup is checked for null before the cast, so a layout that lacks one of these
            // views fails when the holder is created rather than at bind time.
            View findViewById = view.findViewById(2131297979);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.initialView = (TextView) findViewById;
            View findViewById2 = view.findViewById(2131297982);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.titleView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(2131297992);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.bodyView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(2131297916);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.authorView = (TextView) findViewById4;
            View findViewById5 = view.findViewById(2131297377);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
            this.ratingBar = (RatingBar) findViewById5;
            View findViewById6 = view.findViewById(2131297923);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
            this.dateView = (TextView) findViewById6;
            View findViewById7 = view.findViewById(2131297994);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
            this.likesCountView = (TextView) findViewById7;
            View findViewById8 = view.findViewById(2131297920);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
            this.helpfulCountView = (TextView) findViewById8;
            View findViewById9 = view.findViewById(2131297396);
            Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
            this.imagesRecycler = (RecyclerView) findViewById9;
            View findViewById10 = view.findViewById(2131297158);
            Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
            this.likeButton = (LinearLayout) findViewById10;
            View findViewById11 = view.findViewById(2131297078);
            Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
            this.dislikeButton = (LinearLayout) findViewById11;
            // Horizontal list of review images
            ((RecyclerView) findViewById9).setLayoutManager(new LinearLayoutManager(ReviewAdapter.this.context, 0, false));
            View findViewById12 = view.findViewById(2131298002);
            Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
            this.shortDateView = (TextView) findViewById12;
            View findViewById13 = view.findViewById(2131297925);
            Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
            this.longDateView = (TextView) findViewById13;
        }
    }
}
