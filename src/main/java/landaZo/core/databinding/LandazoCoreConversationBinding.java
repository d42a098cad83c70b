/*
 * Turns the inflated conversation layout into a binding whose 28 public fields hold views or
 * nested bindings of included layouts. Both inflate overloads inflate the conversation layout and
 * hand its root to bind. bind runs every lookup in one fixed order and then calls the private
 * constructor once. Required lookups store their id before the null check so that the single exit
 * after the labeled block can name it; optional lookups store nothing and never break. The root is
 * used three ways: as rootView, as clConvRoot, and as the view every lookup starts from.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import landaZo.core.R;
import landaZo.core.view.LiveIndicatorLayout;
import landaZo.core.view.NestedScrollableHost;
import landaZo.core.view.NotificationVisibilityTrackingLayout;
import landaZo.core.view.filtertabs.FilterTabsView;

/**
 * Binds the conversation layout. Three fields may be null because bind looks them up without a
 * required check: articlePreview, landazoCoreConversationContainer and landazoCoreInfoSection.
 * Callers must null-check these three. Every other field is guaranteed non-null once bind returns.
 */
public final class LandazoCoreConversationBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind fills it with the same cast root that it also
   * passes as clConvRoot.
   */
  @NonNull
  private final NotificationVisibilityTrackingLayout rootView;

  /**
   * Found by id abToolbar and cast to AppBarLayout in bind, where it is the first required view
   * checked.
   */
  @NonNull
  public final AppBarLayout abToolbar;

  @Nullable
  public final LandazoCoreItemConversationArticleBinding articlePreview;

  /**
   * Filled by casting the root, not by a lookup, so it is the same object getRoot returns and it
   * is never missing.
   */
  @NonNull
  public final NotificationVisibilityTrackingLayout clConvRoot;

  /**
   * Holds a nested binding rather than a view. bind finds the view with id clConversationError and
   * passes it to LandazoCoreItemErrorBinding.bind, as it does for every field typed as a binding.
   */
  @NonNull
  public final LandazoCoreItemErrorBinding clConversationError;

  @NonNull
  public final LandazoCoreItemConversationEmptyBinding clEmptyConversation;

  @NonNull
  public final LandazoCoreItemConversationEmptyEndedBinding clEmptyEndedConversation;

  @NonNull
  public final CoordinatorLayout crdConvDataContainer;

  /**
   * Distinct from landazoCoreFooter: this field comes from id empty_footer and is a FrameLayout,
   * while that one comes from landazo_core_footer and is a ViewAnimator.
   */
  @NonNull
  public final FrameLayout emptyFooter;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LandazoCoreLayoutToolbarBinding includeConvToolbar;

  @NonNull
  public final LandazoCoreItemConversationSummaryBinding layoutConversationInfo;

  @NonNull
  public final LiveIndicatorLayout llRealtimeLayout;

  @NonNull
  public final LandazoCoreNotificationBellBinding notificationContainer;

  /**
   * Declared as plain View, so the assignment in bind accepts whatever view class sits under this
   * id.
   */
  @NonNull
  public final View notificationScrollArea;

  /**
   * Comes from id scroll_wrapper, the same R.id constant that the comment clarity status binding
   * looks up.
   */
  @NonNull
  public final NestedScrollableHost scrollWrapper;

  @NonNull
  public final LandazoCoreItemAuthPromptConversationBinding landazoCoreAuthPrompt;

  @NonNull
  public final View landazoCoreBottomSeparator;

  @NonNull
  public final CollapsingToolbarLayout landazoCoreCollapsingToolbarLayout;

  /**
   * Null when the layout has no landazoCoreConversationContainer.
   */
  @Nullable
  public final LinearLayout landazoCoreConversationContainer;

  @NonNull
  public final FilterTabsView landazoCoreFilterTabs;

  @NonNull
  public final FragmentContainerView landazoCoreFloatingCommentContainer;

  @NonNull
  public final ViewAnimator landazoCoreFooter;

  /**
   * Null when the layout has no landazoCoreInfoSection.
   */
  @Nullable
  public final ConstraintLayout landazoCoreInfoSection;

  @NonNull
  public final LandazoCoreItemCommentAddBinding landazoCoreLayoutAddComment;

  @NonNull
  public final RecyclerView landazoCoreList;

  @NonNull
  public final LandazoCoreItemConversationEndedBinding landazoCoreReadOnlyDisclaimer;

  @NonNull
  public final View landazoCoreTopSeparator;

  @NonNull
  public final SwipeRefreshLayout srConversation;

  /**
   * Assigns each argument to the field of the same name with no checks of its own. The non-null
   * guarantees rest entirely on bind, its only caller in this class.
   */
  private LandazoCoreConversationBinding(@NonNull NotificationVisibilityTrackingLayout rootView,
      @NonNull AppBarLayout abToolbar, @Nullable LandazoCoreItemConversationArticleBinding articlePreview,
      @NonNull NotificationVisibilityTrackingLayout clConvRoot,
      @NonNull LandazoCoreItemErrorBinding clConversationError,
      @NonNull LandazoCoreItemConversationEmptyBinding clEmptyConversation,
      @NonNull LandazoCoreItemConversationEmptyEndedBinding clEmptyEndedConversation,
      @NonNull CoordinatorLayout crdConvDataContainer, @NonNull FrameLayout emptyFooter,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull LandazoCoreLayoutToolbarBinding includeConvToolbar,
      @NonNull LandazoCoreItemConversationSummaryBinding layoutConversationInfo,
      @NonNull LiveIndicatorLayout llRealtimeLayout,
      @NonNull LandazoCoreNotificationBellBinding notificationContainer,
      @NonNull View notificationScrollArea, @NonNull NestedScrollableHost scrollWrapper,
      @NonNull LandazoCoreItemAuthPromptConversationBinding landazoCoreAuthPrompt,
      @NonNull View landazoCoreBottomSeparator,
      @NonNull CollapsingToolbarLayout landazoCoreCollapsingToolbarLayout,
      @Nullable LinearLayout landazoCoreConversationContainer,
      @NonNull FilterTabsView landazoCoreFilterTabs,
      @NonNull FragmentContainerView landazoCoreFloatingCommentContainer,
      @NonNull ViewAnimator landazoCoreFooter, @Nullable ConstraintLayout landazoCoreInfoSection,
      @NonNull LandazoCoreItemCommentAddBinding landazoCoreLayoutAddComment,
      @NonNull RecyclerView landazoCoreList,
      @NonNull LandazoCoreItemConversationEndedBinding landazoCoreReadOnlyDisclaimer,
      @NonNull View landazoCoreTopSeparator, @NonNull SwipeRefreshLayout srConversation) {
    this.rootView = rootView;
    this.abToolbar = abToolbar;
    this.articlePreview = articlePreview;
    this.clConvRoot = clConvRoot;
    this.clConversationError = clConversationError;
    this.clEmptyConversation = clEmptyConversation;
    this.clEmptyEndedConversation = clEmptyEndedConversation;
    this.crdConvDataContainer = crdConvDataContainer;
    this.emptyFooter = emptyFooter;
    this.fragmentContainer = fragmentContainer;
    this.includeConvToolbar = includeConvToolbar;
    this.layoutConversationInfo = layoutConversationInfo;
    this.llRealtimeLayout = llRealtimeLayout;
    this.notificationContainer = notificationContainer;
    this.notificationScrollArea = notificationScrollArea;
    this.scrollWrapper = scrollWrapper;
    this.landazoCoreAuthPrompt = landazoCoreAuthPrompt;
    this.landazoCoreBottomSeparator = landazoCoreBottomSeparator;
    this.landazoCoreCollapsingToolbarLayout = landazoCoreCollapsingToolbarLayout;
    this.landazoCoreConversationContainer = landazoCoreConversationContainer;
    this.landazoCoreFilterTabs = landazoCoreFilterTabs;
    this.landazoCoreFloatingCommentContainer = landazoCoreFloatingCommentContainer;
    this.landazoCoreFooter = landazoCoreFooter;
    this.landazoCoreInfoSection = landazoCoreInfoSection;
    this.landazoCoreLayoutAddComment = landazoCoreLayoutAddComment;
    this.landazoCoreList = landazoCoreList;
    this.landazoCoreReadOnlyDisclaimer = landazoCoreReadOnlyDisclaimer;
    this.landazoCoreTopSeparator = landazoCoreTopSeparator;
    this.srConversation = srConversation;
  }

  /**
   * Returns the same object as clConvRoot.
   */
  @Override
  @NonNull
  public NotificationVisibilityTrackingLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static LandazoCoreConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandazoCoreConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply the root's layout params.
    // Attaching happens below, so attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.landazo_core_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreConversationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      // Required ids are checked in this order and bind stops at the first null. For example, if
      // abToolbar and srConversation are both absent, the message names abToolbar.
      AppBarLayout abToolbar = ViewBindings.findChildViewById(rootView, id = R.id.abToolbar);
      if (abToolbar == null) {
        break missingId;
      }

      // No id assignment here, so id keeps the abToolbar value. Every later break reassigns id
      // first, so that stale value is never reported.
      View articlePreview = ViewBindings.findChildViewById(rootView, R.id.articlePreview);
      LandazoCoreItemConversationArticleBinding binding_articlePreview;
      if (articlePreview != null) {
        binding_articlePreview = LandazoCoreItemConversationArticleBinding.bind(articlePreview);
      } else {
        binding_articlePreview = null;
      }

      // The cast runs between lookups. A root that is not a NotificationVisibilityTrackingLayout
      // throws ClassCastException here, before any later missing id could be reported.
      NotificationVisibilityTrackingLayout clConvRoot = (NotificationVisibilityTrackingLayout) rootView;

      View clConversationError = ViewBindings.findChildViewById(rootView, id = R.id.clConversationError);
      // Required checks break out of the block instead of throwing in place, so the resource-name
      // lookup and the message are written once, after the block.
      if (clConversationError == null) {
        break missingId;
      }
      // Each nested bind runs right after its own lookup, so an exception from inside it
      // propagates before clEmptyConversation and the rest are checked.
      LandazoCoreItemErrorBinding binding_clConversationError = LandazoCoreItemErrorBinding.bind(clConversationError);

      View clEmptyConversation = ViewBindings.findChildViewById(rootView, id = R.id.clEmptyConversation);
      if (clEmptyConversation == null) {
        break missingId;
      }
      LandazoCoreItemConversationEmptyBinding binding_clEmptyConversation = LandazoCoreItemConversationEmptyBinding.bind(clEmptyConversation);

      View clEmptyEndedConversation = ViewBindings.findChildViewById(rootView, id = R.id.clEmptyEndedConversation);
      if (clEmptyEndedConversation == null) {
        break missingId;
      }
      LandazoCoreItemConversationEmptyEndedBinding binding_clEmptyEndedConversation = LandazoCoreItemConversationEmptyEndedBinding.bind(clEmptyEndedConversation);

      // The generic lookup result is cast to CoordinatorLayout on assignment. A view of another
      // class under this id throws ClassCastException, never the missing-view message.
      CoordinatorLayout crdConvDataContainer = ViewBindings.findChildViewById(rootView, id = R.id.crdConvDataContainer);
      if (crdConvDataContainer == null) {
        break missingId;
      }

      FrameLayout emptyFooter = ViewBindings.findChildViewById(rootView, id = R.id.empty_footer);
      if (emptyFooter == null) {
        break missingId;
      }

      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id = R.id.fragment_container);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Included layouts are fetched as plain View and only then passed to their own binding's
      // bind, so no cast happens for them at this step.
      View includeConvToolbar = ViewBindings.findChildViewById(rootView, id = R.id.includeConvToolbar);
      if (includeConvToolbar == null) {
        break missingId;
      }
      LandazoCoreLayoutToolbarBinding binding_includeConvToolbar = LandazoCoreLayoutToolbarBinding.bind(includeConvToolbar);

      View layoutConversationInfo = ViewBindings.findChildViewById(rootView, id = R.id.layoutConversationInfo);
      if (layoutConversationInfo == null) {
        break missingId;
      }
      LandazoCoreItemConversationSummaryBinding binding_layoutConversationInfo = LandazoCoreItemConversationSummaryBinding.bind(layoutConversationInfo);

      // A custom class from landaZo.core.view is cast just like a library type, so the view under
      // this id must be that class or a subclass.
      LiveIndicatorLayout llRealtimeLayout = ViewBindings.findChildViewById(rootView, id = R.id.llRealtimeLayout);
      if (llRealtimeLayout == null) {
        break missingId;
      }

      View notificationContainer = ViewBindings.findChildViewById(rootView, id = R.id.notificationContainer);
      if (notificationContainer == null) {
        break missingId;
      }
      LandazoCoreNotificationBellBinding binding_notificationContainer = LandazoCoreNotificationBellBinding.bind(notificationContainer);

      // No cast applies to this View-typed lookup, so absence is the only way it can fail.
      View notificationScrollArea = ViewBindings.findChildViewById(rootView, id = R.id.notificationScrollArea);
      if (notificationScrollArea == null) {
        break missingId;
      }

      NestedScrollableHost scrollWrapper = ViewBindings.findChildViewById(rootView, id = R.id.scroll_wrapper);
      if (scrollWrapper == null) {
        break missingId;
      }

      View landazoCoreAuthPrompt = ViewBindings.findChildViewById(rootView, id = R.id.landazo_core_auth_prompt);
      if (landazoCoreAuthPrompt == null) {
        break missingId;
      }
      LandazoCoreItemAuthPromptConversationBinding binding_landazoCoreAuthPrompt = LandazoCoreItemAuthPromptConversationBinding.bind(landazoCoreAuthPrompt);

      View landazoCoreBottomSeparator = ViewBindings.findChildViewById(rootView, id = R.id.landazo_core_bottom_separator);
      if (landazoCoreBottomSeparator == null) {
        break missingId;
      }

      CollapsingToolbarLayout landazoCoreCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id = R.id.landazo_core_collapsing_toolbar_layout);
      if (landazoCoreCollapsingToolbarLayout == null) {
        break missingId;
      }

      // Stored without a null check and without touching id. Nothing later in bind dereferences
      // it, so its absence cannot throw here.
      LinearLayout landazoCoreConversationContainer = ViewBindings.findChildViewById(rootView, R.id.landazoCoreConversationContainer);

      // Required even though it sits between two optional lookups. Whether a lookup is required
      // depends only on the id assignment and the null check that follows.
      FilterTabsView landazoCoreFilterTabs = ViewBindings.findChildViewById(rootView, id = R.id.landazoCoreFilterTabs);
      if (landazoCoreFilterTabs == null) {
        break missingId;
      }

      FragmentContainerView landazoCoreFloatingCommentContainer = ViewBindings.findChildViewById(rootView, id = R.id.landazo_core_floating_comment_container);
      if (landazoCoreFloatingCommentContainer == null) {
        break missingId;
      }

      ViewAnimator landazoCoreFooter = ViewBindings.findChildViewById(rootView, id = R.id.landazo_core_footer);
      if (landazoCoreFooter == null) {
        break missingId;
      }

      // Optional lookup, like landazoCoreConversationContainer. A missing view is stored as null.
      ConstraintLayout landazoCoreInfoSection = ViewBindings.findChildViewById(rootView, R.id.landazoCoreInfoSection);

      // Required again after the optional landazoCoreInfoSection lookup, so id is reassigned and a
      // miss reports landazo_core_layout_add_comment.
      View landazoCoreLayoutAddComment = ViewBindings.findChildViewById(rootView, id = R.id.landazo_core_layout_add_comment);
      if (landazoCoreLayoutAddComment == null) {
        break missingId;
      }
      LandazoCoreItemCommentAddBinding binding_landazoCoreLayoutAddComment = LandazoCoreItemCommentAddBinding.bind(landazoCoreLayoutAddComment);

      RecyclerView landazoCoreList = ViewBindings.findChildViewById(rootView, id = R.id.landazo_core_list);
      if (landazoCoreList == null) {
        break missingId;
      }

      View landazoCoreReadOnlyDisclaimer = ViewBindings.findChildViewById(rootView, id = R.id.landazo_core_read_only_disclaimer);
      if (landazoCoreReadOnlyDisclaimer == null) {
        break missingId;
      }
      LandazoCoreItemConversationEndedBinding binding_landazoCoreReadOnlyDisclaimer = LandazoCoreItemConversationEndedBinding.bind(landazoCoreReadOnlyDisclaimer);

      View landazoCoreTopSeparator = ViewBindings.findChildViewById(rootView, id = R.id.landazo_core_top_separator);
      if (landazoCoreTopSeparator == null) {
        break missingId;
      }

      // Last of the 24 required lookups. If only srConversation were absent, all 23 earlier checks
      // would pass, this break would fire with id set to R.id.srConversation, and the message
      // would name it.
      SwipeRefreshLayout srConversation = ViewBindings.findChildViewById(rootView, id = R.id.srConversation);
      if (srConversation == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. notificationScrollArea
      // and both separators share the type View, and fragmentContainer and
      // landazoCoreFloatingCommentContainer share FragmentContainerView, so swapping any of them
      // still compiles but binds the wrong view.
      return new LandazoCoreConversationBinding((NotificationVisibilityTrackingLayout) rootView,
          abToolbar, binding_articlePreview, clConvRoot, binding_clConversationError,
          binding_clEmptyConversation, binding_clEmptyEndedConversation, crdConvDataContainer,
          emptyFooter, fragmentContainer, binding_includeConvToolbar, binding_layoutConversationInfo,
          llRealtimeLayout, binding_notificationContainer, notificationScrollArea, scrollWrapper,
          binding_landazoCoreAuthPrompt, landazoCoreBottomSeparator, landazoCoreCollapsingToolbarLayout,
          landazoCoreConversationContainer, landazoCoreFilterTabs, landazoCoreFloatingCommentContainer,
          landazoCoreFooter, landazoCoreInfoSection, binding_landazoCoreLayoutAddComment,
          landazoCoreList, binding_landazoCoreReadOnlyDisclaimer, landazoCoreTopSeparator,
          srConversation);
    }
    // getResourceName returns the id's full name in package:type/entry form, which becomes the end
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
