/*
 * Shows the donate screen from its layout and logs a show event each time its view is created.
 */
package com.sollatra.todolist.ui.main.DonateFragment

import app.helpers.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentDonateBinding

class DonateFragment : Fragment() {

    /**
     * Created on first use in onViewCreated, once requireActivity() no longer throws.
     */
    private val analytics by lazy { AnalyticsHelper(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_donate, container, false)
        // The binding only supplies the root and is not kept, so onDestroyView has nothing to
        // clear.
        val binding = FragmentDonateBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logEvent(null, "DonateFragmentShowed")
    }
}
