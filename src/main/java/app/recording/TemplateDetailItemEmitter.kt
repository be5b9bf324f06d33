/*
 * Renders the template detail screen from each TaskItem on the view model's taskItem flow, which
 * TemplateDetailStateCollector feeds here while TemplateDetailViewCollector keeps the view
 * lifecycle at least STARTED. In edit mode the title, icon and text come from the item's template
 * id, and the weekday flags are rebuilt from its repeat days. Otherwise they come from the
 * navigation argument's template id, and the fragment's existing flags are kept. Both paths end by
 * drawing the seven weekday circles and labels from those flags, which live on the fragment and
 * are shared with it.
 */
package app.recording

import app.utils.localizedCategoryName
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.TaskAddNew.TemplateDetailNewFragment
import app.utils.FragmentUtils
import kotlinx.coroutines.flow.FlowCollector
import java.util.Calendar

// Fills the template detail views from the collected task item
internal class TemplateDetailItemEmitter(
    private val fragment: TemplateDetailNewFragment
) : FlowCollector<TaskItem> {

    /**
     * Each emission rewrites the views in full. binding!! throws if the fragment's binding is null
     * when an item arrives.
     */
    override suspend fun emit(value: TaskItem) {
        // Category ids up to 4 get a localized name, with "Everything" passed when the stored name
        // is null. Higher ids show their stored name as is, and a null name is passed straight to
        // the view.
        if (value.category.id <= 4) {
            fragment.binding!!.categoryTitle.text =
                fragment.requireContext().localizedCategoryName(
                    value.category.categoryName ?: "Everything"
                )
        } else {
            fragment.binding!!.categoryTitle.text = value.category.categoryName
        }


        // isEditMode is read as a snapshot per emission, so a change of mode alone redraws nothing
        // until the next item arrives.
        if (fragment.getTaskAddNewViewModel().isEditMode.value) {
            fragment.binding!!.reminderPhraseEdit.setText(value.name)
            // Resource names are built from the template id; for example, id 3 looks up
            // template_title_3.
            fragment.binding!!.topToolbar.toolBarTextView?.text =
                FragmentUtils.getStringByName(
                    fragment.requireContext(), "template_title_${value.template.templateId}"
                )
            // If looking up or loading the named drawable throws, the first template icon is shown
            // instead.
            try {
                Glide.with(fragment.requireContext()).load(
                    FragmentUtils.getDrawableByName(
                        fragment.requireContext(),
                        "ic_template_main_icon_${value.template.templateId}"
                    )
                )
                    .into(fragment.binding!!.templateIcon)

            } catch (e: Exception) {
                // The fallback is loaded by resource id, so it does not depend on the name lookup.
                Glide.with(fragment.requireContext()).load(R.drawable.ic_template_main_icon_1)
                    .into(fragment.binding!!.templateIcon)
            }
            fragment.binding!!.templateText.setText(
                FragmentUtils.getStringByName(
                    fragment.requireContext(),
                    "template_text_${value.template.templateId}"
                )
            )

            // Applies the same category rule as the top of emit, so the title ends up the same
            // either way.
            if (value.category.id <= 4) {
                fragment.binding!!.categoryTitle.text =
                    fragment.requireContext().localizedCategoryName(
                        value.category.categoryName ?: "Everything"
                    )
            } else {
                fragment.binding!!.categoryTitle.text = value.category.categoryName
            }
            // The action button reads as update in edit mode and as add-to-list otherwise.
            fragment.binding!!.addToListButton.text = fragment.requireContext().getString(
                R.string.update
            )
            val days = value.template.templateRepeatDaysList
            // All seven flags are cleared first, so days missing from the item's list end up
            // unselected rather than keeping a value from an earlier emission.
            fragment.isSundaySelected = false
            fragment.isMondaySelected = false
            fragment.isTuesdaySelected = false
            fragment.isWednesdaySelected = false
            fragment.isThursdaySelected = false
            fragment.isFridaySelected = false
            fragment.isSaturdaySelected = false
            // A null list leaves every day unselected. Codes other than the seven three-letter
            // ones are ignored, and duplicates just set the same flag again. For example, ["mon",
            // "fri"] selects Monday and Friday only.
            if (days != null) {
                for (day in days) {
                    when (day) {
                        "sun" -> fragment.isSundaySelected = true
                        "mon" -> fragment.isMondaySelected = true
                        "tue" -> fragment.isTuesdaySelected = true
                        "wed" -> fragment.isWednesdaySelected = true
                        "thu" -> fragment.isThursdaySelected = true
                        "fri" -> fragment.isFridaySelected = true
                        "sat" -> fragment.isSaturdaySelected = true
                    }
                }
            }
        } else {
            // Outside edit mode the phrase field is prefilled with the template title for the
            // navigation argument's template id. The day flags are not touched here, so they keep
            // whatever the fragment already holds.
            fragment.binding!!.reminderPhraseEdit.setText(
                FragmentUtils.getStringByName(
                    fragment.requireContext(),
                    "template_title_" + fragment.getNavArgs().templateId
                )
            )
            fragment.binding!!.topToolbar.toolBarTextView?.text =
                FragmentUtils.getStringByName(
                    fragment.requireContext(),
                    "template_title_" + fragment.getNavArgs().templateId
                )
            // Same icon fallback as in edit mode, keyed by the navigation argument's template id.
            try {
                Glide.with(fragment.requireContext()).load(
                    FragmentUtils.getDrawableByName(
                        fragment.requireContext(),
                        "ic_template_main_icon_${fragment.getNavArgs().templateId}"
                    )
                )
                    .into(fragment.binding!!.templateIcon)
            } catch (e: Exception) {
                Glide.with(fragment.requireContext()).load(R.drawable.ic_template_main_icon_1)
                    .into(fragment.binding!!.templateIcon)
            }
            fragment.binding!!.templateText.setText(
                FragmentUtils.getStringByName(
                    fragment.requireContext(),
                    "template_text_" + fragment.getNavArgs().templateId
                )
            )
            fragment.binding!!.addToListButton.text = fragment.requireContext().getString(
                R.string.add_to_list
            )
        }

        // One Calendar is moved to each weekday in turn, and cal1.time is read after each set,
        // giving seven separate Date values. The dates only feed the day-name labels, so which
        // week they fall in does not change the text shown.
        val cal1 = Calendar.getInstance()
        cal1[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        val sunday = cal1.time

        cal1[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        val monday = cal1.time

        cal1[Calendar.DAY_OF_WEEK] = Calendar.TUESDAY
        val tuesday = cal1.time

        cal1[Calendar.DAY_OF_WEEK] = Calendar.WEDNESDAY
        val wednesday = cal1.time

        cal1[Calendar.DAY_OF_WEEK] = Calendar.THURSDAY
        val thursday = cal1.time

        cal1[Calendar.DAY_OF_WEEK] = Calendar.FRIDAY
        val friday = cal1.time

        cal1[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY
        val saturday = cal1.time

        // Every label gets the same formatted day name whether selected or not; only the icon and
        // the text color depend on the flag.
        val sdf = fragment.dayFormat
        fragment.binding!!.let { b ->

            if (fragment.isSundaySelected) {
                // A selected day gets the filled circle icon and white text; an unselected day
                // gets the unselected circle icon and gray_600 text. Each following day repeats
                // this pattern with its own flag and date.
                b.sundayIcon.setImageResource(R.drawable.ic_template_day_circle_icon)
                b.sundayLabel.text = sdf.format(sunday)
            } else {
                b.sundayIcon.setImageResource(R.drawable.ic_template_day_circle_unselected_icon)
                b.sundayLabel.text = sdf.format(sunday)
            }
            b.sundayLabel.setTextColor(
                if (fragment.isSundaySelected) ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.white
                )
                else ContextCompat.getColor(fragment.requireContext(), R.color.gray_600)
            )

            if (fragment.isMondaySelected) {
                b.mondayIcon.setImageResource(R.drawable.ic_template_day_circle_icon)
                b.mondayLabel.text = sdf.format(monday)
            } else {
                b.mondayIcon.setImageResource(R.drawable.ic_template_day_circle_unselected_icon)
                b.mondayLabel.text = sdf.format(monday)
            }
            b.mondayLabel.setTextColor(
                if (fragment.isMondaySelected) ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.white
                )
                else ContextCompat.getColor(fragment.requireContext(), R.color.gray_600)
            )

            if (fragment.isTuesdaySelected) {
                b.tuesdayIcon.setImageResource(R.drawable.ic_template_day_circle_icon)
                b.tuesdayLabel.text = sdf.format(tuesday)
            } else {
                b.tuesdayIcon.setImageResource(R.drawable.ic_template_day_circle_unselected_icon)
                b.tuesdayLabel.text = sdf.format(tuesday)
            }
            b.tuesdayLabel.setTextColor(
                if (fragment.isTuesdaySelected) ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.white
                )
                else ContextCompat.getColor(fragment.requireContext(), R.color.gray_600)
            )

            if (fragment.isWednesdaySelected) {
                b.wednesdayIcon.setImageResource(R.drawable.ic_template_day_circle_icon)
                b.wednesdayLabel.text = sdf.format(wednesday)
            } else {
                b.wednesdayIcon.setImageResource(R.drawable.ic_template_day_circle_unselected_icon)
                b.wednesdayLabel.text = sdf.format(wednesday)
            }
            b.wednesdayLabel.setTextColor(
                if (fragment.isWednesdaySelected) ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.white
                )
                else ContextCompat.getColor(fragment.requireContext(), R.color.gray_600)
            )

            // Thursday, Friday and Saturday follow the same icon, label and color steps as the
            // days above.
            if (fragment.isThursdaySelected) {
                b.thursdayIcon.setImageResource(R.drawable.ic_template_day_circle_icon)
                b.thursdayLabel.text = sdf.format(thursday)
            } else {
                b.thursdayIcon.setImageResource(R.drawable.ic_template_day_circle_unselected_icon)
                b.thursdayLabel.text = sdf.format(thursday)
            }
            b.thursdayLabel.setTextColor(
                if (fragment.isThursdaySelected) ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.white
                )
                else ContextCompat.getColor(fragment.requireContext(), R.color.gray_600)
            )

            if (fragment.isFridaySelected) {
                b.fridayIcon.setImageResource(R.drawable.ic_template_day_circle_icon)
                b.fridayLabel.text = sdf.format(friday)
            } else {
                b.fridayIcon.setImageResource(R.drawable.ic_template_day_circle_unselected_icon)
                b.fridayLabel.text = sdf.format(friday)
            }
            b.fridayLabel.setTextColor(
                if (fragment.isFridaySelected) ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.white
                )
                else ContextCompat.getColor(fragment.requireContext(), R.color.gray_600)
            )

            // Saturday closes the row. The flags read here are the ones rebuilt above in edit
            // mode, or the ones left on the fragment from earlier outside it.
            if (fragment.isSaturdaySelected) {
                b.saturdayIcon.setImageResource(R.drawable.ic_template_day_circle_icon)
                b.saturdayLabel.text = sdf.format(saturday)
            } else {
                b.saturdayIcon.setImageResource(R.drawable.ic_template_day_circle_unselected_icon)
                b.saturdayLabel.text = sdf.format(saturday)
            }
            b.saturdayLabel.setTextColor(
                if (fragment.isSaturdaySelected) ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.white
                )
                else ContextCompat.getColor(fragment.requireContext(), R.color.gray_600)
            )
        }
    }
}
