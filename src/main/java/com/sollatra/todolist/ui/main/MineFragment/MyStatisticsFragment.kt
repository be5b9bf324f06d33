/*
 * The result launchers are fields because registerForActivityResult must run before the fragment
 * is started. The photo path runs from permission to picker to cropper through handlers that each
 * receive this fragment. Every step that touches binding runs between onCreateView and
 * onDestroyView, which is why the collectors are launched in the view lifecycle scope. The bar
 * chart and its week text both read mainCalendar, and the pie chart is built from
 * buildPieChartItems, toPieEntries and setupPieChart.
 */
package com.sollatra.todolist.ui.main.MineFragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.freetrial.FragmentButtonClickListener
import app.freetrial.NavigationClickListener
import app.freetrial.TaskAndStatsClickListener
import app.helpers.BitmapResizer
import app.realm.mapping.MultiActionHandler
import app.specialoffer.ViewClickHandler
import app.statistics.AdCollector
import app.statistics.CropImageResultHandler
import app.statistics.PhotoPickerResultHandler
import app.statistics.SpinnerDateSelectionListener
import app.statistics.StatsImageCollector
import app.statistics.StatsTextCollector
import app.statistics.TaskCountCollector
import app.statistics.onViewCreatedCoroutine
import app.statistics.runSignInResultCoroutine
import app.ui.adapters.NextSevenDaysAdapter
import app.ui.adapters.PieChartCategoryAdapter
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.android.material.color.MaterialColors
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.FragmentMyStatisticsBinding
import com.sollatra.todolist.domain.models.PieChartPendingTaskItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * The "Mine" tab: the account card (name, photo picked, cropped and stored, sign-in), the plan, the totals of done
 * and open tasks, the week bar chart of completed tasks, the category pie chart of open tasks, the next seven days'
 * tasks and, for a free user, a native ad.
 */
@AndroidEntryPoint
class MyStatisticsFragment : Hilt_MyStatisticsFragment() {

    /**
     * This backing field is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentMyStatisticsBinding? = null
    /**
     * Throws NullPointerException if read outside the view's lifetime.
     */
    val binding get() = _binding!!

    /**
     * viewModels() scopes this to the fragment, so it survives configuration changes while the
     * view and binding are rebuilt.
     */
    val viewModel: MyStaticsFragmentViewModel by viewModels()

