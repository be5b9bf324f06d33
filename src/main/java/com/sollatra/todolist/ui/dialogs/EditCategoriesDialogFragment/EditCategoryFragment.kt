/*
 * Shows a full-screen dialog for editing one category's name and colour. The category id comes
 * from the fragment arguments, and the category is loaded through the use cases of the
 * activity-scoped ManageCategoryViewModel. Its stored colour number becomes a tint on a preview
 * image. Tapping a swatch only retints that preview; on Done the preview's colour filter is
 * matched back to a number from 1 to 8, and a changed copy of the category goes to
 * addNewCategoryUseCase.
 */
package com.sollatra.todolist.ui.dialogs.EditCategoriesDialogFragment

import app.helpers.AnalyticsHelper
import android.app.Dialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentEditCategoryBinding
import com.sollatra.todolist.ui.main.ManageCategoriesFragment.ManageCategoryViewModel
import android.graphics.drawable.ColorDrawable
import app.utils.localizedCategoryName
import navargs.EditCategoryFragmentArgs

/**
 * Keeps no colour state of its own for the edit: the tint on categoryColorImageView is the only
 * record of the chosen colour between a swatch tap and the Done tap.
 */
class EditCategoryFragment : DialogFragment() {

    /**
     * Set in onCreateView; onViewCreated and every listener read it, so touching it before
     * onCreateView throws because it is lateinit.
     */
    lateinit var binding: FragmentEditCategoryBinding
    /**
     * Lazy because requireContext() throws until the fragment is attached; the first use is in
     * onViewCreated, after attachment.
     */
    private val analytics by lazy { AnalyticsHelper(requireContext()) }
    /**
     * Holds the Lazy itself, not the model, so callers go through viewModel.value. The instance is
     * scoped to the host activity, so other fragments of that activity share it.
     */
    val viewModel = activityViewModels<ManageCategoryViewModel>()
    /**
     * Every read of the id in this class goes through here, for loading, for the built-in check
     * and for the name choice on Done.
     */
    fun getCategoryId() = categoryIdArg
    var pendingCategoryId: Int = -1
    // The same pending colour number under the name the swatch click listeners use
    var selectedColor: Int by this::pendingCategoryId
    var selectedColorIndex: Int by this::pendingCategoryId
    /**
     * Computed on first access and then cached; requireArguments() throws if the fragment was
     * created without arguments.
     */
    private val categoryIdArg: Int by lazy {
        val bundle = requireArguments()
        bundle.classLoader = EditCategoryFragmentArgs::class.java.classLoader
        // A missing key gives -1. Example: with no "categoryId", getCategoryId() is -1, which
        // passes the <= 4 check, so the name field is made non-focusable.
        if (bundle.containsKey("categoryId")) bundle.getInt("categoryId") else -1
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with attachToRoot false because the dialog machinery attaches the returned root
        // view itself.
        binding =
            FragmentEditCategoryBinding.bind(
                inflater.inflate(
                    R.layout.fragment_edit_category,
                    container,
                    false
                )
            )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        if (dialog != null) {
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so setLayout stretches the dialog window
            // to the full width and height.
            val width = -1
            val height = -1
            dialog.window?.setLayout(width, height)
            // A transparent window background leaves only the layout's own drawing visible around
            // the content.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics.logEvent(null, "EditCategoryFragmentShowed")
        binding.cancelImageView.setOnClickListener {
            dismiss()
        }


        // Loaded once here. Both the initial tint and the comparison on Done use this same object,
        // and it may be null, so later reads use safe calls.
        val category =
            viewModel.value.taskAddUseCases.getCategoryUseCase.invoke(getCategoryId())
        // Stored color numbers: 1 red, 2 orange, 3 yellow, 4 green, 5 turquoise, 6 blue, 7 purple, 8 pink
        when (category?.categoryColor) {
            1 -> binding.categoryColorImageView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red
                ),
                PorterDuff.Mode.SRC_IN
            )

            2 -> binding.categoryColorImageView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.orange
                ),
                PorterDuff.Mode.SRC_IN
            )

            3 -> binding.categoryColorImageView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.yellow
                ),
                PorterDuff.Mode.SRC_IN
            )

            4 -> binding.categoryColorImageView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green
                ),
                PorterDuff.Mode.SRC_IN
            )

            5 -> binding.categoryColorImageView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.turquoise
                ),
                PorterDuff.Mode.SRC_IN
            )

            6 -> binding.categoryColorImageView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.blue
                ),
                PorterDuff.Mode.SRC_IN
            )

            7 -> binding.categoryColorImageView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.purple
                ),
                PorterDuff.Mode.SRC_IN
            )

            8 -> binding.categoryColorImageView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.pink
                ),
                PorterDuff.Mode.SRC_IN
            )

            else -> {
                // A null category or a number outside 1 to 8 shows blue. Example: a stored colour
                // of 0 is shown blue, maps back to 6 on Done and then differs from 0, so saving
                // writes colour 6 even if no swatch was tapped.
                binding.categoryColorImageView.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blue
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }

        // Built-in categories keep their names and show them localized
        if (getCategoryId() <= 4) {
            // Non-focusable, so the user cannot type in it. The name that is shown falls back to
            // "Everything" when no category was loaded.
            binding.categoryNameEditText.isFocusable = false
            binding.categoryNameEditText.setText(
                localizedCategoryName(requireContext(), category?.categoryName ?: "Everything")
            )
        } else {
            binding.categoryNameEditText.setText(category?.categoryName)
        }

        // Each swatch is tinted with its own colour here; the click listeners below never change
        // these tints.
        binding.redColorImageView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.red
            ), PorterDuff.Mode.SRC_IN
        )
        binding.orangeColorImageView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.orange
            ), PorterDuff.Mode.SRC_IN
        )
        binding.yellowColorImageView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.yellow
            ), PorterDuff.Mode.SRC_IN
        )
        binding.greenColorImageView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.green
            ), PorterDuff.Mode.SRC_IN
        )
        binding.turquoiseColorImageView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.turquoise
            ), PorterDuff.Mode.SRC_IN
        )
        binding.blueColorImageView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.blue
            ), PorterDuff.Mode.SRC_IN
        )
        binding.purpleColorImageView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.purple
            ), PorterDuff.Mode.SRC_IN
        )
        binding.pinkColorImageView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.pink
            ), PorterDuff.Mode.SRC_IN
        )


        // Each swatch listener only retints the preview. Nothing is saved until Done reads the
        // preview back, so cancelling or dismissing drops the choice.
        binding.redColorImageView.setOnClickListener {
            binding.categoryColorImageView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red
                ), PorterDuff.Mode.SRC_IN
            )
        }

        binding.orangeColorImageView.setOnClickListener {
            binding.categoryColorImageView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.orange
                ), PorterDuff.Mode.SRC_IN
            )
        }
        binding.yellowColorImageView.setOnClickListener {
            binding.categoryColorImageView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.yellow
                ), PorterDuff.Mode.SRC_IN
            )
        }
        binding.greenColorImageView.setOnClickListener {
            binding.categoryColorImageView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green
                ), PorterDuff.Mode.SRC_IN
            )
        }
        binding.turquoiseColorImageView.setOnClickListener {
            binding.categoryColorImageView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.turquoise
                ), PorterDuff.Mode.SRC_IN
            )
        }

        binding.blueColorImageView.setOnClickListener {
            binding.categoryColorImageView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.blue
                ), PorterDuff.Mode.SRC_IN
            )
        }

        binding.purpleColorImageView.setOnClickListener {
            binding.categoryColorImageView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.purple
                ), PorterDuff.Mode.SRC_IN
            )
        }
        binding.pinkColorImageView.setOnClickListener {
            binding.categoryColorImageView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.pink
                ), PorterDuff.Mode.SRC_IN
            )
        }

        binding.doneButton.setOnClickListener {
            // isEmpty checks length only, so a name made only of spaces passes and is saved as it
            // is.
            if (binding.categoryNameEditText.text.isEmpty()) {
                binding.categoryNameEditText.error = getString(R.string.category_name_error)
            } else {
                // Makes both buttons non-clickable so that further taps are ignored while the
                // update runs and the dialog closes.
                binding.cancelButton.isClickable = false
                binding.doneButton.isClickable = false


                // Map the currently shown color filter back to its stored color number
                val updateColor = when (binding.categoryColorImageView.colorFilter) {
                    // Each branch builds a new filter and compares it with the preview's filter
                    // using equals, not identity. The match therefore depends on the colour and
                    // mode being equal, and every branch uses SRC_IN as the listeners do.
                    PorterDuffColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.red
                        ), PorterDuff.Mode.SRC_IN
                    ) -> 1

                    PorterDuffColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.orange
                        ), PorterDuff.Mode.SRC_IN
                    ) -> 2

                    PorterDuffColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.yellow
                        ), PorterDuff.Mode.SRC_IN
                    ) -> 3

                    PorterDuffColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.green
                        ), PorterDuff.Mode.SRC_IN
                    ) -> 4

                    PorterDuffColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.turquoise
                        ), PorterDuff.Mode.SRC_IN
                    ) -> 5

                    PorterDuffColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.blue
                        ), PorterDuff.Mode.SRC_IN
                    ) -> 6

                    PorterDuffColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.purple
                        ), PorterDuff.Mode.SRC_IN
                    ) -> 7

                    PorterDuffColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.pink
                        ), PorterDuff.Mode.SRC_IN
                    ) -> 8

                    else -> 6
                }

                // The update use case runs only when the color number or the raw text differs from
                // the loaded category. Example: if the name "Work" and color 6 are left unchanged,
                // nothing is written. The comparison uses the text before newlines are replaced,
                // so a name that differs only by newlines still counts as changed.
                // Built-in categories keep their stored name; the field only shows it localized.
                val enteredName = if (getCategoryId() <= 4) category?.categoryName
                    ?: binding.categoryNameEditText.text.toString() else binding.categoryNameEditText.text.toString()
                // For built-in ids, enteredName is the stored name whenever a category was loaded,
                // so only a colour change triggers a write. Example: built-in id 2 with colour 3,
                // and the user taps the green swatch, gives updateColor 4, which differs from 3,
                // so an update is written.
                if (updateColor != category?.categoryColor || category?.categoryName != enteredName) {
                    // With no loaded category there is nothing to copy, so the dialog closes
                    // without writing anything.
                    if (category != null) {
                        // copy keeps every other field of the loaded category, including its id,
                        // and replaces only the name and the colour. Example: "Buy\nmilk" with
                        // purple selected becomes "Buy milk" with colour 7.
                        val updatedCategory = category.copy(
                            categoryName = enteredName
                                .replace("\n", " "),
                            categoryColor = updateColor
                        )
                        viewModel.value.taskAddUseCases.addNewCategoryUseCase.invoke(updatedCategory)
                    }
                    // Both branches close the dialog, so Done always ends the edit once the name
                    // is non-empty.
                    dismiss()
                } else {
                    dismiss()
                }
            }
        }
        // Closes the dialog without reading the preview tint, so any tapped swatch is discarded.
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // ADJUST_PAN moves the window to keep the focused field in view instead of resizing it,
        // and STATE_ALWAYS_VISIBLE shows the keyboard when the window gains focus.
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
        return dialog
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
