/*
 * Shows the end-of-game screen for a won award. It writes the award name from the navigation
 * arguments into a text view and fires confetti built from ten particle parties. The prize button
 * and the back press go to listener objects that receive this fragment. openPremiumActivity opens
 * the premium screen with a free-trial extra and closes the games activity.
 */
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
import app.gamedone.collectGameDoneAds
import app.gamedone.GameDoneBackCallback as RequestExitOnBackPressed
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import app.freetrial.FragmentButtonClickListener
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.Rotation
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size

@AndroidEntryPoint
class GameDoneFragment : Hilt_GameDoneFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // navigation arguments of this screen
    private val navArgs: GameDoneFragmentArgs by navArgs()

    /**
     * Set in onCreateView; every later use dereferences it with !!, so touching it before the view
     * is created throws.
     */
    var binding: FragmentGameDoneBinding? = null

    // viewModel shared with the other fragments of the games activity
    val viewModel: GamesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentGameDoneBinding.bind(
            inflater.inflate(
                R.layout.fragment_game_done,
                container,
                false
            )
        )
        return binding!!.root
    }

    /**
     * Runs after onCreateView, so binding is set. The ad coroutine uses the fragment's
     * lifecycleScope, so it is cancelled when the fragment is destroyed, not when its view is.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Coroutine tied to the fragment's lifecycle
        lifecycleScope.launch { collectGameDoneAds() }

        // Initialise prize button
        binding!!.prizeButton.setOnClickListener(
            FragmentButtonClickListener(this, 4)
        )

        //setting Award name on text View
        binding!!.awardNameText.text = navArgs.awardName

        //Initialise and start confetti animation of screen
        val shapes = listOf(Shape.Square, Shape.Circle)
        val sizes = listOf(Size.SMALL, Size.LARGE)
        val colors =
            listOf(0x5faa, 0xff0000, 0xf5bb2, 0x00ff00)
        val emitter = Emitter(100, TimeUnit.MILLISECONDS).max(40)
        // Horizontally centred on the bottom edge of the confetti view.
        val position = Position.Relative(0.5, 1.0)
        // Positional arguments follow Konfetti's Party order: angle 270 (upward), spread 65
        // degrees, speed 30 to 50, damping 0.9, then sizes, colours and shapes, a 5000 ms life
        // with fade-out, the position, a delay of DEFAULT_VALUE (0 ms), default rotation and the
        // emitter.
        val preCollectedConfettiParticles: Party = Party(
            270, 65, 30f, 50f, 0.9f,
            sizes, colors, shapes,
            5000L, true,
            position, DEFAULT_VALUE,
            Rotation(),
            emitter
        )
        // Each copy keeps the base angle, colours and position but alternates narrow (10) and wide
        // (120) spreads at higher speeds. Each copy gets a new Emitter because copy would
        // otherwise reuse the base party's emitter object.
        val particles = listOf(
            preCollectedConfettiParticles,
            preCollectedConfettiParticles.copy(spread = 10, speed = 55f, maxSpeed = 65f, emitter = Emitter(100, TimeUnit.MILLISECONDS).max(10)),
            preCollectedConfettiParticles.copy(spread = 120, speed = 50f, maxSpeed = 60f, emitter = Emitter(100, TimeUnit.MILLISECONDS).max(40)),
            preCollectedConfettiParticles.copy(spread = 10, speed = 65f, maxSpeed = 80f, emitter = Emitter(100, TimeUnit.MILLISECONDS).max(10)),
            preCollectedConfettiParticles.copy(spread = 120, speed = 60f, maxSpeed = 85f, emitter = Emitter(100, TimeUnit.MILLISECONDS).max(10)),
            preCollectedConfettiParticles.copy(spread = 120, speed = 70f, maxSpeed = 90f, emitter = Emitter(100, TimeUnit.MILLISECONDS).max(10)),
            preCollectedConfettiParticles.copy(spread = 10, speed = 75f, maxSpeed = 85f, emitter = Emitter(100, TimeUnit.MILLISECONDS).max(10)),
            preCollectedConfettiParticles.copy(spread = 120, speed = 80f, maxSpeed = 90f, emitter = Emitter(100, TimeUnit.MILLISECONDS).max(10)),
            preCollectedConfettiParticles.copy(spread = 10, speed = 85f, maxSpeed = 95f, emitter = Emitter(100, TimeUnit.MILLISECONDS).max(10)),
            preCollectedConfettiParticles.copy(spread = 120, speed = 75f, maxSpeed = 85f, emitter = Emitter(100, TimeUnit.MILLISECONDS).max(10)),
        )
        binding!!.confettiView.start(particles)

        //Overriding onBackPressed Call Back for Fragment
        requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), RequestExitOnBackPressed(this))
    }

    /**
     * Finishing the hosting activity right after starting PremiumActivity removes the game screens
     * from the back stack. The extra is passed as the string "7".
     */
    fun openPremiumActivity() {
        Intent(requireContext(), PremiumActivity::class.java).apply {
            putExtra("freeTrialPeriod", "7")
            startActivity(this, null)
        }
        requireActivity().finish()
    }
}
