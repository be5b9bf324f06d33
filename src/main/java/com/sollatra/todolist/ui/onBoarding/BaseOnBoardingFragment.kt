/*
 * Shows one onboarding page. It reads an optional "position" argument and maps it to a title
 * string, a body string and a drawable, then loads the drawable with Glide. The mapping runs in
 * reverse: 1 gives the fourth content, 2 the third, 3 the second, and any other value gives the
 * first.
 */
package com.sollatra.todolist.ui.onBoarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.OnboardingFragmentBinding

class BaseOnBoardingFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so the !! reads in onViewCreated
     * depend on that window.
     */
    private var binding: OnboardingFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OnboardingFragmentBinding.bind(
            inflater.inflate(R.layout.onboarding_fragment, container, false)
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments the position stays 0, and Bundle.getInt also returns 0 when the key is
        // absent, so both cases fall to the else branches and show the first page.
        var position = DEFAULT_POSITION
        arguments?.let {
            position = it.getInt("position")
        }

        // These three when blocks must stay in step, for example position 2 gives the third title,
        // the third text and ic_onboarding_3.
        binding!!.onboardingTitle.text = when (position) {
            1 -> getString(R.string.onboarding_fourth_title)
            2 -> getString(R.string.onboarding_third_title)
            3 -> getString(R.string.onboarding_second_title)
            else -> getString(R.string.onboarding_first_title)
        }
        binding!!.onboardingText.text = when (position) {
            1 -> getString(R.string.onboarding_fourth_text)
            2 -> getString(R.string.onboarding_third_text)
            3 -> getString(R.string.onboarding_second_text)
            else -> getString(R.string.onboarding_first_text)
        }
        val drawableRes = when (position) {
            1 -> R.drawable.ic_onboarding_4
            2 -> R.drawable.ic_onboarding_3
            3 -> R.drawable.ic_onboarding_2
            else -> R.drawable.ic_onboarding_1
        }
        Glide.with(requireContext()).load(drawableRes).into(binding!!.onboardingImage)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
