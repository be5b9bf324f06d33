/*
 * Fills one RecyclerView with a mixed feed: tasks, date and done separators, calendar events,
 * native ads, an empty-state row and rate-us or backup cards. getItemViewType maps each entry's
 * class, and for a Float its value, to a view type from 1 to 8. onCreateViewHolder inflates the
 * matching layout and wires each holder to adapter-bound callbacks once, and onBindViewHolder
 * reads the current list entry and fills the row from it. How a task row looks and behaves depends
 * on the class of the host fragment (calendar, starred, done or other). showFlagPicker opens a
 * popup whose listeners share one mutable selection, which is handed on with the task id when the
 * popup closes.
 */
package app.ui.adapters

import ads.appopen.FeedAdViewHolder
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dates.formatDate
import app.dates.formatDateLabel
import app.freetrial.FragmentButtonClickListener
import app.helpers.DateFormatter
import app.ui.clicks.BackupCardHolder
import app.ui.clicks.CalendarEventHolder
import app.ui.clicks.RateUsFeedHolder
import app.ui.diff.DiffCallback
import app.utils.ViewUtils
import app.utils.getDrawableId
import app.utils.formatDateTime
import app.utils.resolveThemeAttribute as getColorAttr
import app.utils.getStringByName
import app.viewmodels.TaskViewModel
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.CalendarEventItemBinding
import com.sollatra.todolist.databinding.EmptyItemFeedBinding
import com.sollatra.todolist.databinding.FeedAdBinding
import com.sollatra.todolist.databinding.InAppRateUsFeedCardBinding
import com.sollatra.todolist.databinding.ItemDateSeperatorBinding
import com.sollatra.todolist.databinding.ItemDoneSeperatorBinding
import com.sollatra.todolist.databinding.ItemOfferBackupCardBinding
import com.sollatra.todolist.databinding.ItemTaskMainRecyclerBinding
import com.sollatra.todolist.domain.enums.SeparatorState
import com.sollatra.todolist.domain.enums.SeparatorType
import com.sollatra.todolist.domain.models.SeparatorItem
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.domain.models.ToDoListEventDM
import com.sollatra.todolist.ui.main.CalendarFragment.CalendarFragment
import com.sollatra.todolist.ui.main.CalendarFragment.CalendarFragmentViewModel
import com.sollatra.todolist.ui.main.DoneTasksFragment.DoneTasksFragment
import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel
import com.sollatra.todolist.ui.main.StarTasksFragment.StarTasksFragment
import com.google.android.gms.ads.nativead.NativeAd
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Rows are typed Any, so DiffCallback compares entries of mixed classes, and every bind casts the
 * entry back to the class that getItemViewType chose for it. isCompact is only read through
 * isPremium. The three nullable callbacks are passed unchanged to the rate-us, backup and
 * calendar-event holders, so a null one reaches its holder as null. theFragment stays fixed for
 * the adapter's lifetime, so each fragment-class check gives one answer for every row.
 */
