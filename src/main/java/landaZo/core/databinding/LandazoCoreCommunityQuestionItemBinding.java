/*
 * Wraps an inflated community question layout whose LinearLayout root holds two included layouts,
 * each exposed through its own nested binding. The inflate method inflates the layout and passes
 * the root to bind, and bind can also be called on an existing view. In both cases bind finds the
 * two includes, binds each one, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreCommunityQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LandazoCoreItemCommunityQuestionCompactBinding communityQuestionCompact;

  @NonNull
  public final LandazoCoreItemCommunityQuestionRegularBinding communityQuestionRegular;

  private LandazoCoreCommunityQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LandazoCoreItemCommunityQuestionCompactBinding communityQuestionCompact,
      @NonNull LandazoCoreItemCommunityQuestionRegularBinding communityQuestionRegular) {
    this.rootView = rootView;
    this.communityQuestionCompact = communityQuestionCompact;
    this.communityQuestionRegular = communityQuestionRegular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreCommunityQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // done by hand below. Calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.landazo_core_community_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreCommunityQuestionItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      // The compact include is checked first, so when both includes are absent the message names
      // community_question_compact.
      View communityQuestionCompact = ViewBindings.findChildViewById(rootView, id = R.id.community_question_compact);
      if (communityQuestionCompact == null) {
        break missingId;
      }
      LandazoCoreItemCommunityQuestionCompactBinding binding_communityQuestionCompact = LandazoCoreItemCommunityQuestionCompactBinding.bind(communityQuestionCompact);

      View communityQuestionRegular = ViewBindings.findChildViewById(rootView, id = R.id.community_question_regular);
      if (communityQuestionRegular == null) {
        break missingId;
      }
      LandazoCoreItemCommunityQuestionRegularBinding binding_communityQuestionRegular = LandazoCoreItemCommunityQuestionRegularBinding.bind(communityQuestionRegular);

      // The cast runs only after both lookups succeed, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new LandazoCoreCommunityQuestionItemBinding((LinearLayout) rootView,
          binding_communityQuestionCompact, binding_communityQuestionRegular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
