/*
 * Binds an existing nickname entry area made of a nested avatar binding, a login button and a
 * nickname EditText. Only bind is offered, so the caller passes in an already built view tree. The
 * three children are checked in order, and the first missing one causes an exception naming its
 * id.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreLayoutCommentNicknameBinding implements ViewBinding {
    public final LandazoCoreAvatarBinding avatar;
    public final AppCompatButton btnLogin;
    public final EditText etNickname;
    private final ConstraintLayout rootView;

    private LandazoCoreLayoutCommentNicknameBinding(ConstraintLayout rootView, LandazoCoreAvatarBinding avatar, AppCompatButton btnLogin, EditText etNickname) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.btnLogin = btnLogin;
        this.etNickname = etNickname;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the avatar, btnLogin and then etNickname. The if nesting stops at the first null,
     * and id still holds that view's id for the message.
     */
    public static LandazoCoreLayoutCommentNicknameBinding bind(View view) {
        int id = R.id.avatar;
        View avatarView = ViewBindings.findChildViewById(view, id);
        if (avatarView != null) {
            // The avatar view is handed to LandazoCoreAvatarBinding.bind before the other lookups.
            // Any exception from that call propagates and ends this bind early.
            LandazoCoreAvatarBinding avatarBinding = LandazoCoreAvatarBinding.bind(avatarView);
            id = R.id.btnLogin;
            AppCompatButton btnLogin = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (btnLogin != null) {
                id = R.id.etNickname;
                EditText etNickname = (EditText) ViewBindings.findChildViewById(view, id);
                if (etNickname != null) {
                    // view is cast to ConstraintLayout as the root, so a root of any other type
                    // throws ClassCastException here.
                    return new LandazoCoreLayoutCommentNicknameBinding((ConstraintLayout) view, avatarBinding, btnLogin, etNickname);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
