/*
 * Applies a theme before any views exist, then shows a premium screen whose first page depends on
 * how the activity was opened. On Android 12 and later, onCreate applies the resolved style as a
 * dynamic-color overlay when the device supports it; otherwise it sets that style directly. It
 * then calls super, inflates the layout, logs an opening event and starts the navigation graph.
 * The lazy navigation properties must be read only after setContentView, because the
 * NavHostFragment is found in the inflated layout.
 */
package com.sollatra.todolist.premium.ui

import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.ActivityPremiumBinding
import com.google.firebase.analytics.FirebaseAnalytics
import compat.DynamicColorSupport
import java.util.Locale
import app.alarm2.ThemeStyleResolver
import theme.DynamicThemeConfig
import app.utils.resolveThemeAttribute

class PremiumActivity : BaseActivity() {

    companion object {
        const val defaultValue = 0
        private const val TAG = "FromOnBoarding"
    }

    /**
     * Read once, on first access; a missing extra yields false.
     */
    val fromOnBoarding by lazy { (intent.getBooleanExtra("fromOnBoarding", false)) }

    private val navInflater by lazy { (navController.navInflater) }
    private val navGraph by lazy { navInflater.inflate(R.navigation.premium_navgraph) }
    /**
     * navInflater and navGraph chain off this, so all three resolve on first use; before
     * setContentView, findFragmentById returns null and the !! throws.
     */
    private val navController by lazy {
        val navHost = supportFragmentManager.findFragmentById(R.id.navHostFragment)
        NavHostFragment.findNavController(navHost!!)
    }
        val analytics by lazy { (FirebaseAnalytics.getInstance(this@PremiumActivity)) }

     override fun onCreate(savedInstanceState: Bundle?) {
         // A zero result is treated below as having no style, so the attribute lookup supplies one
         // instead.
         val colors = ThemeStyleResolver(this, 1).resolveThemeStyle()

         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
             val attributesArray = DynamicThemeConfig.ATTRIBUTES
             // Supported outright, or by a known manufacturer or brand of the device
             val dynamicColorLinified = if (DynamicColorSupport.isDynamicColorLinified()) true else {
                 // Manufacturer is checked first and brand only as a fallback; no entry in either
                 // map means unsupported.
                 var condition = DynamicThemeConfig.MANUFACTURER_CONDITIONS[Build.MANUFACTURER.lowercase(Locale.getDefault())]
                 if (condition == null) {
                     condition = DynamicThemeConfig.BRAND_CONDITIONS[Build.BRAND.lowercase(Locale.getDefault())]
                 }
                 condition != null && condition.isSupported()
             }

             if (dynamicColorLinified) {
                 // Only fetch the dynamic theme if 'colors' is not already set.
                 val colorDynamicThemeResID = if (colors != 0) colors else {
                     // Takes the resource id of the first attribute in ATTRIBUTES from the current
                     // theme, or 0 if it is unset.
                     val a = obtainStyledAttributes(attributesArray)
                     a.getResourceId(0, 0).also { a.recycle() }
                 }

                 // Apply the dynamic theme to the activity
                 theme.applyStyle(colorDynamicThemeResID, true)

                 // Also apply the same style to the decor view's theme, if there is one
                 window?.peekDecorView()?.context?.theme?.applyStyle(colorDynamicThemeResID, true)

                 Log.d("Theme", "onCreate: Applied")
             } else {
                 setTheme(colors)
             }
         } else {
             // Below Android 12 the resolved theme is set directly
             setTheme(colors)
         }

         // The theme has to be in place before super.onCreate and inflation so the views pick it
         // up.
         super.onCreate(savedInstanceState)

        window.navigationBarColor = resolveThemeAttribute(R.attr.colorSurface, this)
        val binding = ActivityPremiumBinding.inflate(layoutInflater)
         val view = binding.root
         setContentView(view)


        Log.d(TAG, "fromOb : $fromOnBoarding")
        analytics.logEvent("premiumActivityOpened", null)
        // Onboarding opens valroVioFragment; every other entry opens premiumFragmentNew.
        var stopNavigation: Int = if (fromOnBoarding) R.id.valroVioFragment else R.id.premiumFragmentNew
        // The start destination is set on the graph before setGraph, which navigates to it right
        // away.
        navGraph.setStartDestination(stopNavigation)
        navController.setGraph(navGraph, null)
    }
}
