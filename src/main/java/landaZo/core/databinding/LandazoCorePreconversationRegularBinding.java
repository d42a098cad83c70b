/*
 * Wraps an inflated pre-conversation layout and exposes its child views and included sub-layouts
 * as typed final fields, so callers never repeat ID lookups. Callers get an instance through
 * inflate, which inflates the layout resource and hands the root to bind, or by calling bind
 * directly on a view they already hold. bind looks up every required ID in a fixed order and wraps
 * each included layout in its own binding class. It then either builds the instance with all
 * references or throws, naming the first ID it could not find. Once built, the object holds
 * nothing but these references.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.view.LiveIndicatorLayout;
import landaZo.core.view.NotificationVisibilityTrackingLayout;
import landaZo.core.view.filtertabs.FilterTabsView;
import landaZo.core.view.socialreviews.SocialReviewsSummaryView;

public final class LandazoCorePreconversationRegularBinding implements ViewBinding {
  /**
   * The top-level view, returned by getRoot; bind stores the same object in
   * preConversationContainer, so both fields refer to one view.
   */
  @NonNull
  private final NotificationVisibilityTrackingLayout rootView;

  @NonNull
  public final LandazoCoreItemCommunityGuidelinesCompactBinding communityGuidelinesCompact;

  @NonNull
  public final LinearLayout communityGuidelinesContainer;

  @NonNull
  public final LandazoCoreItemCommunityGuidelinesRegularBinding communityGuidelinesRegular;

  @NonNull
  public final LandazoCoreItemCommunityQuestionCompactBinding communityQuestionCompact;

  @NonNull
  public final LinearLayout communityQuestionContainer;

  @NonNull
  public final LandazoCoreNotificationBellBinding notificationContainer;

  /**
   * Not looked up by ID: bind casts the root view to this type, so this field is the root itself,
   * not a descendant.
   */
  @NonNull
  public final NotificationVisibilityTrackingLayout preConversationContainer;

  @NonNull
  public final SocialReviewsSummaryView socialReviewsSummaryView;

  @NonNull
  public final LandazoCoreItemAuthPromptPreConversationBinding landazoCoreAuthPrompt;

  @NonNull
  public final AppCompatButton landazoCoreButtonShowComments;

  @NonNull
  public final FilterTabsView landazoCoreFilterTabs;

  @NonNull
  public final LandazoCoreItemPreconversationFooterBinding landazoCoreFooter;

  @NonNull
  public final LandazoCoreItemCommunityQuestionRegularBinding landazoCoreItemCommunityQuestion;

  @NonNull
  public final LandazoCoreItemPreconversationHeaderBinding landazoCoreItemHeader;

  @NonNull
  public final LandazoCoreItemCommentAddBinding landazoCoreLayoutAddComment;

  @NonNull
  public final LandazoCoreItemErrorBinding landazoCoreLayoutError;

  @NonNull
  public final LiveIndicatorLayout landazoCoreLayoutRealTime;

  @NonNull
  public final RecyclerView landazoCoreList;

  @NonNull
  public final LandazoCoreItemPreconversationEndedBinding landazoCoreReadOnlyDisclaimer;

  /**
   * Private so that instances come only from bind, which has already null-checked every reference;
   * the constructor itself checks nothing.
   */
  private LandazoCorePreconversationRegularBinding(
      @NonNull NotificationVisibilityTrackingLayout rootView,
      @NonNull LandazoCoreItemCommunityGuidelinesCompactBinding communityGuidelinesCompact,
      @NonNull LinearLayout communityGuidelinesContainer,
      @NonNull LandazoCoreItemCommunityGuidelinesRegularBinding communityGuidelinesRegular,
      @NonNull LandazoCoreItemCommunityQuestionCompactBinding communityQuestionCompact,
      @NonNull LinearLayout communityQuestionContainer,
      @NonNull LandazoCoreNotificationBellBinding notificationContainer,
      @NonNull NotificationVisibilityTrackingLayout preConversationContainer,
      @NonNull SocialReviewsSummaryView socialReviewsSummaryView,
      @NonNull LandazoCoreItemAuthPromptPreConversationBinding landazoCoreAuthPrompt,
      @NonNull AppCompatButton landazoCoreButtonShowComments,
      @NonNull FilterTabsView landazoCoreFilterTabs,
      @NonNull LandazoCoreItemPreconversationFooterBinding landazoCoreFooter,
      @NonNull LandazoCoreItemCommunityQuestionRegularBinding landazoCoreItemCommunityQuestion,
      @NonNull LandazoCoreItemPreconversationHeaderBinding landazoCoreItemHeader,
      @NonNull LandazoCoreItemCommentAddBinding landazoCoreLayoutAddComment,
      @NonNull LandazoCoreItemErrorBinding landazoCoreLayoutError,
      @NonNull LiveIndicatorLayout landazoCoreLayoutRealTime, @NonNull RecyclerView landazoCoreList,
      @NonNull LandazoCoreItemPreconversationEndedBinding landazoCoreReadOnlyDisclaimer) {
    this.rootView = rootView;
    this.communityGuidelinesCompact = communityGuidelinesCompact;
    this.communityGuidelinesContainer = communityGuidelinesContainer;
    this.communityGuidelinesRegular = communityGuidelinesRegular;
    this.communityQuestionCompact = communityQuestionCompact;
    this.communityQuestionContainer = communityQuestionContainer;
    this.notificationContainer = notificationContainer;
    this.preConversationContainer = preConversationContainer;
    this.socialReviewsSummaryView = socialReviewsSummaryView;
    this.landazoCoreAuthPrompt = landazoCoreAuthPrompt;
    this.landazoCoreButtonShowComments = landazoCoreButtonShowComments;
    this.landazoCoreFilterTabs = landazoCoreFilterTabs;
    this.landazoCoreFooter = landazoCoreFooter;
    this.landazoCoreItemCommunityQuestion = landazoCoreItemCommunityQuestion;
    this.landazoCoreItemHeader = landazoCoreItemHeader;
    this.landazoCoreLayoutAddComment = landazoCoreLayoutAddComment;
    this.landazoCoreLayoutError = landazoCoreLayoutError;
    this.landazoCoreLayoutRealTime = landazoCoreLayoutRealTime;
    this.landazoCoreList = landazoCoreList;
    this.landazoCoreReadOnlyDisclaimer = landazoCoreReadOnlyDisclaimer;
  }

  /**
   * Returns the root narrowed to NotificationVisibilityTrackingLayout, which the ViewBinding
   * contract allows because Java permits covariant return types.
   */
  @Override
  @NonNull
  public NotificationVisibilityTrackingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCorePreconversationRegularBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it.
   */
  @NonNull
  public static LandazoCorePreconversationRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout root, which bind needs, rather
    // than parent. parent is still passed so the inflater can build the root's layout params from
    // it. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.landazo_core_preconversation_regular, parent, false);
    if (attachToParent) {
      // The view is added before binding, so a missing ID makes bind throw after the view is
      // already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches below rootView, not rootView
   * itself. Example: if community_guidelines_compact is present but community_guidelines_container
   * is absent, the compact include is bound first. The block then exits at the container check,
   * and the exception names community_guidelines_container.
   */
  @NonNull
  public static LandazoCorePreconversationRegularBinding bind(@NonNull View rootView) {
    // Holds the ID being checked; every lookup writes it first, so after a break it names the view
    // that was not found.
    int id;
    // Labeled block used only as a jump target; any break skips the return below and falls through
    // to the exception.
    missingId: {
      id = R.id.community_guidelines_compact;
      // Included layouts are fetched as plain View and then wrapped, while direct children are
      // fetched already typed.
      View communityGuidelinesCompact = ViewBindings.findChildViewById(rootView, id);
      if (communityGuidelinesCompact == null) {
        break missingId;
      }
      // The nested bind runs right away and checks its own children, so it can throw for one of
      // them before any later ID here is looked up.
      LandazoCoreItemCommunityGuidelinesCompactBinding binding_communityGuidelinesCompact = LandazoCoreItemCommunityGuidelinesCompactBinding.bind(communityGuidelinesCompact);

      id = R.id.community_guidelines_container;
      LinearLayout communityGuidelinesContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityGuidelinesContainer == null) {
        break missingId;
      }

      id = R.id.community_guidelines_regular;
      View communityGuidelinesRegular = ViewBindings.findChildViewById(rootView, id);
      if (communityGuidelinesRegular == null) {
        break missingId;
      }
      LandazoCoreItemCommunityGuidelinesRegularBinding binding_communityGuidelinesRegular = LandazoCoreItemCommunityGuidelinesRegularBinding.bind(communityGuidelinesRegular);

      id = R.id.community_question_compact;
      View communityQuestionCompact = ViewBindings.findChildViewById(rootView, id);
      if (communityQuestionCompact == null) {
        break missingId;
      }
      LandazoCoreItemCommunityQuestionCompactBinding binding_communityQuestionCompact = LandazoCoreItemCommunityQuestionCompactBinding.bind(communityQuestionCompact);

      id = R.id.community_question_container;
      LinearLayout communityQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityQuestionContainer == null) {
        break missingId;
      }

      id = R.id.notificationContainer;
      View notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }
      LandazoCoreNotificationBellBinding binding_notificationContainer = LandazoCoreNotificationBellBinding.bind(notificationContainer);

      // No lookup and no null check: the root is cast directly, so a root of another type throws
      // ClassCastException instead of the missing-view exception.
      NotificationVisibilityTrackingLayout preConversationContainer = (NotificationVisibilityTrackingLayout) rootView;

      id = R.id.socialReviewsSummaryView;
      SocialReviewsSummaryView socialReviewsSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (socialReviewsSummaryView == null) {
        break missingId;
      }

      id = R.id.landazo_core_auth_prompt;
      View landazoCoreAuthPrompt = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreAuthPrompt == null) {
        break missingId;
      }
      LandazoCoreItemAuthPromptPreConversationBinding binding_landazoCoreAuthPrompt = LandazoCoreItemAuthPromptPreConversationBinding.bind(landazoCoreAuthPrompt);

      id = R.id.landazo_core_button_show_comments;
      AppCompatButton landazoCoreButtonShowComments = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreButtonShowComments == null) {
        break missingId;
      }

      id = R.id.landazoCoreFilterTabs;
      FilterTabsView landazoCoreFilterTabs = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreFilterTabs == null) {
        break missingId;
      }

      id = R.id.landazo_core_footer;
      View landazoCoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreFooter == null) {
        break missingId;
      }
      LandazoCoreItemPreconversationFooterBinding binding_landazoCoreFooter = LandazoCoreItemPreconversationFooterBinding.bind(landazoCoreFooter);

      id = R.id.landazo_core_item_community_question;
      View landazoCoreItemCommunityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreItemCommunityQuestion == null) {
        break missingId;
      }
      LandazoCoreItemCommunityQuestionRegularBinding binding_landazoCoreItemCommunityQuestion = LandazoCoreItemCommunityQuestionRegularBinding.bind(landazoCoreItemCommunityQuestion);

      id = R.id.landazo_core_item_header;
      View landazoCoreItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreItemHeader == null) {
        break missingId;
      }
      LandazoCoreItemPreconversationHeaderBinding binding_landazoCoreItemHeader = LandazoCoreItemPreconversationHeaderBinding.bind(landazoCoreItemHeader);

      id = R.id.landazo_core_layout_add_comment;
      View landazoCoreLayoutAddComment = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreLayoutAddComment == null) {
        break missingId;
      }
      LandazoCoreItemCommentAddBinding binding_landazoCoreLayoutAddComment = LandazoCoreItemCommentAddBinding.bind(landazoCoreLayoutAddComment);

      id = R.id.landazo_core_layout_error;
      View landazoCoreLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreLayoutError == null) {
        break missingId;
      }
      LandazoCoreItemErrorBinding binding_landazoCoreLayoutError = LandazoCoreItemErrorBinding.bind(landazoCoreLayoutError);

      id = R.id.landazo_core_layout_real_time;
      LiveIndicatorLayout landazoCoreLayoutRealTime = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreLayoutRealTime == null) {
        break missingId;
      }

      id = R.id.landazo_core_list;
      RecyclerView landazoCoreList = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreList == null) {
        break missingId;
      }

      // Last of the eighteen lookups, so this ID is reported only when every earlier one was
      // found.
      id = R.id.landazo_core_read_only_disclaimer;
      View landazoCoreReadOnlyDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreReadOnlyDisclaimer == null) {
        break missingId;
      }
      LandazoCoreItemPreconversationEndedBinding binding_landazoCoreReadOnlyDisclaimer = LandazoCoreItemPreconversationEndedBinding.bind(landazoCoreReadOnlyDisclaimer);

      // Reached only when all eighteen lookups succeeded; the root is cast again for the rootView
      // field, giving the same object as preConversationContainer.
      return new LandazoCorePreconversationRegularBinding((NotificationVisibilityTrackingLayout) rootView,
          binding_communityGuidelinesCompact, communityGuidelinesContainer,
          binding_communityGuidelinesRegular, binding_communityQuestionCompact,
          communityQuestionContainer, binding_notificationContainer, preConversationContainer,
          socialReviewsSummaryView, binding_landazoCoreAuthPrompt, landazoCoreButtonShowComments,
          landazoCoreFilterTabs, binding_landazoCoreFooter, binding_landazoCoreItemCommunityQuestion,
          binding_landazoCoreItemHeader, binding_landazoCoreLayoutAddComment,
          binding_landazoCoreLayoutError, landazoCoreLayoutRealTime, landazoCoreList,
          binding_landazoCoreReadOnlyDisclaimer);
    }
    // getResourceName turns the numeric ID into its full name, in the form package:type/entry, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: callers of bind or inflate get either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
