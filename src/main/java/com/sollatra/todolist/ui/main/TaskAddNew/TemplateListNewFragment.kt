/*
 * Lists ten numbered templates in a RecyclerView, sends item clicks to a TemplateItemListener
 * built with this fragment, and pops the back stack when the toolbar's back button is tapped. It
 * also toggles the main activity's bottom navigation and add button, so it assumes the host
 * activity is MainActivity; any other host makes those casts throw.
 */
package com.sollatra.todolist.ui.main.TaskAddNew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.helpers.AnalyticsHelper
import templates.TemplateItemListener
import app.ui.adapters.TemplateAdapter
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentTemplateListBinding
import com.sollatra.todolist.ui.main.MainActivity

/**
 * Shows a fixed list of templates and hides the main bottom bar and add button while open;
 * onResume hides them again after returning here, and onPause shows them when leaving.
 */
class TemplateListNewFragment: Fragment() {
    /**
     * Set in onCreateView; the !! reads below throw if used before that.
     */
    private var binding: FragmentTemplateListBinding? = null
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var theTemplateAdapter: TemplateAdapter
    private val analytics: AnalyticsHelper by lazy{
        AnalyticsHelper(requireContext())
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTemplateListBinding.bind(inflater.inflate(R.layout.fragment_template_list, container, false))
        return binding!!.root
    }

    /**
     * Runs after onViewCreated and on every return, so the bars stay hidden while the list is
     * open.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).binding.bottomNavigation.visibility = View.GONE
        (requireActivity() as MainActivity).binding.addTaskButton.visibility=View.GONE
    }
    /**
     * Restores both views whenever this fragment leaves the resumed state, so the next screen
     * shows them again.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity() as MainActivity).binding.bottomNavigation.visibility = View.VISIBLE
        (requireActivity() as MainActivity).binding.addTaskButton.visibility=View.VISIBLE
    }
    /**
     * Hides the bars here as well as in onResume, so they are already gone when the view is first
     * set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.logEvent(null, "TemplateListFragmentShowed")


        (requireActivity() as MainActivity).binding.bottomNavigation.visibility = View.GONE
        (requireActivity() as MainActivity).binding.addTaskButton.visibility=View.GONE
        
        // backButton is nullable in the binding, so no handler is set when it is absent.
        binding!!.topToolbar.backButton?.setOnClickListener{
            findNavController().popBackStack()
        }
        val templates = arrayListOf(1,2,3,4,5,6,7,8,9,10)

        theTemplateAdapter = TemplateAdapter(requireContext(),templates)
        // Tells the RecyclerView that adapter changes don't alter its own size, so it can skip a
        // full relayout.
        binding!!.templateRecycler.setHasFixedSize(true)
        binding!!.templateRecycler.adapter = theTemplateAdapter


        theTemplateAdapter.mListener = TemplateItemListener(this)
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }




}
