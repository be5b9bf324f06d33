/*
 * Hosts the app's main navigation. onCreate applies a theme and makes the window draw edge to
 * edge. It inflates the layout and ties the bottom navigation and back presses to the
 * NavController of the fragment container. It then reads launch extras and, by their flags, opens
 * the add-task graph, widget settings or task editing. The FAB goes through FabClickHandler to one
 * of two add-task screens chosen by the repository, and a tooltip balloon anchored to the FAB is
 * shown after a delay when the view model's flag allows it. Leaving by back sends update
 * broadcasts to both widget providers.
 */
package com.sollatra.todolist.ui.main

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.ActivityMainBinding
import com.sollatra.todolist.widget.WidgetProvider1
import com.sollatra.todolist.widget.WidgetProvider2
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonHighlightAnimation
import extensions.getAttr
import app.helpers.AnalyticsHelper
import app.helpers.ContextHolder
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import mainscreen.BaseMainActivity
import app.main.support.DestinationChangedListener as DestinationChangeListener
import app.main.support.WindowInsetsMarginListener as RootInsetsListener
import app.navigation.setStartDestination
import app.main.support.initBalloons
import app.service.helper.ForegroundServiceHelper
import app.alarm2.ThemeStyleResolver

class MainActivity : BaseMainActivity() {

    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController
    /**
     * These flags and the id are filled from the launching intent's extras in onCreate.
     * Bundle.getBoolean and getInt return false and 0 for absent keys, so a plain launch leaves
     * every flag off.
     */
    private var openAddNewTask = false
    private var openWidget1Settings = false
    private var openWidget2Settings = false
    private var openEditFragment = false
    /**
     * 0 means no task to edit; onCreate opens the edit screen only for a nonzero id.
     */
    private var editTaskId = 0

    private val analyticsLogger by lazy {
        AnalyticsHelper(context = this)
    }

    /**
     * Supplies the context that fabBalloon builds the balloon with.
     */
    private val balloonFactory by lazy {
        ContextHolder(appContext = this)
    }
    /**
     * Runs in lifecycleScope, so it is cancelled with the activity. Both branches reset the
     * add-task graph's start destination before navigating, so the same graph id opens either
     * taskAddDialogFragment or TaskAddOldFragment. The selected category from viewModel.count is
     * passed as "selected_category_id".
     */
    fun FabClickHandler() = lifecycleScope.launch {
        viewModel.onFabClicked()
        // A FAB tap closes the tooltip, since the balloon ignores clicks and outside touches.
        fabBalloon.dismiss()
        if (viewModel.toDoListRepository.shouldShowTaskAddDialog()) {
            setStartDestination(navController, intArrayOf(R.id.home_nav_graph, R.id.task_add_new_nav_graph), R.id.taskAddDialogFragment)
            navController.navigate(R.id.task_add_new_nav_graph, bundleOf("selected_category_id" to viewModel.count.value))
        } else {
            setStartDestination(navController, intArrayOf(R.id.home_nav_graph, R.id.task_add_new_nav_graph), R.id.TaskAddOldFragment)
            navController.navigate(R.id.task_add_new_nav_graph, bundleOf("selected_category_id" to viewModel.count.value))
        }
    }
    /**
     * Built on first access, which onCreate forces before the delayed show. Setting lifecycleOwner
     * lets the library tie the balloon to this activity's lifecycle.
     */
    val fabBalloon by lazy {
        // Converts dp to pixels with the system display metrics, rounded to the nearest int. For
        // example, 12 dp at density 2.0 gives 24 px.
        fun dp(value: Float) = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics
        ).roundToInt()

