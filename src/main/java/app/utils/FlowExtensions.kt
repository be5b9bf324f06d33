/*
 * Turns a flow of plain values into loading, success and error states, and shows an error state as
 * a dialog. asResult wraps values through ResultMappingFlow and retries after network failures. It
 * ends with an error state instead of throwing.
 */
package app.utils

import android.content.Context
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import java.io.IOException

fun <T> Flow<T>.asResult(): Flow<OperationState<T>> {
    return ResultMappingFlow(this)
        .onStart { emit(OperationState.RestoreLoading) }
        .retryWhen { cause, attempt ->
            if (cause is IOException && attempt < 2) {
                delay(1000)
                true
            } else {
                false
            }
        }
        .catch { error ->
            emit(OperationState.RestoreError(error))
        }
}

fun OperationState.RestoreError.showErrorDialog(context: Context, onDismissListener: DialogInterface.OnDismissListener?) {
    // For any other error the message can be null.
    val errorMessage = when (error) {
        is IOException -> "Please check your internet connection"
        else -> error?.message
    }

    MaterialAlertDialogBuilder(context, 0)
        .setTitle("Error")
        .setMessage(errorMessage)
        .setPositiveButton("OK", null)
        .setOnDismissListener(onDismissListener)
        .show()
}

/** The error dialog in the form its callers use; a null listener leaves the screen as it is. */
@JvmName("showErrorDialogFor")
fun showErrorDialog(value: OperationState.RestoreError, context: Context, listener: DialogInterface.OnDismissListener?) =
    value.showErrorDialog(context, listener)
