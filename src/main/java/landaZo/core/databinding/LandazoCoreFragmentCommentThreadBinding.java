/*
 * Holds typed references to the views of the comment thread layout: app bar and collapsing
 * toolbar, article preview, a coordinator container, the thread RecyclerView, a ViewFlipper, a
 * swipe-refresh layout, an error view and fragment containers. inflate creates the layout and
 * hands it to bind. bind checks each required child in turn, wraps the articlePreview, errorView
 * and landazo_toolbar child layouts in their own bindings, and throws naming the first missing id.
 * One child, landazoCoreFloatingCommentContainer, is optional and may be null in the result, so
 * callers must check it before use.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import landaZo.core.R;
import landaZo.core.view.NestedScrollableHost;
import landaZo.core.view.VisibilityTrackingConstraintLayout;

/**
 * View binding for the comment thread screen: toolbar, article preview, thread list and error view.
 */
public final class LandazoCoreFragmentCommentThreadBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind also stores this object in clCommentThread, so the two fields hold
     * one view.
     */
    private final VisibilityTrackingConstraintLayout rootView;

    public final AppBarLayout abToolbar;

    public final LandazoCoreItemConversationArticleBinding articlePreview;

    /**
     * Same object as rootView, because bind passes its cast root for both parameters.
     */
    public final VisibilityTrackingConstraintLayout clCommentThread;

    public final CoordinatorLayout crdConvDataContainer;

    public final LandazoCoreItemErrorBinding errorView;

    public final FragmentContainerView fragmentContainer;

    public final ViewFlipper listFlipper;

    public final RecyclerView rvThread;

    public final NestedScrollableHost scrollWrapper;

    public final CollapsingToolbarLayout landazoCoreCollapsingToolbarLayout;

    /**
     * The only nullable field. bind stores whatever the unchecked lookup returned, which is null
     * when the tree has no view with that id.
     */
    public final FragmentContainerView landazoCoreFloatingCommentContainer;

    public final LandazoCoreLayoutToolbarBinding landazoToolbar;

    public final SwipeRefreshLayout srThread;

    /**
     * Private, and bind is its only caller. Every argument except
     * landazoCoreFloatingCommentContainer has passed a null check first.
     */
    private LandazoCoreFragmentCommentThreadBinding(VisibilityTrackingConstraintLayout rootView, AppBarLayout abToolbar, LandazoCoreItemConversationArticleBinding articlePreview, VisibilityTrackingConstraintLayout clCommentThread, CoordinatorLayout crdConvDataContainer, LandazoCoreItemErrorBinding errorView, FragmentContainerView fragmentContainer, ViewFlipper listFlipper, RecyclerView rvThread, NestedScrollableHost scrollWrapper, CollapsingToolbarLayout landazoCoreCollapsingToolbarLayout, FragmentContainerView landazoCoreFloatingCommentContainer, LandazoCoreLayoutToolbarBinding landazoToolbar, SwipeRefreshLayout srThread) {
        this.rootView = rootView;
        this.abToolbar = abToolbar;
        this.articlePreview = articlePreview;
        this.clCommentThread = clCommentThread;
        this.crdConvDataContainer = crdConvDataContainer;
        this.errorView = errorView;
        this.fragmentContainer = fragmentContainer;
        this.listFlipper = listFlipper;
        this.rvThread = rvThread;
        this.scrollWrapper = scrollWrapper;
        this.landazoCoreCollapsingToolbarLayout = landazoCoreCollapsingToolbarLayout;
        this.landazoCoreFloatingCommentContainer = landazoCoreFloatingCommentContainer;
        this.landazoToolbar = landazoToolbar;
        this.srThread = srThread;
    }

    @Override // androidx.viewbinding.ViewBinding
    public VisibilityTrackingConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent: the root is neither attached nor given layout params from a
     * container.
     */
    public static LandazoCoreFragmentCommentThreadBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LandazoCoreFragmentCommentThreadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout root itself. viewGroup
        // is passed only to build matching layout params, and it must be non-null when
        // attachToParent is true because addView is called on it.
        View inflated = layoutInflater.inflate(R.layout.landazo_core_fragment_comment_thread, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflated);
        }
        // If a required child is missing, bind throws after the root has already been added to
        // viewGroup.
        return bind(inflated);
    }

    /**
     * Every child except landazoCoreFloatingCommentContainer is required, in the order written. The
     * bound view must be a VisibilityTrackingConstraintLayout.
     */
    public static LandazoCoreFragmentCommentThreadBinding bind(View view) {
        int id = R.id.abToolbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = R.id.articlePreview;
            View articlePreviewView = ViewBindings.findChildViewById(view, id);
            if (articlePreviewView != null) {
                // Bound as soon as it is found, so a failure inside this nested bind surfaces
                // before crdConvDataContainer is looked up.
                LandazoCoreItemConversationArticleBinding articlePreviewBinding = LandazoCoreItemConversationArticleBinding.bind(articlePreviewView);
                // The cast comes after abToolbar and articlePreview are found. A root of another
                // type fails with ClassCastException only when those two exist.
                VisibilityTrackingConstraintLayout root = (VisibilityTrackingConstraintLayout) view;
                id = R.id.crdConvDataContainer;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, id);
                if (coordinatorLayout != null) {
                    id = R.id.errorView;
                    View errorViewView = ViewBindings.findChildViewById(view, id);
                    if (errorViewView != null) {
                        LandazoCoreItemErrorBinding errorViewBinding = LandazoCoreItemErrorBinding.bind(errorViewView);
                        id = R.id.fragment_container;
                        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
                        if (fragmentContainerView != null) {
                            id = R.id.listFlipper;
                            ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(view, id);
                            if (viewFlipper != null) {
                                id = R.id.rvThread;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (recyclerView != null) {
                                    id = R.id.scroll_wrapper;
                                    NestedScrollableHost nestedScrollableHost = (NestedScrollableHost) ViewBindings.findChildViewById(view, id);
                                    if (nestedScrollableHost != null) {
                                        id = R.id.landazo_core_collapsing_toolbar_layout;
                                        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, id);
                                        if (collapsingToolbarLayout != null) {
                                            // Optional view: not checked, may be null.
                                            FragmentContainerView floatingCommentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.landazoCoreFloatingCommentContainer);
                                            // id is reassigned only after the optional lookup, so
                                            // a missing toolbar is reported as landazo_toolbar and
                                            // never as the optional container.
                                            id = R.id.landazo_toolbar;
                                            View toolbarView = ViewBindings.findChildViewById(view, id);
                                            if (toolbarView != null) {
                                                LandazoCoreLayoutToolbarBinding toolbarBinding = LandazoCoreLayoutToolbarBinding.bind(toolbarView);
                                                id = R.id.srThread;
                                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                                                if (swipeRefreshLayout != null) {
                                                    // Reached only when all eleven required lookups
                                                    // succeed. root fills both rootView and
                                                    // clCommentThread, and floatingCommentContainer is
                                                    // passed through even if null.
                                                    return new LandazoCoreFragmentCommentThreadBinding(root, appBarLayout, articlePreviewBinding, root, coordinatorLayout, errorViewBinding, fragmentContainerView, viewFlipper, recyclerView, nestedScrollableHost, collapsingToolbarLayout, floatingCommentContainer, toolbarBinding, swipeRefreshLayout);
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
        // id holds the last required id searched, so the message names the first missing view. For
        // example, with everything up to scroll_wrapper present but the collapsing toolbar absent,
        // it names landazo_core_collapsing_toolbar_layout. A missing optional container never
        // leads here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
