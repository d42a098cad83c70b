/*
 * Binds a ConstraintLayout root with three required children, found by id in this order: a
 * FrameLayout, a RecyclerView and a plain View. There are no inflate methods, so an instance only
 * comes from bind on a tree that is already inflated. LandazoCoreFragmentCommentCreationBinding
 * does this when it binds its mentionsContainer child.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

/**
 * An overlay list that displays mentions in the wrapper.
 */
public final class LandazoCoreFragmentCommentCreationMentionsBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final FrameLayout mentionsListWrapper;

    public final RecyclerView mentionsRecyclerView;

    public final View mentionsShadow;

    private LandazoCoreFragmentCommentCreationMentionsBinding(ConstraintLayout rootView, FrameLayout mentionsListWrapper, RecyclerView mentionsRecyclerView, View mentionsShadow) {
        this.rootView = rootView;
        this.mentionsListWrapper = mentionsListWrapper;
        this.mentionsRecyclerView = mentionsRecyclerView;
        this.mentionsShadow = mentionsShadow;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * All three ids are required, and id reports the first one not found. The root cast to
     * ConstraintLayout runs only after all three lookups succeed, so a root of another type fails
     * with ClassCastException only then.
     */
    public static LandazoCoreFragmentCommentCreationMentionsBinding bind(View view) {
        int id = R.id.mentionsListWrapper;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.mentionsRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.mentionsShadow;
                // Taken as a plain View with no cast, so any view type with this id is accepted.
                View shadowView = ViewBindings.findChildViewById(view, id);
                if (shadowView != null) {
                    return new LandazoCoreFragmentCommentCreationMentionsBinding((ConstraintLayout) view, frameLayout, recyclerView, shadowView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
