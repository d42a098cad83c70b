package landaZo.core.presentation.flow.profile

import landaZo.core.domain.model.Post

/** A row of the profile screen's posts list. */
internal typealias PostRowViewState = Post
