/*
 * Inflates the done-tasks layout and returns its root; onViewCreated adds nothing beyond the base
 * call.
 */
package com.sollatra.todolist.ui.main.DoneTasksFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentDoneTasksBinding

class DoneTasksFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // get the view
        val view = inflater.inflate(R.layout.fragment_done_tasks, container, false)

        // get the binding
        val binding = FragmentDoneTasksBinding.bind(view)
        // The binding is a local and is not kept, so no view reference outlives onDestroyView.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
