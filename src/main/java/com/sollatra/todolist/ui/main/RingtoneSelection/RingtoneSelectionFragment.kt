/*
 * Shows a list of ringtone entries for the kind named by the navigation argument, marks the stored
 * choice, and when an entry is picked plays a preview of it and saves it. onViewCreated fills
 * ringtoneList for the kind "notification", "other" or "alarm", and sets each entry's selection
 * flag from one of three view model values. It then hands the list to the adapter and gives the
 * adapter a RingtoneSelectionCallback built from this fragment. The companion's playRingtone stops
 * any running preview and maps the entry id to a raw sound resource. It plays that sound on the
 * shared ExoPlayer, starts a RingtonePreviewTimer, moves the selection flag, redraws the list and
 * saves the id. The player, timer, list and adapter live as long as the fragment, while binding is
 * only valid between onCreateView and onDestroyView.
 */
package com.sollatra.todolist.ui.main.RingtoneSelection

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.freetrial.FragmentButtonClickListener
import app.helpers.AnalyticsHelper
import app.ui.adapters.RingtoneAdapter
import app.ui.ringtone.RingtonePreviewTimer
import app.ui.ringtone.RingtoneSelectionCallback
import app.ui.ringtone.RingtoneSelectionFragmentArgs
import app.ui.ringtone.RingtoneViewCreatedLambda
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentRingtoneSelectionBinding
import com.sollatra.todolist.domain.enums.RingtoneNames
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

// The name the screen sets and reads the entry's selection by.
var RingtoneNames.selectedRingtone: Boolean
    get() = isSelectedRingtone
    set(value) { isSelectedRingtone = value }

