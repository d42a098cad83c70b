/*
 * Wraps an inflated review-summary layout whose root is a ConstraintLayout, keeping nested
 * bindings for its rating and rating-distribution children. Callers either use inflate, which
 * builds the view tree and then passes it to bind, or call bind on a view that already exists.
 * bind looks up both children by id and fails on the first id it cannot find.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreSocialReviewSummaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LandazoCoreRatingBinding rating;

    @NonNull
    public final LandazoCoreRatingDistributionBinding ratingDistribution;

    private LandazoCoreSocialReviewSummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull LandazoCoreRatingBinding rating,
            @NonNull LandazoCoreRatingDistributionBinding ratingDistribution) {
        this.rootView = rootView;
        this.rating = rating;
        this.ratingDistribution = ratingDistribution;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LandazoCoreSocialReviewSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root can be bound first. When attachToParent is true
        // the view is added afterwards, and a null parent in that case throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.landazo_core_social_review_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LandazoCoreSocialReviewSummaryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rating;
            View rating = ViewBindings.findChildViewById(rootView, id);
            if (rating != null) {
                // The rating child is found and bound before the distribution lookup, so when both
                // are absent the error names the rating id.
                LandazoCoreRatingBinding binding_rating = LandazoCoreRatingBinding.bind(rating);
                id = R.id.ratingDistribution;
                View ratingDistribution = ViewBindings.findChildViewById(rootView, id);
                if (ratingDistribution != null) {
                    LandazoCoreRatingDistributionBinding binding_ratingDistribution = LandazoCoreRatingDistributionBinding.bind(ratingDistribution);
                    // The cast expects the root to be a ConstraintLayout; any other root type
                    // throws ClassCastException.
                    return new LandazoCoreSocialReviewSummaryBinding((ConstraintLayout) rootView, binding_rating, binding_ratingDistribution);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