class TaskListAdapter(
    val isCompact: Boolean,
    val theFragment: Fragment,
    val taskListener: TaskActionListener,
    val onRatingChanged: ((Float) -> Unit)? = null,
    val onBackupCardAction: ((Int) -> Unit)? = null,
    val onCalendarEventClick : ((Int) -> Unit)? = null
) : ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback()) {


    /**
     * activityViewModels is lazy. The view model is resolved on first access, so the fragment must
     * be attached to an activity by the time a row is bound.
     */
    private val eventViewModel:TaskViewModel by theFragment.activityViewModels()
    /**
     * Scoped to the activity, so this and mainViewModel are the same instances that the activity's
     * other fragments get for these classes. Like eventViewModel, they resolve on first access.
     */
    val calendarViewModel : CalendarFragmentViewModel by theFragment.activityViewModels()

    val mainViewModel : MainFragmentViewModel by theFragment.activityViewModels()

    // The names the row handlers and the flag picker use: the host fragment, this adapter and its rows, and the
    // premium flag the host passes as isCompact.
    val hostFragment get() = theFragment
    val fragment get() = theFragment
    val adapter get() = this
    /**
     * Reads currentList on each access, so it reflects the last list that submitList committed,
     * not a newer one that is still being diffed.
     */
    val items: List<Any> get() = currentList
    val isPremium get() = isCompact

    /**
     * Implemented by the host and passed in at construction; onCreateViewHolder hands it to the
     * empty-state row.
     */
    interface TaskActionListener {
        fun onTaskClicked(task: TaskItem)
        fun onTaskStarred(task: TaskItem)

        fun onEmptyAction()
        fun onTaskDone(task: TaskItem)

        fun onSeparatorToggled(separatorType: SeparatorType)
    }


    /**
     * Every value returned here needs a matching branch in onCreateViewHolder, or creation throws.
     */
    override fun getItemViewType(position: Int): Int {
        // Checks run in order and stop at the first match. For example, a TaskItem in the starred
        // fragment gives 1, a Long gives 3 whatever its value, and a Float of exactly 1f gives 8.
        return when {
            currentList[position] is TaskItem -> {
                // A task shown by the calendar fragment takes type 5, the calendar-event layout,
                // so in that screen tasks and events share CalendarEventHolder and the
                // TaskViewHolder branch below never runs.
                if (theFragment is CalendarFragment) 5 else 1
            }

            // SeparatorItem entries are the date headers bound by DateSeparatorHolder.
            currentList[position] is SeparatorItem -> 2
            // A Long entry only marks the empty-state row. Its value is never read when binding.
            currentList[position] is Long -> 3
            // A java.util.Date entry, as opposed to a SeparatorItem, becomes type 4; its value is
            // formatted into the label when binding.
            currentList[position] is Date -> 4

            currentList[position] is ToDoListEventDM -> 5
            // Native ads are list entries in their own right, and type 6 inflates the feed-ad
            // layout for them.
            currentList[position] is NativeAd -> 6


            else -> {
                when {
                    // 1f selects the backup offer card. 0f and every other Float select the
                    // rate-us card.
                    currentList[position] is Float ->{
                        when {
                            currentList[position] is Float && (currentList[position] as Float == 0f)->{
                                7
                            }

                            currentList[position] is Float && (currentList[position] as Float == 1f)->{
                               8
                            }

                            else->{
                                7
                            }
                        }
                    }
                    else->{
                        // Any unmatched type falls back to the task layout, and that holder casts
                        // the item to TaskItem when binding.
                        1
                    }
                }
            }
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type, then casts
     * currentList[position] to whatever that holder binds. RateUsFeedHolder and BackupCardHolder
     * match no branch, so nothing is rebound for them here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TaskViewHolder -> {



                // The entry is read fresh from currentList on each bind and is not kept in the
                // holder, which holds only its binding and callbacks.
                val item = currentList[position] as TaskItem

                holder.apply {

                    val mContext = binding.root.context

                    // Holds item.date, not the current repeat occurrence. Both the overdue
                    // colouring and the "is today" check below use this value.
                    val taskCal = Calendar.getInstance()
                    taskCal.time = item.date

                    binding.apply {

                        // Title and date come straight from the entry. The date text may later be
                        // replaced by the repeat block and hidden by the today check further down.
                        titleText.text = item.name

                        dateText.text = item.date.formatDate()

                        when (item.taskDone) {

                            true -> {
                                // Assigning paintFlags replaces every flag rather than adding one.
                                // Both branches set all three properties because recycled views
                                // keep the previous row's state.
                                titleText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                                titleText.setTextColor(ContextCompat.getColor(mContext, R.color.gray_500))
                                // The checked-change listener attached in the holder's init also
                                // runs when isChecked changes here during binding, not only on
                                // user taps.
                                cbDone.isChecked = true
                            }

                            false -> {
                                titleText.paintFlags = 0
                                // getColorAttr resolves a theme attribute against the row's
                                // context, so an open task's title follows the row's theme, while
                                // a done task's title uses the fixed gray_500 resource.
                                titleText.setTextColor(getColorAttr(R.attr.colorOnSurface, mContext))
                                cbDone.isChecked = false
                            }
                        }

                        // timeText is cleared when no time is set. The bottom container below
                        // is hidden when nothing it holds is set.
                        if (item.isTimeSet) {
                            // formatTime receives the isTimeSet flag, which is always true on this
                            // path.
                            timeText.text = DateFormatter.formatTime(item.date, item.isTimeSet, mContext)
                        } else {
                            // Cleared explicitly because a recycled row may still show the
                            // previous task's time.
                            timeText.text = ""
                        }

                        let {

                            // The when both chooses the icon and yields the visibility value, so
                            // the icon is set before the view is shown.
                            val timeEnabled = when (item.remind.isRemindSet) {
                                true -> {

                                    // Only reminder types 1 and 2 choose an icon. Any other type
                                    // leaves the image as it was but still makes it visible.
                                    when (item.remind.reminderType) {

                                        1 -> {
                                            reminderImage.setImageResource(R.drawable.ic_notification_icon)
                                        }

                                        2 -> {
                                            reminderImage.setImageResource(R.drawable.ic_notification_alarm_icon)
                                        }
                                    }

                                    View.VISIBLE
                                }

                                else -> {
                                    View.GONE
                                }
                            }

                            reminderImage.visibility = timeEnabled
                        }


                        let {

                            // The repeat icon shows for every repeating task, whether or not its
                            // occurrence index is in range.
                            when (item.repeat.isRepeatSet) {

                                false -> {
                                    // Hidden for non-repeating tasks so that the icon of a
                                    // recycled repeating row does not linger.
                                    repeaterImage.visibility = View.GONE
                                }

                                true -> {

                                    // repeatDates[repeatDateIndex] throws
                                    // IndexOutOfBoundsException for an empty list or for an index
                                    // at or past its size. For example, index 3 with three dates
                                    // lands in the catch, which still shows the repeat icon but
                                    // leaves the date and time text written from item.date. Index
                                    // 2 with three dates picks the third occurrence and overwrites
                                    // both texts.
                                    try {


                                        // repeatDateIndex picks the current occurrence. Its date
                                        // and time replace the text written from item.date above,
                                        // so this block must run after those lines.
                                        val currentEntry: Date = item.repeat.repeatDates.let { it[item.repeat.repeatDateIndex] }

                                        repeaterImage.visibility = View.VISIBLE

                                        binding.dateText.text = currentEntry.formatDate()
                                        binding.timeText.text = DateFormatter.formatTime(
                                            currentEntry,
                                            item.isTimeSet,
                                            mContext
                                        )

                                    } catch (_: IndexOutOfBoundsException) {

                                        repeaterImage.visibility = View.VISIBLE

                                    }


                                }
                            }
                        }

                        let {




                            // Any non-empty subTask list shows the icon; how many subtasks there
                            // are is not shown in this row.
                            subtaskImage.visibility = when {
                                item.subTask.isNotEmpty() -> {
                                    View.VISIBLE
                                }
                                else -> {
                                    View.GONE
                                }
                            }
                        }

                        // Follows attachment.isAttachmentSet alone; nothing about the attachment's
                        // content is read here.
                        attachmentImage.visibility = when (item.attachment.isAttachmentSet) {
                            true -> {
                                View.VISIBLE
                            }
                            false -> {
                                View.GONE
                            }
                        }

                        // A done task keeps only its checkbox enabled
                        when (item.taskDone) {
                            true -> {
                                // The whole container is disabled first, and the value passed to
                                // also is then re-enabled. For a done task that is only cbDone.
                                ViewUtils.setEnabledRecursively(binding.mainRecyclerContainer, false)
                                cbDone
                            }

                            else -> binding.mainRecyclerContainer
                        }.also {
                            // For an open task the whole container is re-enabled here, which
                            // undoes what a recycled done row had disabled.
                            ViewUtils.setEnabledRecursively(it, true)
                        }


                        binding.flagImage.let {

                            // getDrawableId turns flagStatus into a drawable id, and Glide loads
                            // it into flagImage, replacing the flag of the recycled row.
                            Glide.with(mContext).load(getDrawableId(mContext, item.flagStatus)).into(it)
                        }


                        // These host-fragment checks run on every bind. The answer is fixed per
                        // adapter, but a recycled view still carries the states set for its
                        // previous row.
                        val isStarTasks = theFragment is StarTasksFragment


                        starCheckBox.apply {


                            // In the starred list the star checkbox replaces the flag image.
                            when (isStarTasks) {

                                true -> {
                                    visibility = View.VISIBLE
                                    // After this block exactly one of flagImage and starCheckBox
                                    // is visible.
                                    flagImage.visibility = View.GONE

                                    // The listener attached to starCheckBox in the holder's init
                                    // also runs when this assignment changes the checked state.
                                    isChecked = item.isFavorite

                                    ViewUtils.setEnabledRecursively(cbDone, false)
                                }
                                false -> {
                                    visibility = View.GONE
                                    flagImage.visibility = View.VISIBLE
                                    ViewUtils.setEnabledRecursively(cbDone, true)
                                }
                            }
                        }

                        // theFragment is fixed for the adapter's lifetime, so this check gives the
                        // same answer for every row. Because it runs after the star block above,
                        // it decides cbDone's final enabled state in every fragment.
                        val isDoneTasks = theFragment is DoneTasksFragment

                        when (isDoneTasks) {
                            true -> {
                                // In the done list cbDone is disabled on every row, so tapping the
                                // checkbox there does not change a task's done state.
                                ViewUtils.setEnabledRecursively(cbDone, false)
                            }
                            else -> {
                                ViewUtils.setEnabledRecursively(cbDone, true)
                            }
                        }

                        when {
                            // Compares the full timestamp, so a task earlier today is already
                            // shown in red.
                            taskCal.timeInMillis < System.currentTimeMillis() -> {
                                // Red comes from a colour resource for both texts, so it does not
                                // vary with the theme, unlike the hint colour in the other branch.
                                timeText.setTextColor(ContextCompat.getColor(mContext, R.color.red))

                                ContextCompat.getColor(mContext, R.color.red).also { dateText.setTextColor(it) }

                            }
                            else -> {
                                // hintTextColor is a theme attribute, so a task that is not
                                // overdue takes its colour from the row's theme.
                                timeText.setTextColor(getColorAttr(R.attr.hintTextColor, mContext))

                                getColorAttr(R.attr.hintTextColor, mContext)
                                    .also { dateText.setTextColor(it) }

                            }
                        }



                        // isTimeSet is compared with true. The container is GONE only when time,
                        // subtasks and attachment are all absent.
                        binding.bottomContainer.let { container ->

                            val visibility = when (item.isTimeSet == true || item.subTask.isNotEmpty() || item.attachment.isAttachmentSet) {

                                false -> {
                                    View.GONE
                                }

                                true -> {
                                    View.VISIBLE

                                }
                            }

                            container.visibility = visibility
                        }



                        let {

                            // The task time and the current time go into fresh calendars, so
                            // taskCal itself is left unchanged.
                            val taskTime = taskCal.time
                            // Now is read at bind time, so a row bound just before midnight keeps
                            // its shown or hidden date until it is bound again.
                            val today = Calendar.getInstance().time
                            val taskCalendar = Calendar.getInstance().apply { time = taskTime }
                            val todayCalendar = Calendar.getInstance().apply { time = today }

                            // Day of year alone repeats every year, so the year is compared too.
                            // Day 64 of two different years is not "today".
                            val compare = taskCalendar[Calendar.DAY_OF_YEAR] == todayCalendar[Calendar.DAY_OF_YEAR] && taskCalendar[Calendar.YEAR] == todayCalendar[Calendar.YEAR]


                            // A non-repeating task due today hides its date. A repeating task
                            // always shows it, because the repeat block above writes the
                            // occurrence date into it.
                            dateText.visibility = when (compare && !item.repeat.isRepeatSet) {

                                true -> {
                                    View.GONE
                                }

                                false -> {
                                    View.VISIBLE
                                }
                            }
                        }


                        // The observer is tied to the fragment's view lifecycle and is removed
                        // when that view is destroyed. Only a true value changes the radius.
                        // Each bind of the same card passes an equal observer, which LiveData
                        // keeps only once.
                        eventViewModel.tasksLiveData.observe(theFragment.viewLifecycleOwner, LiveDataFunctionObserver(CardRadiusObserver(mainRecyclerContainer)))

                        // Calendar rows do not toggle completion by tapping the checkbox.
                        cbDone.isClickable = when (theFragment) {
                            is CalendarFragment -> false
                            else -> true
                        }


                        // Set on every bind so the listener holds the item now shown. A recycled
                        // view must not act on the previous row's task.
                        flagImage.setOnClickListener(TaskFlagClickListener(this@TaskListAdapter, item, holder))
                    }

                }
            }


            is DateSeparatorHolder -> {
                // This cast follows getItemViewType: only SeparatorItem entries get type 2 and
                // therefore this holder.
                val separator = currentList[position] as SeparatorItem
                holder.apply {

                    binding.apply {


                        val context = binding.root.context

                        // SHOWING gets the down arrow. Every other state gets the up arrow.
                        val image = when (separator.state) {

                            SeparatorState.SHOWING -> {
                                R.drawable.ic_separator_down
                            }
                            else -> {
                                R.drawable.ic_separator_up
                            }
                        }



                        // Glide replaces the arrow left by a recycled row with the one for this
                        // separator's state.
                        Glide.with(context).load(image).into(separatorImage)

                        // Search separators cannot be toggled visually, so their arrow is hidden.
                        separatorImage.visibility =   when(separator.type){

                            SeparatorType.SEARCH->{
                                View.GONE
                            }

                            else->{
                                View.VISIBLE
                            }
                        }

                        // The title is looked up by resource name, so each string_id needs a
                        // matching "separator_" string resource.
                        val separatorTitle =
                            getStringByName(context, "separator_${separator.string_id}")

                        separatorText.text = separatorTitle


                    }
                }
            }


            is EmptyFeedHolder -> {



                holder.apply {
                    binding.apply {
                        val context = binding.root.context


                        // Hidden for every fragment. The DoneTasks branch hides it again and also
                        // changes the card colour.
                        checkDoneTasksText.visibility = View.GONE

                        when (theFragment) {

                            is DoneTasksFragment -> {

                                checkDoneTasksText.visibility = View.GONE
                                // gray_bg is applied only in the done list; in other fragments the
                                // else branch leaves the card colour as the layout set it.
                                binding.emptyViewCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.gray_bg))

                            }

                            else -> {


                            }
                        }


                    }
                }
            }


            is DoneSeparatorHolder -> {
                // Date entries are day labels between done tasks. The formatted label comes from
                // the Date itself.
                val separator = currentList[position] as Date

                holder.apply {

                    binding.doneSeparatorText.text = separator.formatDateLabel()
                }
            }


            is CalendarEventHolder -> {

                val listItem = currentList[position]



                holder.apply {
                    binding.apply {

                        val isEvent = listItem is ToDoListEventDM
                        val mContext = root.context


                        val eventIdentifierImage = binding.eventIdentifierImage
                        val dateText = binding.dateText
                        val contentText = binding.contentText
                        val attachmentImage = binding.attachmentImage
                        val subtaskImage = binding.subtaskImage
                        val flagImage = binding.flagImage
                        val reminderImage = binding.reminderImage
                        val repeaterImage = binding.repeaterImage

                        // This holder binds both events and tasks. Each branch sets every icon's
                        // visibility because a recycled holder may last have shown the other kind.
                        when {

                            isEvent -> {

                                // Repeats the class check that produced isEvent, so this cast
                                // cannot fail.
                                val calendarEvent = listItem as ToDoListEventDM

                                // Event rows show the event's title and date time, and every icon
                                // is hidden except the event marker.
                                contentText.text = calendarEvent.eventTitle

                                dateText.text = calendarEvent.eventDate.formatDateTime()


                                flagImage.visibility = View.GONE
                                eventIdentifierImage.visibility = View.VISIBLE
                                reminderImage.visibility = View.GONE
                                repeaterImage.visibility = View.GONE
                                subtaskImage.visibility = View.GONE
                                attachmentImage.visibility = View.GONE


                            }
                            listItem is TaskItem -> {

                                // Task rows show the flag and hide the event marker; the remaining
                                // icons follow the task's own fields below.
                                flagImage.visibility = View.VISIBLE
                                eventIdentifierImage.visibility = View.GONE

                                val item = listItem as TaskItem

                                contentText.text = item.name

                                // item.date.time is the date in epoch milliseconds, which is the
                                // form passed to formatDateTime here.
                                dateText.text = item.date.time.formatDateTime()

                                // Same reminder rule as in the task row: types 1 and 2 choose the
                                // icon, and any set reminder shows it.
                                val reminderTimeVisibility = when (item.remind.isRemindSet) {
                                    true -> {


                                        when (item.remind.reminderType) {

                                            1 -> {
                                                reminderImage.setImageResource(R.drawable.ic_notification_icon)
                                            }

                                            2 -> {
                                                reminderImage.setImageResource(R.drawable.ic_notification_alarm_icon)
                                            }
                                        }

                                        View.VISIBLE
                                    }

                                    else -> {
                                        View.GONE
                                    }
                                }

                                reminderImage.visibility = reminderTimeVisibility


                                when (item.repeat.isRepeatSet) {

                                    false -> {
                                        repeaterImage.visibility = View.GONE
                                    }

                                    true -> {

                                        try {




                                            // Same rule as the task row: the current occurrence
                                            // overrides the date and time text, and an
                                            // out-of-range index keeps the item's own date.
                                            val currentEntry: Date = item.repeat.repeatDates[item.repeat.repeatDateIndex]

                                            repeaterImage.visibility = View.VISIBLE

                                            binding.dateText.text = currentEntry.formatDate()
                                            // In this holder timeText is written only on this
                                            // path. Event rows, non-repeating tasks and tasks
                                            // whose occurrence index is out of range keep whatever
                                            // time text the recycled row last had.
                                            binding.timeText.text = DateFormatter.formatTime(
                                                currentEntry,
                                                item.isTimeSet,
                                                mContext
                                            )

                                        } catch (_: IndexOutOfBoundsException) {

                                            repeaterImage.visibility = View.VISIBLE

                                        }




                                    }
                                }



                                val subTaskVisibility = when {

                                    item.subTask.isNotEmpty() -> {

                                        View.VISIBLE
                                    }

                                    else -> View.GONE
                                }

                                subtaskImage.visibility = subTaskVisibility


                                val attachmentVisibility = when (item.attachment.isAttachmentSet) {
                                    true -> View.VISIBLE

                                    false -> View.GONE
                                }

                                attachmentImage.visibility = attachmentVisibility

                                Glide.with(mContext).load(getDrawableId(mContext, item.flagStatus)).into(flagImage)

                                // Rebound each time so the listener captures this row's task.
                                flagImage.setOnClickListener(FlagClickListener(this@TaskListAdapter, item, holder))

                                // Colours 1 to 5, 7 and 8 are mapped explicitly. 6, 0 and any
                                // other value fall back to blue.
                                val category = when (item.category.categoryColor) {

                                    1 -> {
                                        R.color.red
                                    }
                                    2 -> {
                                        R.color.orange
                                    }
                                    3 -> {
                                        R.color.yellow
                                    }
                                    4 -> {
                                        R.color.green
                                    }
                                    5 -> {
                                        R.color.turquoise
                                    }
                                    7 -> {
                                        R.color.purple
                                    }
                                    8 -> {
                                        R.color.pink
                                    }
                                    else -> {
                                        R.color.blue
                                    }

                                }

                                // Resolved through the host fragment's resources, which requires
                                // the fragment to be attached when this row binds. The value
                                // depends only on categoryColor, so two tasks of the same category
                                // get the same colour bar.
                                binding.startDecorColor.setBackgroundColor(
                                    theFragment.resources.getColor(category)
                                )

                            }
                        }


                    }
                }
            }

            is FeedAdViewHolder -> {


                holder.apply {

                    // Each optional asset view is hidden when the ad lacks that asset. A present
                    // asset only sets text or an image and does not touch visibility.
                    val nativeAd = currentList[position] as NativeAd
                    val nativeAdView = binding.articleAdLayout

                    // Each asset view is read from the NativeAdView and may be null, in which case
                    // its asset is skipped through the safe call.
                    nativeAdView.apply {

                        // The headline has no null branch: its text is set from whatever headline
                        // the ad carries, and this view is never hidden here.
                        nativeAdView.headlineView?.let {
                            (it as TextView).text = nativeAd.headline
                        }



                        nativeAdView.bodyView?.apply {
                            when (nativeAd.body) {
                                null -> {
                                    visibility = View.GONE
                                }
                                else -> {
                                    (this as TextView).text = nativeAd.body
                                }
                            }
                        }




                        nativeAdView.callToActionView?.apply {
                            when (nativeAd.callToAction) {
                                null -> {
                                    visibility = View.GONE
                                }
                                else -> {
                                    (this as Button).text = nativeAd.callToAction
                                }
                            }
                        }

                        nativeAdView.storeView?.apply {
                            when (nativeAd.store) {
                                null -> {
                                    visibility = View.GONE
                                }
                                else -> {
                                    (this as TextView).text = nativeAd.store
                                }
                            }
                        }



                        nativeAdView.advertiserView?.apply {
                            when (nativeAd.advertiser) {
                                null -> {
                                    visibility = View.GONE
                                }
                                else -> {
                                    (this as TextView).text = nativeAd.advertiser
                                }
                            }
                        }


                        nativeAdView.priceView?.apply {
                            when (nativeAd.price) {
                                null -> {
                                    visibility = View.GONE
                                }
                                else -> {
                                    (this as TextView).text = nativeAd.price
                                }
                            }
                        }




                        // The image view receives the drawable of the ad's icon image;
                        // nativeAd.icon is read a second time, hence the safe call inside.
                        nativeAdView.iconView?.apply {
                            when (nativeAd.icon) {
                                null -> {
                                    visibility = View.GONE
                                }
                                else -> {
                                    (nativeAdView.iconView as ImageView).setImageDrawable(
                                        nativeAd.icon?.drawable
                                    )
                                }
                            }
                        }


                        // starRating is a Double that is read again after the null check; toFloat
                        // narrows it to the type RatingBar takes.
                        nativeAdView.starRatingView?.apply {
                            when (nativeAd.starRating) {
                                null -> {
                                    visibility = View.GONE
                                }
                                else -> {
                                    (this as RatingBar).rating =
                                        nativeAd.starRating!!.toFloat()
                                }
                            }
                        }



                        // Media and scale type are set before setNativeAd registers the ad with
                        // the populated view.
                        nativeAd.mediaContent?.let {
                            // Without media content, setMediaContent is not called for this ad.
                            nativeAdView.mediaView?.setMediaContent(it)
                        }


                        // CENTER_CROP fills the media view and trims whatever overflows, instead
                        // of letterboxing the image.
                        nativeAdView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)

                        /*
                        Call the NativeAdView's setNativeAd method to register the
                        native ad object.
                        */

                        nativeAdView.setNativeAd(nativeAd)
                    }

                }
            }
        }
    }

    /**
     * Each layout is inflated with attachToRoot false, so parent supplies the layout parameters
     * and the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                val taskBinding = ItemTaskMainRecyclerBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_task_main_recycler, parent, false)
                )
                // The three callbacks are adapter-bound handlers that receive positions and flags
                // from the holder's listeners.
                return TaskViewHolder(
                    taskBinding,
                    onRemindChanged = TaskRemoveCallback(this),
                    onFavoriteChanged = TaskCheckHandler(this),
                    onDoneChanged = TaskCompleteHandler(this)
                )
            }

            2 -> {
                val separatorBinding = ItemDateSeperatorBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_date_seperator, parent, false)
                )
                // The tap handler receives an Int from the holder's container click.
                return DateSeparatorHolder(separatorBinding, SeparatorTapHandler(this))
            }

            3 -> {
                val feedBinding = EmptyItemFeedBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.empty_item_feed, parent, false)
                )
                // The empty row forwards its action to the adapter's taskListener.
                return EmptyFeedHolder(feedBinding,  taskListener)
            }

            4 -> {
                val doneSeparator = ItemDoneSeperatorBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_done_seperator, parent, false)
                )
                return DoneSeparatorHolder(doneSeparator)
            }

            // Used for calendar events and, in the calendar fragment, for tasks as well.
            5 -> {


                val calendarEventBinding = CalendarEventItemBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.calendar_event_item, parent, false))



                // The click callback may be null. The holder receives it as it is.
                return CalendarEventHolder(calendarEventBinding, onCalendarEventClick)

            }

            6 -> {
                // Inflated through the generated binding's own inflate, which has the same effect
                // as the inflate-then-bind used for the other types.
                val binding = FeedAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)


                return FeedAdViewHolder(binding)
            }

            7 -> {
                val binding = InAppRateUsFeedCardBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.in_app_rate_us_feed_card, parent, false)
                )

                // onRatingChanged may be null, and the rate-us card receives it unchanged.
                return RateUsFeedHolder(binding, onRatingChanged)
            }

            8 -> {
                val binding = ItemOfferBackupCardBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_offer_backup_card, parent, false)
                )

                // onBackupCardAction may be null, and the backup card receives it unchanged.
                return BackupCardHolder(binding, onBackupCardAction)
            }
        }

        // Reached only for a viewType outside 1 to 8.
        throw Exception("")
    }


    /**
     * Shows the flag picker popup under the tapped flag image. The popup holds five flag icons,
     * five number icons, five progress icons and a clear text. Every listener gets the same
     * selection holder and window, and the number and progress ones also get the adapter and the
     * context. When the popup closes, the dismiss listener receives currentItemID and whatever the
     * holder then contains, which is still the seed value if no listener changed it. Each call
     * builds a new popup and a new holder, so nothing carries over between openings.
     */
    fun showFlagPicker(
        currentItemID: Int,
        view: ImageView
    ) {

        // The popup inflates from the anchor's context, so its views take that context's theme.
        val context = view.context
        // Shared with the popup's listeners; read when the popup is dismissed
        val selection = Ref.ObjectRef<String>()
        // Seeded before any listener can run, so the dismiss listener never reads an unset
        // element.
        selection.element = ""

        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflated without a parent, so the root's layout_ size attributes are not applied. The
        // popup size comes from the measurement below.
        val flagView = inflater.inflate(R.layout.item_flag_selection_layout, null)

        // UNSPECIFIED lets the content report its natural size, which then becomes the popup's
        // width and height.
        flagView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        // Sized before the listeners are created, because each listener receives this window.
        val mPopupWindow: PopupWindow = PopupWindow(
            flagView, flagView.measuredWidth, flagView.measuredHeight
        )


        // The !! make a missing id in the popup layout fail here with a NullPointerException,
        // before any listener is attached.
        val red = flagView.findViewById<ImageView>(R.id.flag_red)!!
        val yellow = flagView.findViewById<ImageView>(R.id.flag_yellow)!!
        val purple = flagView.findViewById<ImageView>(R.id.flag_purple)!!
        val blue = flagView.findViewById<ImageView>(R.id.flag_blue)!!
        val green = flagView.findViewById<ImageView>(R.id.flag_green)!!

        val redNumber = flagView.findViewById<ImageView>(R.id.number_red)!!
        val yellowNumber = flagView.findViewById<ImageView>(R.id.number_yellow)!!
        val purpleNumber = flagView.findViewById<ImageView>(R.id.number_purple)!!
        val blueNumber = flagView.findViewById<ImageView>(R.id.number_blue)!!
        val greenNumber = flagView.findViewById<ImageView>(R.id.number_green)!!

        val progressOne = flagView.findViewById<ImageView>(R.id.progress_1)!!
        val progressTwo = flagView.findViewById<ImageView>(R.id.progress_2)!!
        val progressThree = flagView.findViewById<ImageView>(R.id.progress_3)!!
        val progressFour = flagView.findViewById<ImageView>(R.id.progress_4)!!
        val progressFive = flagView.findViewById<ImageView>(R.id.progress_5)!!

        val clear = flagView.findViewById<TextView>(R.id.tv_clear)!!

        // Every icon gets its own listener instance, and all of them share the one selection
        // holder and the same window.
        red.setOnClickListener(
            IconSelectClickListener(selection, mPopupWindow)
        )

        yellow.setOnClickListener(
            FlagColorClickListener(selection, mPopupWindow)
        )
        purple.setOnClickListener(
            AudioRecordClickListener(selection, mPopupWindow)
        )


        blue.setOnClickListener(
            BlueFlagSelectListener(selection, mPopupWindow)
        )
        green.setOnClickListener(
            GreenFlagSelectListener(selection, mPopupWindow)
        )

        // The numbered and progress icons also receive the adapter and the context. The plain flag
        // icons and clear receive only the selection and the window.
        redNumber.setOnClickListener(
            NumberOneIconSelectListener(this@TaskListAdapter, selection, mPopupWindow, context)
        )

        yellowNumber.setOnClickListener(
            NumberTwoIconSelectListener(this@TaskListAdapter, selection, mPopupWindow, context)
        )
        purpleNumber.setOnClickListener(
            NumberThreeIconSelectListener(this@TaskListAdapter, selection, mPopupWindow, context)
        )


        blueNumber.setOnClickListener(
            Number4IconSelectListener(this@TaskListAdapter, selection, mPopupWindow, context)
        )
        greenNumber.setOnClickListener(
            Number5IconSelectListener(this@TaskListAdapter, selection, mPopupWindow, context)
        )

        progressOne.setOnClickListener(
            PremiumIconOneListener(this@TaskListAdapter, selection, mPopupWindow, context)
        )

        progressTwo.setOnClickListener(
            PremiumIconTwoListener(this@TaskListAdapter, selection, mPopupWindow, context)
        )

        progressThree.setOnClickListener(
            PremiumIconThreeListener(this@TaskListAdapter, selection, mPopupWindow, context)
        )

        progressFour.setOnClickListener(
            PopupIconClickListener(this@TaskListAdapter, selection, mPopupWindow, context)
        )

        progressFive.setOnClickListener(
            RecordingClickListener(this@TaskListAdapter, selection, mPopupWindow, context)
        )

        clear.setOnClickListener(
            RecordPopupClickListener(selection, mPopupWindow)
        )
        // Fires for every way the popup closes, including a tap outside, and passes the selection
        // together with currentItemID.
        mPopupWindow.setOnDismissListener(
            IconPickerDismissListener(this, currentItemID, selection)
        )

        // A background drawable is what lets PopupWindow react to outside touches on older
        // platform versions. Being transparent, it adds nothing visible.
        mPopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A tap outside closes the popup and triggers the dismiss listener above.
        mPopupWindow.isOutsideTouchable = true

        // Anchored to the tapped flag image and opened below it.
        mPopupWindow.showAsDropDown(view)
    }

    /**
     * Rounds a task card again (8dp) once the activity's task-list state turns true; equal for the same card.
     */
    data class CardRadiusObserver(val card: MaterialCardView) : (Any?) -> Unit {
        /**
         * Runs on each emission delivered through the wrapping observer. Since a value other than
         * true never resets the radius, a card stays rounded once set, including after it is
         * recycled for another row.
         */
        override fun invoke(value: Any?) {
            if (value == true) {
                // 8dp becomes pixels and is truncated to a whole number. At
                // density 2.75 that is 22.0, giving 22f.
                card.radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    card.context.resources.displayMetrics
                ).toInt().toFloat()
            }
        }
    }

    /**
     * Created only in onCreateViewHolder for view type 1, where the three callbacks are handler
     * objects bound to the adapter.
     */
    class TaskViewHolder(
        val binding: ItemTaskMainRecyclerBinding,
        val onRemindChanged: (Int) -> Unit,
        val onFavoriteChanged: (Int, Boolean) -> Unit,
        val onDoneChanged: (Int, Boolean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        // The callbacks under the names the row's listeners call them by: a tap on the row, the done box, the star.
        val onItemClick get() = onRemindChanged
        val onCheckedChange get() = onDoneChanged
        val onSecondaryCheckedChange get() = onFavoriteChanged

        /**
         * Click listeners are attached once per holder, not per bind, so callbacks receive an Int
         * instead of a captured item.
         */
        init {

            binding.apply {


                mainRecyclerContainer.setOnClickListener(ActionClickListener2(this@TaskViewHolder, 0))


                cbDone.setOnCheckedChangeListener(
                    CheckedChangeListener(this@TaskViewHolder)
                )

                starCheckBox.setOnCheckedChangeListener(
                    CheckedChangeDispatcher(this@TaskViewHolder, 0)
                )


            }
        }

    }

    /**
     * Created for view type 2; onDateToggle is the SeparatorTapHandler bound to this adapter.
     */
    class DateSeparatorHolder(
        val binding: ItemDateSeperatorBinding,
        val onDateToggle: (Int) -> Unit


    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The container click is wired once here, with this holder and 2, rather than on every
            // bind.
            binding.container.setOnClickListener(FragmentButtonClickListener(this, 2))
        }

        companion object {
            const val DEFAULT_COUNT = 0
        }
    }

    class EmptyFeedHolder(
        val binding: EmptyItemFeedBinding,  listener: TaskActionListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is only used here, so the holder does not keep it as a property.
         */
        init {
            binding.checkDoneTasksText.setOnClickListener(ViewClickListener(listener, 0))
        }
    }

    /**
     * Holds only its binding; the day label is written in onBindViewHolder from the Date entry.
     */
    class DoneSeparatorHolder(
        val binding: ItemDoneSeperatorBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

    }


}
