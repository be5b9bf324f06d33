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
     * @param success The result of the operation
     */
    data class RestoreSuccess<T>(val success: T) : OperationState<T>

    /**
     * Operation Error state, an error occurred while processing the data
     *
     * @param error Throwable exception that caused the error, could be null
     */
    data class RestoreError(val error: Throwable? = null) : OperationState<Nothing>
}
