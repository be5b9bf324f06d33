package app.utils

/**
 * A sealed hierarchy describing the state of an operations.
 *
 * @param <T> Type of data on Success
 */
sealed interface OperationState<out T> {

    /**
     * Operation Loading state
     */
    object RestoreLoading : OperationState<Nothing>

    /**
     * Operation Success state, data was successfully processed
     *
     * @param data The result of the operation
     */
    data class Success<T>(val data: T) : OperationState<T>

    /**
     * Operation Error state, an error occurred while processing the data
     *
     * @param exception Throwable exception that caused the error, could be null
     */
    data class Error(val exception: Throwable? = null) : OperationState<Nothing>
}