        val text = getString(R.string.balloon_fab_icon)
        val context = balloonFactory.context
        // The builder's fields are written directly, as its setters would
        val builder = Balloon.Builder(context)
        builder.widthRatio = 0.75f
        builder.height = dp(Int.MIN_VALUE.toFloat())
        builder.text = text
        builder.textColor = ContextCompat.getColor(context, R.color.black)
        builder.textSize = 15.0f
        builder.arrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR
        builder.arrowSize = dp(18f)
        builder.arrowPosition = 0.5f
        builder.paddingLeft = dp(12f)
        builder.paddingTop = dp(12f)
        builder.paddingRight = dp(12f)
        builder.paddingBottom = dp(12f)
        builder.paddingBottom = dp(30f)
        builder.paddingTop = dp(30f)
        builder.cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 20.0f, Resources.getSystem().displayMetrics
        )
        builder.backgroundColor = ContextCompat.getColor(context, R.color.yellow)
        builder.balloonAnimation = BalloonAnimation.ELASTIC
        builder.lifecycleOwner = this@MainActivity
        builder.balloonHighlightAnimation = BalloonHighlightAnimation.SHAKE
        builder.autoDismissDuration = 0L
        // With click and outside-touch dismissal off, the user cannot tap the balloon away; it is
        // closed in code, as FabClickHandler does.
        builder.dismissWhenClicked = false
        builder.dismissWhenTouchOutside = false
        builder.isFocusable = false
        builder.build()
    }

    val viewModel: MainActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the resolver throws a RuntimeException, setTheme still runs with this initial value.
        var themeStyle = 1
        try {
            themeStyle = ThemeStyleResolver(this, 1).resolveThemeStyle()
        } catch (e: RuntimeException) {
            // keeps the default style value
        }
        // The theme must be set before super.onCreate and setContentView for the inflated views to
        // pick it up.
        setTheme(themeStyle)
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars; the insets listener on the root view handles the
        // spacing instead.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        window.navigationBarColor = getAttr(
            R.attr.colorSurface,
            this
        )

        viewModel.setHasAlarmCalled()

        Log.d("Splash","Up main activity")
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root, RootInsetsListener(false)
        )

        // repeatOnLifecycle reruns this block each time the activity reaches STARTED and cancels
        // it below that state. The title check and service start therefore repeat on every return
        // to the foreground.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val showTitle = viewModel.checkUserHasTitle()
                if (showTitle) {
                    ForegroundServiceHelper.startForegroundServiceIfNeeded(this@MainActivity)
                }
            }
        }

        binding.apply {
            bottomNavigationView.background = null
            // Index 2 is the third menu item; disabling it stops it from being selected through
            // the bar.
            bottomNavigationView.menu.getItem(2).isEnabled = false
            // The cast throws if the container does not hold a NavHostFragment. navController must
            // be set here, before the intent handling below and any FAB tap use it.
            navController =
                (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
            // The screens close themselves with the activity's back press, which pops navigation.
            navController.setOnBackPressedDispatcher(onBackPressedDispatcher)
            bottomNavigationView.setupWithNavController(navController)
            navController.addOnDestinationChangedListener(DestinationChangeListener(this@MainActivity))
            // A failure while scheduling alarms is logged as an analytics event, so creation goes
            // on.
            try {
                    viewModel.setAllAlarms()
            } catch (e: Exception) {
                analyticsLogger.logEvent(bundleOf("place" to "mainActivity"), event = "CreatePendingIntentFailed")
            }

            // Reading the property builds the balloon now, on the main thread.
            val balloon = fabBalloon
            lifecycleScope.launch {
                // Waits 1300 ms and reads only the first value of showFabBalloon. The balloon is
                // marked read after being shown, so later launches skip it. If the activity is
                // destroyed during the delay, the coroutine is cancelled and nothing is shown.
                delay(1300)
                if (viewModel.showFabBalloon.first()) {
                    balloon.showAlignTop(fab)
                    viewModel.setShowFabBalloonAsRead()
                }
            }

            fab.setOnClickListener { FabClickHandler() }

            // With no extras, the flags keep their false and 0 defaults.
            intent.extras?.apply {
                openAddNewTask = getBoolean("openAddNewTask")
                openWidget1Settings = getBoolean("openWidget1Settings")
                openWidget2Settings = getBoolean("openWidget2Settings")
                openEditFragment = getBoolean("openEditFragment")
                editTaskId = getInt("editTaskId")
            }

            // The flags are checked independently, so several set together each navigate, in this
            // order.
            if (openAddNewTask) {
                setStartDestination(navController, intArrayOf(R.id.home_nav_graph, R.id.task_add_new_nav_graph), R.id.taskAddDialogFragment)
                navController.navigate(R.id.task_add_new_nav_graph)
            }
            // The action starts at mainFragment, so it is taken only when that is the current
            // destination. widgetId tells the settings screen which widget, 1 or 2, to configure.
            if (openWidget1Settings ) {
                val navCont = navController.currentDestination?.id
                if (navCont == R.id.mainFragment) {
                    navController.navigate(
                        R.id.action_mainFragment_to_widgetSettingsFragment, Bundle().apply {
                            putInt("widgetId", 1)
                        }
                    )
                }
            }

            if (openWidget2Settings ) {
                val navCont = navController.currentDestination?.id
                if (navCont == R.id.mainFragment) {
                    navController.navigate(
                        R.id.action_mainFragment_to_widgetSettingsFragment, Bundle().apply {
                            putInt("widgetId", 2)
                        }
                    )
                }
            }

            // Same start-destination switch as the FAB's second branch, with the task id passed to
            // the edit screen.
            if (openEditFragment && editTaskId != 0) {
                setStartDestination(navController, intArrayOf(R.id.home_nav_graph, R.id.task_add_new_nav_graph), R.id.TaskAddOldFragment)
                navController.navigate(R.id.task_add_new_nav_graph, Bundle().apply {
                    putInt("taskId", editTaskId)
                })
            }
        }
    }

    /**
     * Shows the FAB balloon unless its message was already shown (the main list asks for it).
     */
    fun showFabBalloon(balloon: Balloon) {
        // Launched in lifecycleScope, so the work stops when the activity is destroyed.
        lifecycleScope.launch { initBalloons(balloon) }
    }

    /**
     * For each provider, collects the ids of its placed widgets and sends an explicit
     * ACTION_APPWIDGET_UPDATE carrying them. With no widgets placed, the id array is empty.
     */
    fun sendWidgetUpdateBroadcasts() {
        val intent1 = Intent(this, WidgetProvider1::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            val ids = AppWidgetManager.getInstance(this@MainActivity)
                .getAppWidgetIds(ComponentName(this@MainActivity, WidgetProvider1::class.java))
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        }
        sendBroadcast(intent1)
        val intent2 = Intent(this, WidgetProvider2::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            val ids = AppWidgetManager.getInstance(this@MainActivity)
                .getAppWidgetIds(ComponentName(this@MainActivity, WidgetProvider2::class.java))
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        }
        sendBroadcast(intent2)
    }

    override fun onBackPressed() {
        // The broadcasts go out before super.onBackPressed, which may pop navigation or finish the
        // activity.
        sendWidgetUpdateBroadcasts()
        super.onBackPressed()
    }
}
