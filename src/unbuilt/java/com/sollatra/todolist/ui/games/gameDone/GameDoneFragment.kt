package com.sollatra.todolist.ui.games.gameDone

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentGameDoneBinding
import com.sollatra.todolist.premium.ui.PremiumActivity
import com.sollatra.todolist.ui.games.GamesViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.gamedone.GameDoneFragmentArgs
import app.gamedone.GameDoneViewCreatedCoroutine
import gamedone.RequestExitOnBackPressed
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import app.freetrial.FragmentButtonClickListener

@AndroidEntryPoint
class GameDoneFragment : Hilt_GameDoneFragment() {

    companion object {
        /**
         * Passed to the base particle setup.
         */
        const val DEFAULT_VALUE = 0
    }

    // navigation arguments of this screen
    private val navArgs: GameDoneFragmentArgs by navArgs()

    /**
     * Nullable because the view can be destroyed while the fragment lives on.
     */
    private var binding: FragmentGameDoneBinding? = null

    // viewModel shared with the other fragments of the games activity
    private val viewModel: GamesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to the container, since the fragment adds
        // the returned view itself.
        binding = FragmentGameDoneBinding.bind(
            inflater.inflate(
                R.layout.fragment_game_done,
                container,
                false
            )
        )
        // binding stays set from here until the fragment clears it, and later code reads it with
        // !!.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Coroutine tied to the fragment's lifecycle
        lifecycleScope.launch(block = GameDoneViewCreatedCoroutine(this@GameDoneFragment, null))

        // Initialise prize button
        binding!!.prizeButton.setOnClickListener(
            FragmentButtonClickListener(this, 4)
        )

        //setting Award name on text View
        binding!!.awardNameText.text = navArgs.awardName

        //Initialise and start confetti animation of screen
        val shapes = listOf(rn.a_2.d_2.a, rn.a_2.a_3.a)
        val sizes = listOf(rn.b_2.d, rn.b_2.e)
        val colors =
            listOf(0x5faa, 0xff0000, 0xf5bb2, 0x00ff00)
        // The emitter is created with a millisecond time unit.
        val emitter = qn.b_2(TimeUnit.MILLISECONDS).a(40)
        val position = pn.e_2.b_2(1.0)
        // One base particle setup; each entry below is derived from it with its own values and
        // emitter.
        val preCollectedConfettiParticles: pn.b_2 = pn.b_2(
            270, 65, 30f, 50f, 0.9f,
            sizes, colors, shapes,
            5000L, true,
            position, DEFAULT_VALUE,
            pn.f_2(0),
            emitter
        )
        // The base setup comes first, followed by nine variants derived from it.
        val particles = listOf(
            preCollectedConfettiParticles,
            pn.b_2.a(preCollectedConfettiParticles, 10, 55f, 65f, qn.b_2(TimeUnit.MILLISECONDS).a(10)),
            pn.b_2.a(preCollectedConfettiParticles, 120, 50f, 60f, qn.b_2(TimeUnit.MILLISECONDS).a(40)),
            pn.b_2.a(preCollectedConfettiParticles, 10, 65f, 80f, qn.b_2(TimeUnit.MILLISECONDS).a(10)),
            pn.b_2.a(preCollectedConfettiParticles, 120, 60f, 85f, qn.b_2(TimeUnit.MILLISECONDS).a(10)),
            pn.b_2.a(preCollectedConfettiParticles, 120, 70f, 90f, qn.b_2(TimeUnit.MILLISECONDS).a(10)),
            pn.b_2.a(preCollectedConfettiParticles, 10, 75f, 85f, qn.b_2(TimeUnit.MILLISECONDS).a(10)),
            pn.b_2.a(preCollectedConfettiParticles, 120, 80f, 90f, qn.b_2(TimeUnit.MILLISECONDS).a(10)),
            pn.b_2.a(preCollectedConfettiParticles, 10, 85f, 95f, qn.b_2(TimeUnit.MILLISECONDS).a(10)),
            pn.b_2.a(preCollectedConfettiParticles, 120, 75f, 85f, qn.b_2(TimeUnit.MILLISECONDS).a(10)),
        )
        // Starts every particle set in the list at the same time.
        binding!!.confettiView.start(particles)

        //Overriding onBackPressed Call Back for Fragment
        requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), RequestExitOnBackPressed(this))
    }

    /**
     * Opens the premium screen and closes the current activity.
     */
    fun openPremiumActivity() {
        Intent(requireContext(), PremiumActivity::class.java).apply {
            // The trial length is passed as a string, not a number.
            putExtra("freeTrialPeriod", "7")
            startActivity(this, null)
        }
        // The games activity is closed after the premium screen is started, so going back does not
        // return to it.
        requireActivity().finish()
    }
}
