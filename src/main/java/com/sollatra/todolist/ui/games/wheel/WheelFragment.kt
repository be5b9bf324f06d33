/*
 * Builds a six-segment prize wheel whose segments are progressively darker shades of the user's
 * theme colour, and marks one prize as the winning target. Prize names and shades are collected as
 * GameAward objects first, then converted into WheelItem entries for the wheel view. The winning
 * index and name live in mutable Ref holders handed to the listener objects, so those listeners
 * read the values computed here.
 */
package com.sollatra.todolist.ui.games.wheel

import app.helpers.AnalyticsHelper
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentWheelBinding
import com.sollatra.todolist.ui.games.GamesViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.freetrial.TaskAndStatsClickListener
import luckywheel.WheelItem
import app.wheel.WheelAwardClickListener
import app.wheel.WheelAward as WheelAwardSelectionListener

@AndroidEntryPoint
class WheelFragment : Hilt_WheelFragment() {

    val logTag = "GamesActivityWheelFragment"

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // viewModel shared with the other fragments of the games activity
    val viewModel: GamesViewModel by activityViewModels()

    var binding: FragmentWheelBinding? = null

    /**
     * Lazy, so requireContext runs only on first use, when the fragment is attached, not during
     * construction.
     */
    private val analyticsHelper = lazy {

        AnalyticsHelper(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWheelBinding.bind(
            inflater.inflate(
                R.layout.fragment_wheel,
                container,
                false
            )
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(logTag, "onViewCreated: called")

        //Click listener for CloseIcon Image View
        binding!!.closeIcon.setOnClickListener(
            TaskAndStatsClickListener(this, 3)
        )

        //building the awards with darker and darker shades of the theme colour
        val gameAwards: ArrayList<GameAward> = arrayListOf()

        var baseColorValueToShade: Int
        val backgroundColorShadesArrayList: ArrayList<WheelItem>
        requireContext().apply {
            // runBlocking waits for the first emitted colour count. Counts 2 to 9 pick the
            // matching theme; any other value falls back to the first theme.
            val baseColorResource = when (runBlocking { viewModel.toDoListRepository.getColorCount().first() }) {
                2 -> R.color.second_theme_600
                3 -> R.color.third_theme_600
                4 -> R.color.fourth_theme_600
                5 -> R.color.fifth_theme_600
                6 -> R.color.sixth_theme_600
                7 -> R.color.seventh_theme_600
                8 -> R.color.eighth_theme_600
                9 -> R.color.ninth_theme_600
                else -> R.color.first_theme_600
            }
            baseColorValueToShade = ContextCompat.getColor(
                this,
                baseColorResource
            )

            //definition of prizes
            val prizeList: List<String> = ArrayList<String>().apply {
                add(requireContext().getString(R.string.wheel_prize_1))
                add(requireContext().getString(R.string.wheel_prize_2))
                add(requireContext().getString(R.string.wheel_prize_3))
                add(requireContext().getString(R.string.wheel_prize_4))
                add(requireContext().getString(R.string.wheel_prize_5))
                add(requireContext().getString(R.string.wheel_prize_6))
            }
            // Brightness factor that drops by 0.15 per prize: 1.0, 0.85, 0.70, 0.55, 0.40, 0.25
            // across the six prizes.
            var shadeDefinitionValue = 1.0

            for (prize in prizeList) {
                val shadeValue = shadeDefinitionValue.toFloat()
                val alpha = Color.alpha(baseColorValueToShade)
                // Scales each channel toward black while alpha is kept; for example, red 200 at
                // 0.85 gives 170.
                val red = (Color.red(baseColorValueToShade) * shadeValue).roundToInt()
                val green = (Color.green(baseColorValueToShade) * shadeValue).roundToInt()
                val blue = (Color.blue(baseColorValueToShade) * shadeValue).roundToInt()
                val newShadeValue = Color.argb(
                    alpha, Math.min(red, 255), Math.min(green, 255),
                    Math.min(blue, 255)
                )
                shadeDefinitionValue -= 0.15

                // Masks off alpha and prints six uppercase hex digits, so argb(255,170,0,0) gives
                // "#AA0000". parseColor later reads this back as fully opaque.
                val backgroundHexValue = String.format(
                    "#%06X",
                    0xFFFFFF and newShadeValue
                )
                // Only a prize string equal to "7 Days Free Trial" is marked won. If none matches,
                // the index stays -1 and the name stays null.
                gameAwards.add(
                    if (prize == "7 Days Free Trial") GameAward(
                        "#ffffff",
                        backgroundHexValue,
                        true,
                        prize
                    )
                    else GameAward(
                        "#ffffff",
                        backgroundHexValue,
                        false,
                        prize
                    )
                )
            }
        }

        // Ref holders let the listeners below share these mutable objects instead of receiving
        // copied values.
        var indexOfWinningAward = Ref.IntRef()
        indexOfWinningAward.element = -1
        val winningAwardName = Ref.ObjectRef<String?>()

        backgroundColorShadesArrayList = ArrayList<WheelItem>().apply {
            for (gameAward in gameAwards) {
                add(
                    WheelItem(
                        Color.parseColor(gameAward.backgroundHexCode),
                        Color.parseColor(gameAward.wordHexCode),
                        gameAward.name
                    )
                )

                if (gameAward.isWon == true) {
                    winningAwardName.element = gameAward.name
                    // indexOf uses data-class equality and returns the first equal award, which is
                    // the current position when awards differ.
                    indexOfWinningAward.element = gameAwards.indexOf(gameAward)
                }
            }
        }

        // the wheel counts its targets from 1
        indexOfWinningAward.element++
        binding!!.luckyWheel.apply {
            wheelView.wheelItems = backgroundColorShadesArrayList
            wheelView.invalidate()
            // The target is 1-based, so index 0 becomes 1, and it becomes 0 when nothing is won.
            // Touch is disabled so the wheel cannot be dragged.
            setTarget(indexOfWinningAward.element)
            setTouchEnable(false)
        }
        val wheelAwardSelectionListener = WheelAwardSelectionListener(this, winningAwardName)

        //Adding listener for Award selection
        binding!!.luckyWheel.setLuckyWheelReachTheTarget(wheelAwardSelectionListener)

        // Receives the holder after the increment, so it sees the 1-based target.
        val wheelAwardClickListener = WheelAwardClickListener(this, indexOfWinningAward)
        //Adding listener to Spinner Animation
        binding!!.spinButton.setOnClickListener(wheelAwardClickListener)
    }
}