    // The first day of the week the bar chart shows; the arrows move it by seven days.
    val mainCalendar: Calendar = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
    }

    // The theme colour; each pie slice and its row in the list is a shade of it.
    val pieColors: Int by lazy { MaterialColors.getColor(requireView(), androidx.appcompat.R.attr.colorPrimary) }

    /**
     * Lazy because requireContext() throws before attach, so the first use must come after the
     * fragment is attached.
     */
    val themeHelper by lazy { ProfileImageReader(requireContext()) }
    /**
     * A folder under the app's private files directory; creating the File names the path but makes
     * nothing on disk.
     */
    val imageDir by lazy { File(requireContext().filesDir, "image") }

    // Sign-in (the card while signed out), photo permission -> picker -> cropper.
    val launcher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled or failed sign-in, meaning any non-OK result, is ignored, and the
                // result Intent passed on may be null.
                lifecycleScope.launch { runSignInResultCoroutine(viewModel, result.data) }
            }
        }
    /**
     * The picker delivers a null Uri when the user backs out, and the handler receives that null
     * as well.
     */
    val galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), PhotoPickerResultHandler(this))
    val cropImage: ActivityResultLauncher<CropImageContractOptions> =
        registerForActivityResult(CropImageContract(), CropImageResultHandler(this))
    private val photoPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), MultiActionHandler(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyStatisticsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.userImage.setOnClickListener {
            // Android 13 (API 33) split media access, so this asks for READ_MEDIA_IMAGES there and
            // READ_EXTERNAL_STORAGE on older versions.
            photoPermission.launch(
                if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
                else Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        binding.userInfoContainer.setOnClickListener(ViewClickHandler(this, 5))
        binding.upgradeToProContainer.setOnClickListener(FragmentButtonClickListener(this, 6))
        binding.firstBarChartPreviousButton.setOnClickListener(NavigationClickListener(this, 3))
        binding.firstBarChartNextButton.setOnClickListener(TaskAndStatsClickListener(this, 4))
        // The current week has no later week to go to.
        binding.firstBarChartNextButton.visibility = View.GONE

        binding.firstPieChartSpinner.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(R.array.statistics_period_array)
        )
        // Preselecting position 1 means the listener's first selection callback is for the second
        // period, not the first.
        binding.firstPieChartSpinner.setSelection(1)
        // The listener gets this fragment, a fresh Calendar, an empty mutable holder for a Date,
        // and 0.
        binding.firstPieChartSpinner.onItemSelectedListener =
            SpinnerDateSelectionListener(this, Calendar.getInstance(), Ref.ObjectRef<Date?>(), 0)

        // The chart and the range text both read mainCalendar, so they stay in step as long as it
        // is changed before both calls.
        drawFirstBarChart(mainCalendar.time)
        updateWeekRangeText()

        // Separate launches let each collector suspend without holding up the others, and all of
        // them are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { onViewCreatedCoroutine() }
        viewLifecycleOwner.lifecycleScope.launch { StatsTextCollector(this@MyStatisticsFragment).collect() }
        viewLifecycleOwner.lifecycleScope.launch { StatsImageCollector(this@MyStatisticsFragment).collect() }
        viewLifecycleOwner.lifecycleScope.launch { AdCollector(this@MyStatisticsFragment).collect() }
        viewLifecycleOwner.lifecycleScope.launch {
            // The adapter is set only after collect returns, so if that collection never
            // completes, the next-seven-days list stays empty.
            TaskCountCollector(this@MyStatisticsFragment).collect()
            binding.next7DaysRecycler.adapter = NextSevenDaysAdapter(viewModel.tasksOfNextSevenDays())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy can be garbage collected while the
        // fragment instance itself lives on.
        _binding = null
    }

    /** Draws the week that starts at date's day: one bar a day, the tasks completed that day. */
    fun drawFirstBarChart(date: Date) {
        // Runs in the view's scope because completedTasksPerDay suspends; the chart is touched
        // only after it returns.
        viewLifecycleOwner.lifecycleScope.launch {
            // The number of bars and labels follows the size of this list, not a fixed seven.
            val counts = viewModel.completedTasksPerDay(date)
            val dayNames = SimpleDateFormat("EEE", Locale.getDefault())
            val day = Calendar.getInstance().apply { time = date }
            // also formats first and then advances, so label i is date plus i days. For example,
            // starting on a Sunday, index 0 reads Sun and index 6 reads Sat in an English locale.
            val labels = counts.indices.map { dayNames.format(day.time).also { day.add(Calendar.DATE, 1) } }
            // The bars sit at x positions 0 to n-1, which are the indices IndexAxisValueFormatter
            // maps back to the labels.
            val dataSet = BarDataSet(counts.mapIndexed { index, count -> BarEntry(index.toFloat(), count.toFloat()) }, "")
            dataSet.setColor(pieColors)
            binding.firstBarChart.xAxis.valueFormatter = IndexAxisValueFormatter(labels)
            binding.firstBarChart.data = BarData(dataSet)
        }
    }

    /** "05 May - 11 May": the week the bar chart shows. */
    fun updateWeekRangeText() {
        val format = SimpleDateFormat("dd MMM", Locale.getDefault())
        // A separate Calendar, so adding six days leaves mainCalendar unchanged. The range is
        // inclusive: a week starting 05 May ends on 11 May.
        val lastDay = Calendar.getInstance().apply {
            time = mainCalendar.time
            add(Calendar.DATE, 6)
        }
        binding.tvFirstBarChartWeekInfo.text = "${format.format(mainCalendar.time)} - ${format.format(lastDay.time)}"
    }

    /** The pie chart's slices: the open tasks per category from date on (chart 0, the one pie chart). */
    suspend fun buildPieChartItems(chart: Int, date: Date): ArrayList<PieChartPendingTaskItem> =
        viewModel.pendingTasksPerCategory(date)

    /**
     * Only the count becomes the slice value, and the slices get no label.
     */
    fun toPieEntries(list: List<PieChartPendingTaskItem>): List<PieEntry> =
        list.map { PieEntry(it.pendingTaskNumber.toFloat()) }

    /** Shows the slices in the pie chart and, with the same shades of color, the categories in the list below it. */
    fun setupPieChart(entries: List<PieEntry>, color: Int, list: ArrayList<PieChartPendingTaskItem>) {
        val dataSet = PieDataSet(entries, "")
        // Colours follow list order, so slice i is drawn with item i's colorManipulatorFactor
        // applied to the base colour.
        dataSet.setColors(list.map { shade(color, it.colorManipulatorFactor) })
        binding.firstPieChart.data = PieData(dataSet)
        // The adapter receives the unshaded base colour and the list, not the computed shades.
        binding.firstPieChartRecycler.adapter = PieChartCategoryAdapter(color, list)
    }

    // The colour with each channel scaled by factor (capped at 255), as PieChartCategoryAdapter shades its rows.
    private fun shade(color: Int, factor: Float) = Color.argb(
        Color.alpha(color),
        (Color.red(color) * factor).roundToInt().coerceAtMost(255),
        (Color.green(color) * factor).roundToInt().coerceAtMost(255),
        (Color.blue(color) * factor).roundToInt().coerceAtMost(255)
    )

    /** Reads the picked photo; compressBitmap scales it down for storage. */
    class ProfileImageReader(private val context: Context) {
        // Returns null when uri is null, when the resolver gives no stream, or when BitmapFactory
        // cannot decode the data; use closes the stream in every case.
        fun decodeBitmap(uri: Uri?): Bitmap? =
            uri?.let { context.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }

        fun compressBitmap(bitmap: Bitmap): Bitmap = BitmapResizer.compressBitmap(bitmap)
    }
}
