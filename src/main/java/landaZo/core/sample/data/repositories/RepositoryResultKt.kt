@file:JvmName("RepositoryResultKt")

package landaZo.core.sample.data.repositories

/** The [Any?] object returned in the [RepositoryResult.Success] object */
internal fun RepositoryResult<Any?>.getData(): Any? {
    // A Success holding null also yields null, so null alone does not mean Failure.
    return when (this) {
        is RepositoryResult.Success -> this.result
        is RepositoryResult.Failure -> null
    }
}
