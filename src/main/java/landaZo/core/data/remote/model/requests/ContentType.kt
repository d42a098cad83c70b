package landaZo.core.data.remote.model.requests

/** A content part of a comment request, named by its type (e.g. GifContentType's "animation"). */
interface ContentType {
    val type: String
}
