/*
 * RecyclerView adapter that lists sizes as rows of four text cells. onCreateViewHolder inflates
 * the row layout into a plain SizeViewHolder. onBindViewHolder checks, in a fixed order, that the
 * row holds three guidelines, four text views and seven further children, and writes the model's
 * four cells into the text views only when all are found. The first missing view ends the check,
 * and the method throws with that view's resource name.
 */
package product.ui;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.TallaModel;

import kotlin.jvm.internal.Intrinsics;

public final class SizeAdapter extends RecyclerView.Adapter {
    /**
     * Stored as given; the item count and each bind read this list directly.
     */
    public final ArrayList<TallaModel> sizes;

    public SizeAdapter(ArrayList<TallaModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "listTallas");
        this.sizes = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.sizes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The holder keeps no view references, so every bind repeats the lookups below.
        SizeViewHolder sizeViewHolder = (SizeViewHolder) holder;
        TallaModel activityMellaVioBinding = this.sizes.get(i);
        Intrinsics.checkNotNullExpressionValue(activityMellaVioBinding, "get(...)");
        View itemView = sizeViewHolder.itemView;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(itemView, 2131296742);
        // Holds the resource id of the view being checked, so the final message can name whichever
        // one was missing.
        int i2;
        if (guideline != null) {
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(itemView, 2131296743);
            if (guideline2 != null) {
                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(itemView, 2131296744);
                if (guideline3 != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(itemView, 2131297735);
                    if (textView != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, 2131297762);
                        if (textView2 != null) {
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(itemView, 2131297875);
                            if (textView3 != null) {
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(itemView, 2131297903);
                                if (textView4 != null) {
                                    // Set before the check: if this child is missing, control
                                    // skips every else-branch and reaches the throw with this id
                                    // already in place.
                                    i2 = 2131298055;
                                    if (ViewBindings.findChildViewById(itemView, 2131298055) != null) {
                                        int i3 = 2131298085;
                                        if (ViewBindings.findChildViewById(itemView, 2131298085) != null) {
                                            int i4 = 2131298092;
                                            if (ViewBindings.findChildViewById(itemView, 2131298092) != null) {
                                                int i5 = 2131298093;
                                                if (ViewBindings.findChildViewById(itemView, 2131298093) != null) {
                                                    int i6 = 2131298094;
                                                    if (ViewBindings.findChildViewById(itemView, 2131298094) != null) {
                                                        int i7 = 2131298095;
                                                        if (ViewBindings.findChildViewById(itemView, 2131298095) != null) {
                                                            // Same pattern for the last child: when it is
                                                            // missing, i2 keeps this id and the code falls
                                                            // through to the throw.
                                                            i2 = 2131298096;
                                                            if (ViewBindings.findChildViewById(itemView, 2131298096) != null) {
                                                                // All fourteen lookups succeeded, and the root is
                                                                // cast to ConstraintLayout.
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                                                                // Cells go to the text views in lookup order: the
                                                                // first through fourth cell to the first through
                                                                // fourth text view.
                                                                textView3.setText(activityMellaVioBinding.getThirdCell());
                                                                textView.setText(activityMellaVioBinding.getFirstCell());
                                                                textView4.setText(activityMellaVioBinding.getFourthCell());
                                                                textView2.setText(activityMellaVioBinding.getSecondCell());
                                                                return;
                                                            }
                                                        } else {
                                                            // Each else-branch records the id whose lookup
                                                            // failed. For example, if the third guideline is
                                                            // missing, i2 becomes that guideline's id and
                                                            // nothing is bound.
                                                            i2 = i7;
                                                        }
                                                    } else {
                                                        i2 = i6;
                                                    }
                                                } else {
                                                    i2 = i5;
                                                }
                                            } else {
                                                i2 = i4;
                                            }
                                        } else {
                                            i2 = i3;
                                        }
                                    }
                                } else {
                                    i2 = 2131297903;
                                }
                            } else {
                                i2 = 2131297875;
                            }
                        } else {
                            i2 = 2131297762;
                        }
                    } else {
                        i2 = 2131297735;
                    }
                } else {
                    i2 = 2131296744;
                }
            } else {
                i2 = 2131296743;
            }
        } else {
            i2 = 2131296742;
        }
        // Reached only when a lookup returned null; getResourceName turns i2 into the resource
        // name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i2)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = from.inflate(2131493204, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new SizeViewHolder(inflate);
    }

    /**
     * Keeps only the row view; all child lookups happen in onBindViewHolder.
     */
    public final class SizeViewHolder extends RecyclerView.ViewHolder {
        public SizeViewHolder() {
            super(null);
        }

        public SizeViewHolder(View view) {
            super(view);
        }
    }
}
