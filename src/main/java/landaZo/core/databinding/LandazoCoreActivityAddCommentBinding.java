/*
 * Maps the add-comment screen's layout onto one object holding a typed reference to each of its
 * views. Callers get an instance through inflate, which inflates the layout and hands the root to
 * bind, or they call bind directly on a root that is already inflated. bind walks the ids in a
 * fixed order, stops at the first one it cannot find and reports it by resource name. Otherwise it
 * passes every view, plus nested bindings for three included layouts, to the private constructor.
 * The root view is stored twice, as the value getRoot returns and as rootContainer.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.view.CommentLabelsContainer;

/**
 * Typed view references for the landazo_core_activity_add_comment layout. Instances come only from
 * bind, which throws before construction if any required view is absent, so every field is
 * non-null once an instance exists.
 */
public final class LandazoCoreActivityAddCommentBinding implements ViewBinding {
  /**
   * Same instance as rootContainer, since both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included header layout rather than a View; its own fields reach the
   * header's children.
   */
  @NonNull
  public final LandazoCoreAddCommentHeaderNewDesignBinding commentHeader;

  /**
   * Also a nested binding, built from the root of the included article preview layout.
   */
  @NonNull
  public final LandazoCoreLayoutArticlePreviewBinding articlePreview;

  /**
   * Barrier and Guideline are ConstraintLayout helper objects that position other views; they are
   * held here like any other child view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final ConstraintLayout bottomViewsLayout;

  @NonNull
  public final ImageView gifButton;

  @NonNull
  public final ImageView photoButton;

  @NonNull
  public final AppCompatButton postButton;

  /**
   * Not found by id: bind casts the root itself to ConstraintLayout, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConstraintLayout commentContentContainer;

  @NonNull
  public final CommentLabelsContainer commentLabels;

  @NonNull
  public final TextView counter;

  @NonNull
  public final EditText commentText;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView contentImage;

  @NonNull
  public final ImageView removeMediaButton;

  /**
   * Third nested binding, for the included nickname layout.
   */
  @NonNull
  public final LandazoCoreLayoutCommentNicknameBinding commentNickname;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Only bind calls this, after every argument has passed its null check, so it stores the
   * references without validating them.
   */
  private LandazoCoreActivityAddCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LandazoCoreAddCommentHeaderNewDesignBinding commentHeader,
      @NonNull LandazoCoreLayoutArticlePreviewBinding articlePreview, @NonNull Barrier barrier,
      @NonNull Barrier bottomBarrier, @NonNull View bottomSeparator,
      @NonNull ConstraintLayout bottomViewsLayout, @NonNull ImageView gifButton,
      @NonNull ImageView photoButton, @NonNull AppCompatButton postButton,
      @NonNull ConstraintLayout rootContainer, @NonNull AppCompatImageView closeButton,
      @NonNull ConstraintLayout commentContentContainer,
      @NonNull CommentLabelsContainer commentLabels, @NonNull TextView counter,
      @NonNull EditText commentText, @NonNull FrameLayout progressContainer,
      @NonNull ProgressBar progressBar, @NonNull AppCompatImageView contentImage,
      @NonNull ImageView removeMediaButton,
      @NonNull LandazoCoreLayoutCommentNicknameBinding commentNickname, @NonNull View separator,
      @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView descriptionText,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.commentHeader = commentHeader;
    this.articlePreview = articlePreview;
    this.barrier = barrier;
    this.bottomBarrier = bottomBarrier;
    this.bottomSeparator = bottomSeparator;
    this.bottomViewsLayout = bottomViewsLayout;
    this.gifButton = gifButton;
    this.photoButton = photoButton;
    this.postButton = postButton;
    this.rootContainer = rootContainer;
    this.closeButton = closeButton;
    this.commentContentContainer = commentContentContainer;
    this.commentLabels = commentLabels;
    this.counter = counter;
    this.commentText = commentText;
    this.progressContainer = progressContainer;
    this.progressBar = progressBar;
    this.contentImage = contentImage;
    this.removeMediaButton = removeMediaButton;
    this.commentNickname = commentNickname;
    this.separator = separator;
    this.contentText = contentText;
    this.descriptionText = descriptionText;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * Returns the layout's root, which is also exposed as rootContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout parameters for the root, so the
   * root's own layout_ attributes are dropped; use the three-argument overload when they matter.
   */
  @NonNull
  public static LandazoCoreActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static LandazoCoreActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent to create the root's layout
    // parameters, and makes inflate return the layout's root rather than the parent, which bind
    // needs; the root is attached by hand below when asked.
    View root = inflater.inflate(R.layout.landazo_core_activity_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreActivityAddCommentBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still set to
    // the id that was not found. Lookups run in a fixed order, so when several views are missing
    // only the first in that order is reported.
    missingId: {
      id = R.id.comment_header_new_design;
      // findChildViewById searches the descendants of rootView, not the root itself; null here
      // means the included header is absent.
      View commentHeader = ViewBindings.findChildViewById(rootView, id);
      if (commentHeader == null) {
        break missingId;
      }
      // The nested bind checks the header's own children first; a missing child there throws from
      // this call, before any later id in this method is checked.
      LandazoCoreAddCommentHeaderNewDesignBinding binding_commentHeader = LandazoCoreAddCommentHeaderNewDesignBinding.bind(commentHeader);

      id = R.id.landazo_core_article_preview;
      View articlePreview = ViewBindings.findChildViewById(rootView, id);
      if (articlePreview == null) {
        break missingId;
      }
      LandazoCoreLayoutArticlePreviewBinding binding_articlePreview = LandazoCoreLayoutArticlePreviewBinding.bind(articlePreview);

      id = R.id.landazo_core_barrier;
      // findChildViewById is generic, so its result is cast to the declared type; a view with this
      // id but a different class throws ClassCastException here instead of the missing-view
      // exception.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.landazo_core_bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.landazo_core_bottom_separator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.landazo_core_bottom_views_ll;
      ConstraintLayout bottomViewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewsLayout == null) {
        break missingId;
      }

      id = R.id.landazo_core_btn_gif;
      ImageView gifButton = ViewBindings.findChildViewById(rootView, id);
      if (gifButton == null) {
        break missingId;
      }

      id = R.id.landazo_core_btn_photo;
      ImageView photoButton = ViewBindings.findChildViewById(rootView, id);
      if (photoButton == null) {
        break missingId;
      }

      id = R.id.landazo_core_btn_post;
      AppCompatButton postButton = ViewBindings.findChildViewById(rootView, id);
      if (postButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, and only after the nine lookups above have succeeded.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.landazo_core_close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.landazo_core_comment_content_container;
      ConstraintLayout commentContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContentContainer == null) {
        break missingId;
      }

      id = R.id.landazo_core_comment_labels;
      CommentLabelsContainer commentLabels = ViewBindings.findChildViewById(rootView, id);
      if (commentLabels == null) {
        break missingId;
      }

      // Example: if landazo_core_counter is missing, id is set to it here, the lookup returns
      // null, and the break skips every later lookup. The exception message is then the fixed
      // prefix followed by that id's resource name.
      id = R.id.landazo_core_counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.landazo_core_et_comment_text;
      EditText commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.landazo_core_fl_progress;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.landazo_core_image_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.landazo_core_iv_content_image;
      AppCompatImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.landazo_core_iv_remove_media_content;
      ImageView removeMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (removeMediaButton == null) {
        break missingId;
      }

      id = R.id.landazo_core_layout_comment_nickname;
      View commentNickname = ViewBindings.findChildViewById(rootView, id);
      if (commentNickname == null) {
        break missingId;
      }
      // Built the same way as the header and article preview bindings, and it can throw for its
      // own missing children in the same way.
      LandazoCoreLayoutCommentNicknameBinding binding_commentNickname = LandazoCoreLayoutCommentNicknameBinding.bind(commentNickname);

      id = R.id.landazo_core_separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.landazo_core_tv_content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.landazo_core_tv_description;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.landazo_core_vertical_guideline_margin;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the constructor, so
      // getRoot and rootContainer refer to the same view.
      return new LandazoCoreActivityAddCommentBinding((ConstraintLayout) rootView,
          binding_commentHeader, binding_articlePreview, barrier, bottomBarrier, bottomSeparator,
          bottomViewsLayout, gifButton, photoButton, postButton, rootContainer, closeButton,
          commentContentContainer, commentLabels, counter, commentText, progressContainer,
          progressBar, contentImage, removeMediaButton, binding_commentNickname, separator,
          contentText, descriptionText, verticalGuideline);
    }
    // Reached only by a break. getResourceName turns the integer id into its full
    // package:type/entry name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Always a NullPointerException, so callers see the same exception type whichever id is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
