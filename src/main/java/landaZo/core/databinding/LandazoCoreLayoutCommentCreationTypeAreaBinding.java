/*
 * Binds an existing comment-entry area that holds a nested avatar binding and a SpannableEditText
 * for the comment text. Only bind is provided, so the caller supplies the view tree. bind throws
 * if either child is absent.
 */
package landaZo.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.presentation.flow.comment.mentions.SpannableEditText;

public final class LandazoCoreLayoutCommentCreationTypeAreaBinding implements ViewBinding {
    public final LandazoCoreAvatarBinding avatar;
    public final SpannableEditText commentText;
    private final ConstraintLayout rootView;

    private LandazoCoreLayoutCommentCreationTypeAreaBinding(ConstraintLayout rootView, LandazoCoreAvatarBinding avatar, SpannableEditText commentText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.commentText = commentText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Finds the avatar view first, then commentText. id keeps the last id tried, so the exception
     * names whichever one was missing.
     */
    public static LandazoCoreLayoutCommentCreationTypeAreaBinding bind(View view) {
        int id = R.id.avatar;
        View avatarView = ViewBindings.findChildViewById(view, id);
        if (avatarView != null) {
            // The found avatar view is wrapped by LandazoCoreAvatarBinding.bind before commentText
            // is looked up. Any exception it raises is not caught here and ends this bind.
            LandazoCoreAvatarBinding avatarBinding = LandazoCoreAvatarBinding.bind(avatarView);
            id = R.id.commentText;
            SpannableEditText commentText = (SpannableEditText) ViewBindings.findChildViewById(view, id);
            if (commentText != null) {
                // view is cast as the root, so it must be a ConstraintLayout.
                return new LandazoCoreLayoutCommentCreationTypeAreaBinding((ConstraintLayout) view, avatarBinding, commentText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
