/*
 * Runs the app from its main activity to the theme gallery under Robolectric, at a fixed 360 by
 * 1000 dp screen. It checks the gallery's grouped grid, applying a free theme through the
 * rewarded-ad dialog, the retry after a failed ad, and the premium path for locked themes. Each
 * test starts with FreshInstall.begin and then opens the gallery through the settings tab. The
 * grid, the detail screen and the confirmation dialog are all found as child fragments of the
 * gallery's nav host. An intent returned by Start.settle is turned into a running activity with
 * Start.launch. Every tap is followed by a settle before the next lookup, because the screens only
 * appear once the looper has run.
 */
package com.sollatra.todolist.ui.themes

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ui.clicks.CategoryTitleViewHolder
import app.ui.clicks.PureColorViewHolder
import app.ui.clicks.TextureViewHolder
import com.sollatra.todolist.Fragments.ThemeSelectionMainFragment
import com.sollatra.todolist.R
import com.sollatra.todolist.Start
import com.sollatra.todolist.ToDoList
import com.sollatra.todolist.premium.ui.PremiumActivity
import com.sollatra.todolist.ui.main.MainActivity
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import com.sollatra.todolist.ui.themes.ThemeSelectionDetailFragment.ThemeSelectionDetailFragment
import com.sollatra.todolist.ui.themes.themeDialog.SetThemeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import support.FreshInstall

/** The theme gallery from the start (settings tab, theme row): free themes apply after the rewarded ad, locked ones ask for premium. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class FromStartThemesTest {
    /**
     * The application object lives for the whole JVM and is shared by every test, which is why
     * each test begins from FreshInstall.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** A fresh install of a free user: the process-wide stores keep nothing from an earlier test. */
    @Before
    fun freshInstall() = FreshInstall.begin(app)

    /** Settings tab, then its theme row; returns the gallery it starts. */
    private fun openGallery(): ThemeSelectionActivity {
        val main = Start.launch(Intent(app, MainActivity::class.java)) as MainActivity
        Start.settle(main, 1000)
        main.binding.bottomNavigationView.selectedItemId = R.id.settingsFragment
        Start.settle(main, 300)
        val host = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        // last() takes the settings fragment added most recently to the host.
        host.childFragmentManager.fragments.filterIsInstance<SettingsFragment>().last().binding!!.themeContainer.performClick()
        // The theme row starts the gallery as a separate activity. Its intent is launched and
        // settled before anything in it is looked up.
        return (Start.launch(Start.settle(main, 300)!!) as ThemeSelectionActivity).also { Start.settle(it, 500) }
    }

    private fun host(gallery: ThemeSelectionActivity) =
        gallery.supportFragmentManager.findFragmentById(R.id.theme_fragments) as NavHostFragment

    private fun grid(gallery: ThemeSelectionActivity) = host(gallery).childFragmentManager.fragments
        .filterIsInstance<ThemeSelectionMainFragment>().single()._binding!!.themeSelectionRecycler

    private fun holder(recycler: RecyclerView, position: Int, gallery: ThemeSelectionActivity): RecyclerView.ViewHolder {
        // The recycler has to scroll first. It only has holders for positions it has laid out, so
        // without the scroll the !! could fail for a far position.
        recycler.scrollToPosition(position)
        Start.settle(gallery, 200)
        return recycler.findViewHolderForAdapterPosition(position)!!
    }

    /** Taps the pure colour theme 4 in the gallery and then the apply button of its detail screen. */
    private fun applyPureColourFour(gallery: ThemeSelectionActivity) {
        (holder(grid(gallery), 4, gallery) as PureColorViewHolder).binding.pureColorCard.performClick()
        Start.settle(gallery, 500)
        val detail = host(gallery).childFragmentManager.fragments.filterIsInstance<ThemeSelectionDetailFragment>().single()
        // This confirms that the detail screen opened on the tapped theme before its apply button
        // is pressed.
        assertEquals(4, detail.viewModel.selectedThemeFlow.value!!.id)
        detail.binding.themeApplyButton.performClick()
        Start.settle(gallery, 500)
    }

    private fun dialog(gallery: ThemeSelectionActivity) =
        host(gallery).childFragmentManager.fragments.filterIsInstance<SetThemeDialog>().single().binding!!

    @Test
    fun galleryGroupsThemesByTypeAndAFreeThemeAppliesAfterTheRewardedAdAndTheAppRestartsInIt() {
        val gallery = openGallery()
        val grid = grid(gallery)
        // The headings, in order, before the pure colours, the textures and the sceneries; only the locked groups are marked.
        val headings = listOf(0, 10, 14).map { (holder(grid, it, gallery) as CategoryTitleViewHolder).binding }
        assertEquals(
            listOf(R.string.theme_type_pure_color, R.string.theme_type_texture, R.string.theme_type_scenery).map { app.getString(it) },
            headings.map { it.categoryTitle.text.toString() }
        )
        // The premium mark shows only on the texture and scenery headings.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), headings.map { it.premiumIcon.visibility })

        applyPureColourFour(gallery)
        val confirm = dialog(gallery)
        assertEquals(app.getString(R.string.apply_this_theme), confirm.goToPremiumDialogText.text.toString())
        // Watching the ad applies the theme: the gallery finishes, the main activity is restarted,
        // and the app reports theme 4.
        confirm.watchAd.performClick()
        val restart = Start.settle(gallery, 500)!!
        assertTrue(gallery.isFinishing)
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertEquals(4, (app as ToDoList).getSelectedTheme())
        val main = Start.launch(restart)
        // getThemeResId is read by reflection; the restarted main activity maps theme 4 to
        // Fourth_Theme.
        assertEquals(R.style.Fourth_Theme, ReflectionHelpers.callInstanceMethod<Int>(main, "getThemeResId"))
    }

    @Test
    fun aFailedAdShowLoadsTheNextAdSoWatchingAgainAppliesTheTheme() {
        val gallery = openGallery()
        applyPureColourFour(gallery)
        // The loaded ad is spent without a callback, so the next show of it fails.
        gallery.rewardedAd!!.show(gallery, null)
        Start.settle(gallery, 100)
        // This tap meets the failed show, so the theme stays at 1, the one a fresh install
        // reports.
        dialog(gallery).watchAd.performClick()
        Start.settle(gallery, 500)
        assertEquals(1, (app as ToDoList).getSelectedTheme())

        // The second tap uses the ad that was loaded after the failure, and this time the theme
        // applies.
        dialog(gallery).watchAd.performClick()
        Start.settle(gallery, 500)
        assertTrue(gallery.isFinishing)
        assertEquals(4, (app as ToDoList).getSelectedTheme())
    }

    @Test
    fun aLockedThemeAsksForPremiumAndNothingChangesForAFreeUserWhoDoesNotWatch() {
        val gallery = openGallery()
        val grid = grid(gallery)
        (holder(grid, 12, gallery) as TextureViewHolder).binding.themeSelItemCard.performClick()
        assertEquals(PremiumActivity::class.java.name, Start.settle(gallery, 300)!!.component!!.className)

        // A free theme's confirmation closed without watching the ad.
        applyPureColourFour(gallery)
        dialog(gallery).closeIcon.performClick()
        Start.settle(gallery, 300)
        // Closing the dialog leaves the detail screen current and keeps theme 1.
        assertEquals(R.id.themeSelectionDetailFragment, host(gallery).navController.currentDestination!!.id)
        assertEquals(1, (app as ToDoList).getSelectedTheme())
    }
}
