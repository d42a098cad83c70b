package landaZo.core.presentation.flow.clarity;

import dagger.MembersInjector;

import landaZo.core.utils.ResourceProvider;

/**
 * Injects a ResourceProvider into a CommentClarityFragment by writing the fragment's field
 * directly, through one static method.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class CommentClarityFragment_MembersInjector implements MembersInjector<CommentClarityFragment> {
    public static void injectResourceProvider(CommentClarityFragment instance,
            ResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }
}
