/*
 * Lets the user pick a pure-colour theme while a home-screen widget is being configured. onCreate
 * takes the starting position from the repository, marks that theme selected and applies its
 * colours and backgrounds through updateSelectedTheme. It also hides the premium area for premium
 * users. Tapping a theme moves the isSelected flag, redraws both rows and re-applies the look.
 * Non-premium users who tap a theme whose id is in THEME_IDS_PROVIDER are sent to PremiumActivity
 * instead. selectedPosition is 1-based, while theme list indices are 0-based.
 */
package com.sollatra.todolist.widget

import app.ui.adapters.ThemeSelectionAdapter
import app.helpers.AnalyticsHelper
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import base.BaseActivity
import app.premium.ui.ViewClickListener
import com.sollatra.todolist.databinding.ActivityWidget2ConfigBinding
import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.premium.ui.PremiumActivity
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.notification.jobs.NavigationClickListener
import app.theme2.ThemeClickListener

/**
 * Configuration screen for the widget.
 */
class Widget2ConfigActivity : BaseActivity() {

    /**
     * Stays invalid if the intent carries no widget id, which makes onCreate finish the screen.
     */
    var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    private lateinit var binding: ActivityWidget2ConfigBinding
    val viewModel: Widget2ConfigViewModel by viewModels()
    /**
     * The stored premium status, read once; later changes to it are not seen by this screen.
     */
    val isPremiumLazy = lazy {
        // Blocks the calling thread until the first premium value is emitted; the first read
        // happens in onCreate.
        runBlocking { viewModel.settingsStore.getPremiumStatus().first() }
    }
    private val isPremium: Boolean by isPremiumLazy
    val analyticsLazy = lazy {
        AnalyticsHelper(this)
    }
    private val analyticsHelper: AnalyticsHelper by analyticsLazy
    private val pureColorThemes: List<Theme> by lazy { PURE_COLOR_THEMES_PROVIDER() }

    /**
     * A position of 1 means getThemes()[0]; each list index i maps to position i + 1.
     */
    var selectedPosition = 1

    fun getBinding() = binding

    fun getThemes() = pureColorThemes

    fun updateSelectedTheme() {
        val colorInt = getThemes()[selectedPosition - 1].primaryColor
        getBinding().themeButton.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, colorInt))
        getBinding().premiumButton.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, getThemes()[selectedPosition - 1].primaryColor))
        // The background helpers take the 1-based position directly, unlike the list lookups
        // above.
        val drawableId = WidgetThemeBackgrounds.container(selectedPosition)
        val drawable = getDrawable(drawableId)
        getBinding().subContainer.background =
            drawable
        val toolBarDrawable =
            getDrawable(WidgetThemeBackgrounds.topBar(selectedPosition))
        getBinding().widgetTopBarContainer.background = toolBarDrawable
    }

    private val premiumThemeIds by lazy { THEME_IDS_PROVIDER() }

    private val themeAdapter by lazy {
        val themes = getThemes()
        ThemeSelectionAdapter(
            this,
            themes
        )
    }

    public override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)

        // Set the layout for this activity.
        binding = ActivityWidget2ConfigBinding.inflate(layoutInflater)
        setContentView(getBinding().root)
        // The first value emitted by getTaskCountLive is used as the 1-based position, so a value
        // below 1 or above the theme count makes the indexing below go out of range.
        val theme = runBlocking { viewModel.toDoListRepository.getTaskCountLive().first() }
        selectedPosition = theme
        // Clearing every flag first leaves exactly one theme selected, which the listener's first
        // { } lookup relies on.
        getThemes().forEach { it.isSelected = false }
        getThemes()[selectedPosition - 1].isSelected = true

        updateSelectedTheme()

        getBinding().topToolbar.backButton?.setOnClickListener(
           NavigationClickListener(this, 7)
        )

        getBinding().premiumButton.setOnClickListener(ViewClickListener(this, 11))
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. Non-premium users get AdjustHeightTask posted
        // instead, so it runs on the UI thread after the current layout pass.
        if (isPremium) {
            getBinding().subContainer.layoutParams.height = -2
            getBinding().premiumContainer.visibility = View.GONE
        } else getBinding().subContainer.post(AdjustHeightTask(this, 2))

        getBinding().themeRecyclerView.adapter = themeAdapter
        themeAdapter.mListener = object : ThemeSelectionAdapter.ThemeSelectionListener {
            override fun onThemeSelected(position: Int, bitmapList: List<Theme>) {
                if (!isPremium)
                    // The premium gate checks the theme id, not its position; returning early
                    // leaves the current selection untouched.
                    if (premiumThemeIds.contains(getThemes()[position].id)) {
                        startActivity(Intent(this@Widget2ConfigActivity, PremiumActivity::class.java))
                        return
                    }
                val themes = getThemes()
                // Throws if no theme is flagged, which onCreate's setup prevents.
                val first = themes.first { it.isSelected }
                val selectedItem = themes.indexOf(first)
                getThemes()[selectedItem].isSelected = false
                getThemes()[position].isSelected = true
                // Both the new and old rows are refreshed so each redraws its flag; tapping the
                // already selected row refreshes it twice.
                themeAdapter.notifyItemChanged(position)
                themeAdapter.notifyItemChanged(selectedItem)
                // Converts the adapter's 0-based position back to the 1-based form.
                selectedPosition = position + 1
                updateSelectedTheme()
            }

        }

        // Find the widget id from the intent.
        intent.extras?.let {
            appWidgetId = it.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
            )
        }

        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // Presetting a cancelled result with the id means that leaving without another setResult
        // reports the configuration as cancelled.
        setResult(RESULT_CANCELED, resultValue)

        // finish does not stop onCreate, so the listener below is still attached.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) finish()

        getBinding().themeButton.setOnClickListener(ThemeClickListener(this,8))
    }
}
