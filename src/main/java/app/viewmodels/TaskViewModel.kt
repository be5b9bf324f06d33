/*
 * One Boolean LiveData under two names that return the very same object, so a write through either
 * name reaches all observers.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The activity's task-list state shared by the list and its swipe handler: true once the user touches a row whose
 * actions are swiped open, which gives the task cards their rounded corners back.
 */
class TaskViewModel : ViewModel() {
    /**
     * Created with no value, so observers get no callback until it is first set.
     */
    val tasksLiveData = MutableLiveData<Boolean>()

    /** The same state under the name the swipe handler sets it by. */
    val latestDirection get() = tasksLiveData
}
