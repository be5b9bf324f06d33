/*
 * Models a loading, successful or failed outcome that callers match on exhaustively.
 */
package app.ui.util

sealed interface Result<out T> {
    data class Success<T>(val data: T) : Result<T>
    data class Error(val exception: Throwable? = null) : Result<Nothing>
    object Loading : Result<Nothing>
}
