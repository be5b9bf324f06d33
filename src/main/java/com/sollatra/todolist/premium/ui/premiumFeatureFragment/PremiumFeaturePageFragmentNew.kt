/*
 * Shows one page of premium features as a list. onCreateView inflates and binds the layout.
 * onViewCreated reads the page position from arguments and attaches an adapter built from the
 * first six entries of the repository's feature list.
 */
package com.sollatra.todolist.premium.ui.premiumFeatureFragment

import app.premium.PremiumFeaturesAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.PremiumFeaturesPageBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PremiumFeaturePageFragmentNew : Hilt_PremiumFeaturePageFragmentNew() {
    private var binding: PremiumFeaturesPageBinding? = null
    private var position: Int? = null

    private val viewModel by viewModels<PremiumFeaturePageNewViewModel>()
    /**
     * Because it is lazy, the view model is first touched when onViewCreated sets the adapter.
     * subList(INITIAL_VALUE, 6) needs at least six entries, or it throws
     * IndexOutOfBoundsException.
     */
    private val adapter by lazy {
        PremiumFeaturesAdapter(
            premiumFeatureList = viewModel.repository.premiumFeatureListNew
                .subList(INITIAL_VALUE, 6)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PremiumFeaturesPageBinding
            .bind(inflater.inflate(R.layout.premium_features_page, container, false))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getInt returns 0 when "position" is missing from the arguments.
        arguments?.let { position = it.getInt("position") }

        // binding is non-null here because onCreateView sets it before onViewCreated runs.
        binding!!.run {
            viewPagerRecycler.adapter = adapter
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
