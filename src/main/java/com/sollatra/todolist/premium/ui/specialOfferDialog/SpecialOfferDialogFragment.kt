/*
 * Shows a special-offer countdown dialog, sized to six sevenths of the screen width on a
 * transparent background. onCreateView inflates the layout into binding, which every later method
 * reads, so it must run before onViewCreated or updateCountDownVisibility. onViewCreated then
 * starts two coroutines in lifecycleScope, which cancels them with the fragment's lifecycle. It
 * also hands this fragment, with a numeric kind, to the click handlers of the close and action
 * buttons.
 */
package com.sollatra.todolist.premium.ui.specialOfferDialog

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.freetrial.FragmentButtonClickListener
import app.specialoffer.SpecialOfferTicker
import app.specialoffer.SpecialOfferViewCreatedJob
import app.specialoffer.ViewClickHandler
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.SpecialOfferDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SpecialOfferDialogFragment : Hilt_SpecialOfferDialogFragment() {

    val viewModel: SpecialOfferDialogViewModel by viewModels()

    /**
     * Reads the "fromHome" flag once, on first use. requireArguments throws if the fragment was
     * created without arguments, and a missing key yields false.
     */
    private val fromHome by lazy {
      val bundle = requireArguments()
      bundle.classLoader = SpecialOfferDialogFragment::class.java.classLoader
      bundle.getBoolean("fromHome", false)
    }
    lateinit var binding: SpecialOfferDialogBinding

    override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
    ): View {
        binding = SpecialOfferDialogBinding.bind(
          inflater.inflate(
            R.layout.special_offer_dialog, container
            , false
          )
        )
        dialog?.setCanceledOnTouchOutside(true)

        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // System resources give the full display width, not the window's. For example, 1080 px
        // gives 6 * 1080 / 7 = 925 px after integer division.
        val width = Resources.getSystem().displayMetrics.widthPixels
        dialog?.window?.setLayout(6 * width / 7, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Only the minute and second bars get a maximum of 60 here.
        binding!!.minsBar.max = 60
        binding!!.secsBar.max = 60
        lifecycleScope.launch(
          block = app.specialoffer.SpecialOfferTicker(
            fragment = this@SpecialOfferDialogFragment
          )
        )
        lifecycleScope.launch(
          block = SpecialOfferViewCreatedJob(
            view = this@SpecialOfferDialogFragment
          )
        )

        binding!!.closeIcon.setOnClickListener(
          ViewClickHandler(
            target = this@SpecialOfferDialogFragment, kind = 0
          )
        )

      // Without the flag the action button is hidden, though it still receives its click listener
      // below.
      if(fromHome.not())
        binding!!.actionButton.visibility = View.GONE

        binding!!.actionButton.setOnClickListener(
          FragmentButtonClickListener(
            obj = this@SpecialOfferDialogFragment,
            type = 1
          )
        )

    }


    /**
     * Shows or hides the countdown (the texts and their bars); the dialog has no separate sale tag
     * view.
     */
    fun updateCountDownVisibility(isCountDownVisible: Boolean, isSaleTagVisible: Boolean) {
        // All six views share one visibility value, so the texts and bars always switch together.
        val visibility = if (isCountDownVisible) View.VISIBLE else View.GONE
        listOf(binding.countDownHours, binding.countDownMins, binding.countDownSecs, binding.hoursBar, binding.minsBar, binding.secsBar)
            .forEach { it.visibility = visibility }
    }

    companion object{
      const val INITIAL_VALUE: Int = 0
    }
}
