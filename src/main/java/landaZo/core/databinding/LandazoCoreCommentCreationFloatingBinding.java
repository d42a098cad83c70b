/*
 * Wraps the floating comment-creation layout, giving typed references to its views after checking
 * that each required one is present. Callers either inflate the layout through inflate, which
 * always ends in bind, or hand bind an already inflated view. bind looks up every ID in a fixed
 * order and binds the avatar and subheader child layouts into their own binding objects as it
 * finds them; only then does it call the private constructor. The first ID that cannot be found
 * stops the lookup and is reported by name in a NullPointerException, so a returned object never
 * holds a null view. The root must be a VisibilityTrackingMotionLayout.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.presentation.flow.comment.mentions.SpannableEditText;
import landaZo.core.view.CommentCreationErrorView;
import landaZo.core.view.CommentLabelsContainer;
import landaZo.core.view.ModerationMessage;
import landaZo.core.view.NestedScrollableHost;
import landaZo.core.view.VisibilityTrackingMotionLayout;
import landaZo.core.view.socialreviews.RatingBarView;

public final class LandazoCoreCommentCreationFloatingBinding implements ViewBinding {
  /**
   * Same object as rootMotion; kept private and exposed through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final VisibilityTrackingMotionLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  /**
   * A separate binding built over the avatar view, so the avatar's own children are reached
   * through this object rather than directly from this class.
   */
  @NonNull
  public final LandazoCoreAvatarBinding avatar;

  @NonNull
  public final View backgroundContainer;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierEditAreaTop;

  @NonNull
  public final Barrier barrierRightButtons;

  @NonNull
  public final AppCompatImageButton btnAdd;

  @NonNull
  public final AppCompatImageButton btnCamera;

  @NonNull
  public final AppCompatImageButton btnGif;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CommentLabelsContainer commentLabels;

  @NonNull
  public final CommentCreationErrorView errorView;

  @NonNull
  public final SpannableEditText etCommentInput;

  @NonNull
  public final AppCompatImageButton ibSend;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final AppCompatImageView ivToggleFullscreen;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final RecyclerView mentionsRecyclerView;

  @NonNull
  public final NestedScrollableHost mentionsScrollWrapper;

  @NonNull
  public final ModerationMessage moderationMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMedia;

  @NonNull
  public final RatingBarView ratingBar;

  /**
   * Not a child lookup: bind fills it with the root view itself, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final VisibilityTrackingMotionLayout rootMotion;

  /**
   * Built by the subheader binding's bind, which checks its ivClose and tvLabel children and
   * treats the subheader view itself as its root.
   */
  @NonNull
  public final LandazoCoreCommentCreationFloatingSubheaderBinding subheader;

  @NonNull
  public final View textAreaBgContainer;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final AppCompatTextView tvCommentDraft;

  /**
   * Reached only from bind after every lookup has succeeded, so it stores the arguments without
   * checking them.
   */
  private LandazoCoreCommentCreationFloatingBinding(
      @NonNull VisibilityTrackingMotionLayout rootView, @NonNull LinearLayout actionContainer,
      @NonNull LandazoCoreAvatarBinding avatar, @NonNull View backgroundContainer,
      @NonNull Barrier barrier, @NonNull Barrier barrierEditAreaTop,
      @NonNull Barrier barrierRightButtons, @NonNull AppCompatImageButton btnAdd,
      @NonNull AppCompatImageButton btnCamera, @NonNull AppCompatImageButton btnGif,
      @NonNull CardView cardView, @NonNull ImageView closeButton,
      @NonNull CommentLabelsContainer commentLabels, @NonNull CommentCreationErrorView errorView,
      @NonNull SpannableEditText etCommentInput, @NonNull AppCompatImageButton ibSend,
      @NonNull ImageView imgView, @NonNull AppCompatImageView ivToggleFullscreen,
      @NonNull ConstraintLayout mediaContainer, @NonNull RecyclerView mentionsRecyclerView,
      @NonNull NestedScrollableHost mentionsScrollWrapper,
      @NonNull ModerationMessage moderationMessage, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarMedia, @NonNull RatingBarView ratingBar,
      @NonNull VisibilityTrackingMotionLayout rootMotion,
      @NonNull LandazoCoreCommentCreationFloatingSubheaderBinding subheader,
      @NonNull View textAreaBgContainer, @NonNull View topSeparator,
      @NonNull AppCompatTextView tvCommentDraft) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.avatar = avatar;
    this.backgroundContainer = backgroundContainer;
    this.barrier = barrier;
    this.barrierEditAreaTop = barrierEditAreaTop;
    this.barrierRightButtons = barrierRightButtons;
    this.btnAdd = btnAdd;
    this.btnCamera = btnCamera;
    this.btnGif = btnGif;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.commentLabels = commentLabels;
    this.errorView = errorView;
    this.etCommentInput = etCommentInput;
    this.ibSend = ibSend;
    this.imgView = imgView;
    this.ivToggleFullscreen = ivToggleFullscreen;
    this.mediaContainer = mediaContainer;
    this.mentionsRecyclerView = mentionsRecyclerView;
    this.mentionsScrollWrapper = mentionsScrollWrapper;
    this.moderationMessage = moderationMessage;
    this.progressBar = progressBar;
    this.progressBarMedia = progressBarMedia;
    this.ratingBar = ratingBar;
    this.rootMotion = rootMotion;
    this.subheader = subheader;
    this.textAreaBgContainer = textAreaBgContainer;
    this.topSeparator = topSeparator;
    this.tvCommentDraft = tvCommentDraft;
  }

  /**
   * Returns the root given to bind or created by inflate, the same instance held in rootMotion.
   */
  @Override
  @NonNull
  public VisibilityTrackingMotionLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root's XML layout attributes are not turned into layout
   * params, and the view is left detached.
   */
  @NonNull
  public static LandazoCoreCommentCreationFloatingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandazoCoreCommentCreationFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater would return
    // parent instead of the inflated layout that bind needs; parent here only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.landazo_core_comment_creation_floating, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if an ID is missing the exception is thrown with
    // the view already attached to parent.
    return bind(root);
  }

  /**
   * Searches for each required child by ID beneath rootView and casts the root to
   * VisibilityTrackingMotionLayout. rootView must be the root of this layout; otherwise the ID
   * lookups fail or the cast throws ClassCastException.
   */
  @NonNull
  public static LandazoCoreCommentCreationFloatingBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to report the missing ID.
    int id;
    // id is set before each lookup, so after a break it holds the ID that failed. For example, if
    // both btnAdd and btnCamera were absent, the lookup stops at btnAdd and the message names
    // btnAdd only.
    missingId: {
      id = R.id.actionContainer;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.avatar;
      View avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      // The avatar is bound right away, so a problem inside the avatar layout throws from here
      // before the later IDs are checked; nothing in this method catches it.
      LandazoCoreAvatarBinding binding_avatar = LandazoCoreAvatarBinding.bind(avatar);

      id = R.id.backgroundContainer;
      View backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierEditAreaTop;
      Barrier barrierEditAreaTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierEditAreaTop == null) {
        break missingId;
      }

      id = R.id.barrierRightButtons;
      Barrier barrierRightButtons = ViewBindings.findChildViewById(rootView, id);
      if (barrierRightButtons == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      AppCompatImageButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      AppCompatImageButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnGif;
      AppCompatImageButton btnGif = ViewBindings.findChildViewById(rootView, id);
      if (btnGif == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.commentLabels;
      CommentLabelsContainer commentLabels = ViewBindings.findChildViewById(rootView, id);
      if (commentLabels == null) {
        break missingId;
      }

      id = R.id.errorView;
      CommentCreationErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.etCommentInput;
      SpannableEditText etCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (etCommentInput == null) {
        break missingId;
      }

      id = R.id.ibSend;
      AppCompatImageButton ibSend = ViewBindings.findChildViewById(rootView, id);
      if (ibSend == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.ivToggleFullscreen;
      AppCompatImageView ivToggleFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleFullscreen == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      ConstraintLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.mentionsRecyclerView;
      RecyclerView mentionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mentionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.mentionsScrollWrapper;
      NestedScrollableHost mentionsScrollWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mentionsScrollWrapper == null) {
        break missingId;
      }

      id = R.id.moderationMessage;
      ModerationMessage moderationMessage = ViewBindings.findChildViewById(rootView, id);
      if (moderationMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarMedia;
      ProgressBar progressBarMedia = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMedia == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBarView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root needs no lookup. This cast throws ClassCastException if the root is another view
      // type, before the remaining IDs are checked.
      VisibilityTrackingMotionLayout rootMotion = (VisibilityTrackingMotionLayout) rootView;

      id = R.id.subheader;
      View subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }
      // As with the avatar, the subheader's bind throws its own missing-ID error for ivClose or
      // tvLabel, and that error leaves this method unchanged.
      LandazoCoreCommentCreationFloatingSubheaderBinding binding_subheader = LandazoCoreCommentCreationFloatingSubheaderBinding.bind(subheader);

      id = R.id.textAreaBgContainer;
      View textAreaBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (textAreaBgContainer == null) {
        break missingId;
      }

      id = R.id.topSeparator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tvCommentDraft;
      AppCompatTextView tvCommentDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDraft == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here and passed both as
      // the private root and as the public rootMotion field.
      return new LandazoCoreCommentCreationFloatingBinding((VisibilityTrackingMotionLayout) rootView,
          actionContainer, binding_avatar, backgroundContainer, barrier, barrierEditAreaTop,
          barrierRightButtons, btnAdd, btnCamera, btnGif, cardView, closeButton, commentLabels,
          errorView, etCommentInput, ibSend, imgView, ivToggleFullscreen, mediaContainer,
          mentionsRecyclerView, mentionsScrollWrapper, moderationMessage, progressBar,
          progressBarMedia, ratingBar, rootMotion, binding_subheader, textAreaBgContainer,
          topSeparator, tvCommentDraft);
    }
    // getResourceName turns the numeric ID into its full package:type/entry resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
