/*
 * Dialog that asks for the precise-alarm permission. It reuses the warning_alarm_dialog layout and
 * swaps in the schedule-alarm text, an image and a give-permission label. The button and the close
 * image are handled by listener classes built with this dialog and an int code. permissionLauncher
 * starts an activity for a result and passes the result to PreciseAlarmResultCallback.
 * showPermissionDeniedDialog shows a Material alert with an OK button. The window is sized each
 * time the dialog resumes.
 */
package com.sollatra.todolist.ui.onBoarding

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.WarningAlarmDialogBinding
import android.graphics.drawable.ColorDrawable
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.task.callbacks.ConfirmDialogListener
import app.theme2.ThemeClickListener
import app.premium.ui.ViewClickListener
import app.utils.ViewUtils

class PreciseAlarmWarningDialog : DialogFragment(R.layout.warning_alarm_dialog) {
    private var _binding: WarningAlarmDialogBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onResume() {
        super.onResume()
        val wd = dialog?.window
        // Integer math gives 90% of screen width, for example 1080 * 9 / 10 = 972 px, and the
        // dialog window exists by the time the dialog resumes.
        wd?.setLayout(ViewUtils.screenWidth * 9 / 10, WindowManager.LayoutParams.WRAP_CONTENT)
        // Color 0 is fully transparent, so only the layout's own background shows around the
        // content.
        wd?.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds to the view that DialogFragment inflated from the layout id passed to the
        // constructor.
        _binding = WarningAlarmDialogBinding.bind(view)
        binding.goToPremiumDialogText.text = getString(R.string.schedule_alarm_dialog_text)
        Glide.with(requireContext()).load(R.drawable.back_to_routine).into(binding.premiumImg)
        binding.goToPremiumButton.setText(R.string.give_permission)
        binding.goToPremiumButton.setOnClickListener(ViewClickListener(this, 10))
        binding.closeButtonImg.setOnClickListener(ThemeClickListener(this, 7))
    }

    /**
     * Registered while the fragment is being constructed, which meets the rule that launchers are
     * registered before the fragment is created.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PreciseAlarmResultCallback(this))

    fun showPermissionDeniedDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext(), 0)
            .setTitle(getString(R.string.permission_denied))
        // dialog message
        builder.setMessage(getString(R.string.permission_required))
        builder.setPositiveButton(getString(R.string.ok), ConfirmDialogListener(this, 1))
        builder.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view, and the binding getter throws from
        // here on.
        _binding = null
    }
}