@AndroidEntryPoint
class RingtoneSelectionFragment : Hilt_RingtoneSelectionFragment() {
    /**
     * Holds the three stored ids read here: adLoaded for "notification", selectedRingtone for
     * "other" and ringtoneList for "alarm". The same object receives the saves made in
     * playRingtone.
     */
    val viewModel: RingtoneSelectionViewModel by viewModels()
    /**
     * The adapter keeps the instance it gets at its first use, and onViewCreated clears and
     * refills that same instance, so the adapter sees the new contents. playRingtone reassigns
     * this field to the list it is passed.
     */
    var ringtoneList = arrayListOf<RingtoneNames>()
    private val args by navArgs<RingtoneSelectionFragmentArgs>()
    /**
     * Created on first use in onViewCreated, after the list has been filled. It lives as long as
     * the fragment, so after a view is recreated the same adapter is attached to the new
     * RecyclerView.
     */
    private val adapter: RingtoneAdapter by lazy {
        RingtoneAdapter(requireContext(), ringtoneList)
    }
    /**
     * Set in onCreateView and cleared in onDestroyView; the `!!` uses below hold only between
     * those two calls.
     */
    var binding: FragmentRingtoneSelectionBinding? = null
    private val analyticsLogger: AnalyticsHelper  by lazy {
        AnalyticsHelper(requireContext())
    }
    val player: ExoPlayer by lazy {
        ExoPlayer.Builder(requireContext()).build()
    }
    /**
     * Replaced on every preview. It is cancelled before each new preview and when the view is
     * destroyed.
     */
    var countDownTimer: RingtonePreviewTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToRoot false because the fragment manager adds the
        // returned root to the container itself.
        binding = FragmentRingtoneSelectionBinding.bind(inflater.inflate(R.layout.fragment_ringtone_selection,container,false))
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        ringtoneList.clear()
        // The player also outlives the view, so it is released only here.
        player.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lazy player is created here if it was never used, then stopped; the same instance
        // stays in the lazy field and is reused after a view recreation.
        player.stop()
        // Stops the timer from the last preview so it does not keep running once the view is gone.
        countDownTimer?.cancel()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsLogger.logEvent(null, "NotificationAndReminderFragmentShowed")
        binding!!.ringtoneSelectionToolbar.backButton?.setOnClickListener(FragmentButtonClickListener(this, 7))
        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed, not when only the view is.
        lifecycleScope.launch { RingtoneViewCreatedLambda(this@RingtoneSelectionFragment) }
        // The list field outlives the view, so without this clear a recreated view would show
        // every entry twice.
        ringtoneList.clear()
        // Any other value leaves the list empty, which skips the selection block below and gives
        // the notification title.
        when (args.ringtoneType) {
            "notification" -> {
                ringtoneList.add(RingtoneNames.DEFAULT_NOTIFICATION)
                ringtoneList.add(RingtoneNames.APPLAUDING)
                ringtoneList.add(RingtoneNames.BELL)
                ringtoneList.add(RingtoneNames.BOING)
                ringtoneList.add(RingtoneNames.BOING_2)
                ringtoneList.add(RingtoneNames.BUBBLES)
                ringtoneList.add(RingtoneNames.CHIRPING)
                ringtoneList.add(RingtoneNames.COMEDY_BOING)
                ringtoneList.add(RingtoneNames.CRYSTAL)
                ringtoneList.add(RingtoneNames.FUNNY_MOUTH)
                ringtoneList.add(RingtoneNames.GUITAR)
                ringtoneList.add(RingtoneNames.HARP)
                ringtoneList.add(RingtoneNames.MESSAGE)
                ringtoneList.add(RingtoneNames.NEW_NOTIFICATION)
                ringtoneList.add(RingtoneNames.PIKACHU)
                ringtoneList.add(RingtoneNames.RISING_SOUND)
                ringtoneList.add(RingtoneNames.ROOSTER)
                ringtoneList.add(RingtoneNames.SMS)
                ringtoneList.add(RingtoneNames.SUCCESS)
                // Every entry's flag is assigned here, and only the entry whose id equals
                // adLoaded.value is set true, so a flag left on by an earlier pass is cleared.
                val theId = viewModel.adLoaded.value
                ringtoneList.forEach {
                    it.selectedRingtone = it.id == theId
                }
            }
            "other" -> {
                ringtoneList.add(RingtoneNames.DEFAULT_NOTIFICATION)
                ringtoneList.add(RingtoneNames.APPLAUDING)
                ringtoneList.add(RingtoneNames.BELL)
                ringtoneList.add(RingtoneNames.BOING)
                ringtoneList.add(RingtoneNames.BOING_2)
                ringtoneList.add(RingtoneNames.BUBBLES)
                ringtoneList.add(RingtoneNames.CHIRPING)
                ringtoneList.add(RingtoneNames.COMEDY_BOING)
                ringtoneList.add(RingtoneNames.CRYSTAL)
                ringtoneList.add(RingtoneNames.FUNNY_MOUTH)
                ringtoneList.add(RingtoneNames.GUITAR)
                ringtoneList.add(RingtoneNames.HARP)
                ringtoneList.add(RingtoneNames.MESSAGE)
                ringtoneList.add(RingtoneNames.NEW_NOTIFICATION)
                ringtoneList.add(RingtoneNames.PIKACHU)
                ringtoneList.add(RingtoneNames.RISING_SOUND)
                ringtoneList.add(RingtoneNames.ROOSTER)
                ringtoneList.add(RingtoneNames.SMS)
                ringtoneList.add(RingtoneNames.SUCCESS)
                // Same list as "notification", but the stored id comes from selectedRingtone.
                val theId = viewModel.selectedRingtone.value
                ringtoneList.forEach {
                    it.selectedRingtone = it.id == theId
                }
            }
            "alarm" -> {
                ringtoneList.add(RingtoneNames.DEFAULT_ALARM)
                ringtoneList.add(RingtoneNames.ABOVE)
                ringtoneList.add(RingtoneNames.BAHUBALI)
                ringtoneList.add(RingtoneNames.BOAT)
                ringtoneList.add(RingtoneNames.CEREMONIAL_DANCE)
                ringtoneList.add(RingtoneNames.ENERGETIC_ROCK)
                ringtoneList.add(RingtoneNames.ETHERAL)
                ringtoneList.add(RingtoneNames.EXTREME_DANGER)
                ringtoneList.add(RingtoneNames.FRESH_TIME)
                ringtoneList.add(RingtoneNames.FUNNY)
                ringtoneList.add(RingtoneNames.MEGAEPIC)
                ringtoneList.add(RingtoneNames.VIKING)

                // The alarm list has 12 entries, and its stored id is read from the view model's
                // ringtoneList.
                val theId = viewModel.ringtoneList.value
                ringtoneList.forEach {
                    it.selectedRingtone = it.id == theId
                }
            }
        }
        // A second pass applies the default when nothing is stored. For example, if adLoaded.value
        // is null, the first pass marks nothing; here theId becomes 101, the entry with id 101 is
        // found, and its flag is set below. Alarms fall back to 201.
        if(ringtoneList.isNotEmpty()) {
            // The last entry whose id matches the stored ringtone wins
            var selectedIndex = -1
            ringtoneList.forEachIndexed { index, ringtoneNames ->
                when(args.ringtoneType){
                    "notification" -> {
                        val theId = viewModel.adLoaded.value ?: 101
                        if (ringtoneNames.id == theId) {
                            Log.d("ringtonelog","decideSelectedRingtone notif theId:$theId")
                            selectedIndex = index
                        }
                    }
                    "other" -> {
                        val theId = viewModel.selectedRingtone.value ?: 101
                        if (ringtoneNames.id == theId) {
                            Log.d("ringtonelog","decideSelectedRingtone other theId:$theId")
                            selectedIndex = index
                        }
                    }
                    "alarm" -> {
                        val theId = viewModel.ringtoneList.value ?: 201
                        if (ringtoneNames.id == theId) {
                            Log.d("ringtonelog","decideSelectedRingtone alarm theId:$theId")
                            selectedIndex = index
                        }
                    }
                }
            }
            // Marks the entry found above, which covers the default case that the first pass could
            // not match.
            ringtoneList[selectedIndex].selectedRingtone = true
        }
        // Only "alarm" gets the alarm title; "notification", "other" and any other value get the
        // notification title.
        binding!!.ringtoneSelectionToolbar.toolBarTextView?.text = getString(
            if (args.ringtoneType == "alarm") R.string.alarm_ring_tone
            else R.string.notification_ring_tone
        )
        binding!!.ringtoneRecycler.setHasFixedSize(true)
        binding!!.ringtoneRecycler.adapter = adapter
        // The adapter's listener is given this fragment.
        adapter.mListener = RingtoneSelectionCallback(this)
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Static, so the fragment is passed in explicitly. Because it sits inside the class, it
         * can still reach the private args and adapter. It needs the fragment attached, because it
         * calls requireContext, and position must be within list.
         */
        @JvmStatic
        fun playRingtone(
            fragment: RingtoneSelectionFragment,
            list: ArrayList<RingtoneNames>,
            position: Int
        ) {
            val id = list[position].id
            // The field is overwritten below, so the old timer is cancelled first to keep only one
            // running.
            fragment.countDownTimer?.cancel()
            // Playback is only stopped when the player is in STATE_READY; setMediaItem below
            // replaces the item in any state.
            if (fragment.player.playbackState == Player.STATE_READY) {
                fragment.player.stop()
            }

            // Ids 101 to 119 map to notification sounds and 201 to 216 to alarm sounds; for
            // example, 203 gives "alarm_bahubali". Any other id falls back to "notif_default".
            val resourceName: String = when (id) {

                101 -> "notif_default"
                102 -> "notif_applauding"
                103 -> "notif_bell"
                104 -> "notif_boing"
                105 -> "notif_boing2"
                106 -> "notif_bubbles"
                107 -> "notif_chirping"
                108 -> "notif_comedy_boing"
                109 -> "notif_crystal"
                110 -> "notif_funny_mouth_harp_sproing"
                111 -> "notif_guitar"
                112 -> "notif_harp"
                113 -> "notif_message"
                114 -> "notif_new_notification"
                115 -> "notif_pikachu"
                116 -> "notif_rising_sound"
                117 -> "notif_rooster"
                118 -> "notif_sms"
                119 -> "notif_success"

                201 -> "alarm_automatic"
                202 -> "alarm_above"
                203 -> "alarm_bahubali"
                204 -> "alarm_banger"
                205 -> "alarm_boat"
                206 -> "alarm_ceremonial_dance"
                207 -> "alarm_cocktail"
                208 -> "alarm_energetic_rock"
                209 -> "alarm_ethereal"
                210 -> "alarm_extreme_danger"
                211 -> "alarm_fresh_time"
                212 -> "alarm_funny"
                213 -> "alarm_megaepic"
                214 -> "alarm_spring"
                215 -> "alarm_straight_through"
                216 -> "alarm_viking"
                else -> "notif_default"
            }
            // getIdentifier looks the name up among the app's raw resources and returns 0 when no
            // such resource exists.
            val resourceId = fragment.requireContext().resources.getIdentifier(
                resourceName, "raw", fragment.requireContext().packageName
            )
            val mediaItem3: MediaItem = MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(resourceId))
            with(fragment.player){
                // The player needs the new item set and prepare called before play can start this
                // sound.
                setMediaItem(mediaItem3)
                prepare()
                play()
            }
            fragment.countDownTimer = RingtonePreviewTimer(fragment)
            fragment.countDownTimer?.start()
            // Clearing every flag before setting the picked one keeps a single entry marked.
            list.forEach {
                it.selectedRingtone = false
            }
            list[position].selectedRingtone = true
            fragment.ringtoneList = list
            // Up to two rows change, the old choice and the new one, so the whole list is redrawn.
            fragment.adapter.notifyDataSetChanged()
            // The entry's type and the screen's kind together choose the save. For example, on the
            // "other" screen, an entry of type "notification" with id 105 calls
            // saveOtherRingtone(105). An "alarm" entry always saves as the alarm ringtone, and any
            // other type saves nothing.
            when {
                list[position].type == "notification" -> {
                    when {
                        fragment.args.ringtoneType == "notification" -> {
                            fragment.viewModel.saveNotificationRingtone(theId = id)
                        }
                        fragment.args.ringtoneType == "other" -> {
                            fragment.viewModel.saveOtherRingtone(theId = id)
                        }
                    }
                }
                list[position].type == "alarm" -> {
                    fragment.viewModel.saveAlarmRingtone(theId = id)
                }
            }
        }
    }
}
