/*
 * Holds typed references to the views of the comment creation layout, so callers reach each one
 * through a field. Callers get an instance either from inflate, which creates the layout and hands
 * it to bind, or by calling bind directly on a tree that is already inflated. bind looks up each
 * required child in a fixed order and wraps the child layouts in their own bindings. It then
 * either returns a fully populated instance or throws, naming the first id it could not find. All
 * fields are final and set once in the constructor, and the root view fills both rootView and
 * clCommentCreationRoot.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.view.CommentLabelsContainer;
import landaZo.core.view.ModerationMessage;
import landaZo.core.view.VisibilityTrackingConstraintLayout;
import landaZo.core.view.socialreviews.RatingBarView;

/**
 * This class contains the views for comment composition, including a text field, image addition
 * option, removal icon, labels, and additional action items.
 */
public final class LandazoCoreFragmentCommentCreationBinding implements ViewBinding {

    /**
     * Root of the inflated tree, returned by getRoot. bind stores this same object in
     * clCommentCreationRoot, so both fields always refer to one view.
     */
    private final VisibilityTrackingConstraintLayout rootView;

    /**
     * The nested bindings (actionItems, articlePreview, commentInput, headerLightStyle,
     * mentionsContainer, nicknameInput, landazoCoreIvContentImage, subheader) each wrap a child
     * layout. Views inside those layouts are reached through these objects, not through fields
     * here.
     */
    public final LandazoCoreFragmentCommentCreationActionItemsBinding actionItems;

    public final LandazoCoreLayoutArticlePreviewBinding articlePreview;

    public final ConstraintLayout bottomContainer;

    public final ImageView btnClose;

    /**
     * Same instance as rootView. bind passes its cast root for both parameters, so this field is
     * never a separate child view.
     */
    public final VisibilityTrackingConstraintLayout clCommentCreationRoot;

    public final LandazoCoreLayoutCommentCreationTypeAreaBinding commentInput;

    public final CommentLabelsContainer commentLabels;

    public final ConstraintLayout commentSection;

    public final ConstraintLayout counterAndRating;

    public final LandazoCoreCommentCreationHeaderLightBinding headerLightStyle;

    public final LinearLayout headerSection;

    public final LandazoCoreFragmentCommentCreationMentionsBinding mentionsContainer;

    public final ModerationMessage moderationMessage;

    public final LandazoCoreLayoutCommentNicknameBinding nicknameInput;

    public final RatingBarView ratingBar;

    public final AppCompatTextView replyPreview;

    public final View landazoCoreBottomSeparator;

    public final AppCompatTextView landazoCoreCounter;

    public final ProgressBar landazoCoreImageProgressBar;

    public final LandazoCoreItemCommentImageBinding landazoCoreIvContentImage;

    public final ImageView landazoCoreIvRemoveMediaContent;

    public final LandazoCoreCommentCreationSubheaderBinding subheader;

    /**
     * Private, and bind is its only caller. Every child argument has passed a null check before it
     * gets here, and the constructor only stores each reference.
     */
    private LandazoCoreFragmentCommentCreationBinding(VisibilityTrackingConstraintLayout rootView, LandazoCoreFragmentCommentCreationActionItemsBinding actionItems, LandazoCoreLayoutArticlePreviewBinding articlePreview, ConstraintLayout bottomContainer, ImageView btnClose, VisibilityTrackingConstraintLayout clCommentCreationRoot, LandazoCoreLayoutCommentCreationTypeAreaBinding commentInput, CommentLabelsContainer commentLabels, ConstraintLayout commentSection, ConstraintLayout counterAndRating, LandazoCoreCommentCreationHeaderLightBinding headerLightStyle, LinearLayout headerSection, LandazoCoreFragmentCommentCreationMentionsBinding mentionsContainer, ModerationMessage moderationMessage, LandazoCoreLayoutCommentNicknameBinding nicknameInput, RatingBarView ratingBar, AppCompatTextView replyPreview, View landazoCoreBottomSeparator, AppCompatTextView landazoCoreCounter, ProgressBar landazoCoreImageProgressBar, LandazoCoreItemCommentImageBinding landazoCoreIvContentImage, ImageView landazoCoreIvRemoveMediaContent, LandazoCoreCommentCreationSubheaderBinding subheader) {
        this.rootView = rootView;
        this.actionItems = actionItems;
        this.articlePreview = articlePreview;
        this.bottomContainer = bottomContainer;
        this.btnClose = btnClose;
        this.clCommentCreationRoot = clCommentCreationRoot;
        this.commentInput = commentInput;
        this.commentLabels = commentLabels;
        this.commentSection = commentSection;
        this.counterAndRating = counterAndRating;
        this.headerLightStyle = headerLightStyle;
        this.headerSection = headerSection;
        this.mentionsContainer = mentionsContainer;
        this.moderationMessage = moderationMessage;
        this.nicknameInput = nicknameInput;
        this.ratingBar = ratingBar;
        this.replyPreview = replyPreview;
        this.landazoCoreBottomSeparator = landazoCoreBottomSeparator;
        this.landazoCoreCounter = landazoCoreCounter;
        this.landazoCoreImageProgressBar = landazoCoreImageProgressBar;
        this.landazoCoreIvContentImage = landazoCoreIvContentImage;
        this.landazoCoreIvRemoveMediaContent = landazoCoreIvRemoveMediaContent;
        this.subheader = subheader;
    }

