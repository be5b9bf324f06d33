/*
 * Wraps a TaskListAdapter.CardRadiusObserver as a LiveData Observer and passes each emitted value
 * straight to it. Equality and hash code follow the wrapped function, so two wrappers around the
 * same function compare equal and hash alike as observers.
 */
package app.ui.adapters

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionObserver(function: TaskListAdapter.CardRadiusObserver) : Observer<Any?>, FunctionAdapter {

    private val function = function

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(radiusDp: Any?) {
        function.invoke(radiusDp)
    }
}
