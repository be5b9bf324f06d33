/*
 * Shows the screen for adding a widget and logs an event once its view exists. The top bar's back
 * button navigates up, and clicks on the add button go to a ViewClickListener built from this
 * fragment and the code 10.
 */
package com.sollatra.todolist.ui.main.WidgetFragment

import app.helpers.AnalyticsHelper
import android.appwidget.AppWidgetManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentWidgetAddBinding
import app.ui.adapters.ViewClickListener

class WidgetAddFragment : Fragment() {
    /**
     * Lazy, so requireContext() runs on first use in onViewCreated, when the fragment is already
     * attached.
     */
    private val analyticsLogger: AnalyticsHelper by lazy { // Lazy initialization
        AnalyticsHelper(requireContext())
    }

    /**
     * Set in onCreateView; the !! reads below rely on the view having been created.
     */
    private var binding: FragmentWidgetAddBinding? = null

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bind and return your custom layout file
        binding = FragmentWidgetAddBinding.bind(
            inflater.inflate(
                R.layout.fragment_widget_add,
                container,
                false
            )
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Track Fragment View Creation
        analyticsLogger.logEvent(null, "WidgetAddFragmentShowed")
        // Safe call: if the top bar has no back button, no listener is set.
        binding!!.topBar.backButton?.setOnClickListener { v ->
            findNavController().navigateUp()
        }
        binding!!.addWidgetButton.setOnClickListener(ViewClickListener(this, 10))
    }


}