    @Override // androidx.viewbinding.ViewBinding
    public VisibilityTrackingConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent. The root is not attached and gets no layout params from a
     * container, so the caller must add getRoot() to a hierarchy itself.
     */
    public static LandazoCoreFragmentCommentCreationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, because addView is called on it
     * directly.
     */
    public static LandazoCoreFragmentCommentCreationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout root itself rather than
        // the parent. viewGroup is still passed so the inflater can build layout params that fit
        // it, and attaching is done separately below.
        View inflated = layoutInflater.inflate(R.layout.landazo_core_fragment_comment_creation, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflated);
        }
        // bind runs after any addView. If a required child is missing, the inflated root has
        // already been added to viewGroup when the exception is thrown.
        return bind(inflated);
    }

    /**
     * Each lookup is nested inside the previous one's null check, so lookups stop at the first
     * missing child. Before every lookup, id is set to the id being searched, and the exception at
     * the end reads it. For example, if actionItems and articlePreview are found but
     * bottomContainer is not, id still holds R.id.bottomContainer and the message names that
     * resource. A found view of the wrong type fails its cast with ClassCastException instead.
     */
    public static LandazoCoreFragmentCommentCreationBinding bind(View view) {
        int id = R.id.actionItems;
        View actionItemsView = ViewBindings.findChildViewById(view, id);
        if (actionItemsView != null) {
            // Child layouts are bound as soon as they are found. If this nested bind throws, it
            // does so before any later lookup here runs.
            LandazoCoreFragmentCommentCreationActionItemsBinding actionItemsBinding = LandazoCoreFragmentCommentCreationActionItemsBinding.bind(actionItemsView);
            id = R.id.articlePreview;
            View articlePreviewView = ViewBindings.findChildViewById(view, id);
            if (articlePreviewView != null) {
                LandazoCoreLayoutArticlePreviewBinding articlePreviewBinding = LandazoCoreLayoutArticlePreviewBinding.bind(articlePreviewView);
                id = R.id.bottomContainer;
                // Typed children are cast straight from the lookup result. The null check after
                // the cast still works, because casting null yields null.
                ConstraintLayout bottomContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (bottomContainer != null) {
                    id = R.id.btnClose;
                    ImageView btnClose = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (btnClose != null) {
                        // The cast happens only after the first four children have been found. A
                        // root of another type throws ClassCastException here, not the
                        // missing-view exception.
                        VisibilityTrackingConstraintLayout root = (VisibilityTrackingConstraintLayout) view;
                        id = R.id.commentInput;
                        View commentInputView = ViewBindings.findChildViewById(view, id);
                        if (commentInputView != null) {
                            LandazoCoreLayoutCommentCreationTypeAreaBinding commentInputBinding = LandazoCoreLayoutCommentCreationTypeAreaBinding.bind(commentInputView);
                            id = R.id.commentLabels;
                            CommentLabelsContainer commentLabels = (CommentLabelsContainer) ViewBindings.findChildViewById(view, id);
                            if (commentLabels != null) {
                                id = R.id.commentSection;
                                ConstraintLayout commentSection = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (commentSection != null) {
                                    id = R.id.counterAndRating;
                                    ConstraintLayout counterAndRating = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (counterAndRating != null) {
                                        id = R.id.headerLightStyle;
                                        View headerLightStyleView = ViewBindings.findChildViewById(view, id);
                                        if (headerLightStyleView != null) {
                                            LandazoCoreCommentCreationHeaderLightBinding headerLightStyleBinding = LandazoCoreCommentCreationHeaderLightBinding.bind(headerLightStyleView);
                                            id = R.id.headerSection;
                                            LinearLayout headerSection = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (headerSection != null) {
                                                id = R.id.mentionsContainer;
                                                View mentionsContainerView = ViewBindings.findChildViewById(view, id);
                                                if (mentionsContainerView != null) {
                                                    LandazoCoreFragmentCommentCreationMentionsBinding mentionsContainerBinding = LandazoCoreFragmentCommentCreationMentionsBinding.bind(mentionsContainerView);
                                                    id = R.id.moderationMessage;
                                                    ModerationMessage moderationMessage = (ModerationMessage) ViewBindings.findChildViewById(view, id);
                                                    if (moderationMessage != null) {
                                                        id = R.id.nicknameInput;
                                                        View nicknameInputView = ViewBindings.findChildViewById(view, id);
                                                        if (nicknameInputView != null) {
                                                            LandazoCoreLayoutCommentNicknameBinding nicknameInputBinding = LandazoCoreLayoutCommentNicknameBinding.bind(nicknameInputView);
                                                            id = R.id.ratingBar;
                                                            RatingBarView ratingBar = (RatingBarView) ViewBindings.findChildViewById(view, id);
                                                            if (ratingBar != null) {
                                                                id = R.id.replyPreview;
                                                                AppCompatTextView replyPreview = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                if (replyPreview != null) {
                                                                    id = R.id.landazo_core_bottom_separator;
                                                                    // Kept as a plain View with no cast, so any view
                                                                    // type under this id is accepted.
                                                                    View bottomSeparator = ViewBindings.findChildViewById(view, id);
                                                                    if (bottomSeparator != null) {
                                                                        id = R.id.landazo_core_counter;
                                                                        AppCompatTextView counter = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (counter != null) {
                                                                            id = R.id.landazo_core_image_progress_bar;
                                                                            ProgressBar imageProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                                            if (imageProgressBar != null) {
                                                                                id = R.id.landazo_core_iv_content_image;
                                                                                View contentImageView = ViewBindings.findChildViewById(view, id);
                                                                                if (contentImageView != null) {
                                                                                    // The view with this id is bound as a child layout,
                                                                                    // so it must contain the views
                                                                                    // LandazoCoreItemCommentImageBinding requires.
                                                                                    LandazoCoreItemCommentImageBinding contentImageBinding = LandazoCoreItemCommentImageBinding.bind(contentImageView);
                                                                                    id = R.id.landazo_core_iv_remove_media_content;
                                                                                    ImageView removeMediaContent = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                    if (removeMediaContent != null) {
                                                                                        id = R.id.subheader;
                                                                                        View subheaderView = ViewBindings.findChildViewById(view, id);
                                                                                        if (subheaderView != null) {
                                                                                            // Reached only when all twenty-one lookups succeed.
                                                                                            // The subheader layout is bound inline as the last
                                                                                            // argument, and root is passed twice, filling both
                                                                                            // rootView and clCommentCreationRoot.
                                                                                            return new LandazoCoreFragmentCommentCreationBinding(root, actionItemsBinding, articlePreviewBinding, bottomContainer, btnClose, root, commentInputBinding, commentLabels, commentSection, counterAndRating, headerLightStyleBinding, headerSection, mentionsContainerBinding, moderationMessage, nicknameInputBinding, ratingBar, replyPreview, bottomSeparator, counter, imageProgressBar, contentImageBinding, removeMediaContent, LandazoCoreCommentCreationSubheaderBinding.bind(subheaderView));
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns the numeric id into its
        // full resource name, in package:type/entry form, for the message. Callers that want to
        // handle a missing view must catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
