package com.sollatra.todolist.utils.Extensions

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * Sealed class representing different UI states for generic data.
 */
@Keep
sealed class DataUIState<T>(
    public val data: T? = null,
    public val error: Throwable? = null
) {

    /**
     * Class representing a loading state in the UI.
     */
    class LoadingState<T> : DataUIState<T>()

    /**
     * Class representing a success state in the UI.
     *
     * @param data The data returned after successful retrieval.
     */
    class SuccessState<T>(data: ArrayList<T>) : DataUIState<T>(data as T)

    /**
     * Class representing an error state in the UI.
     *
     * @param e The throwable error that occurred during retrieval.
     */
    class ErrorState<T>(e: Throwable?) : DataUIState<T>(error = e)
}
