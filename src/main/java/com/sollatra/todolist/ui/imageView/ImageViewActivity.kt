/*
 * Shows one image full screen. onCreate applies the resolved theme, inflates the layout, logs a
 * screen event and wires the toolbar's navigation button. Glide then loads the string from the
 * "theUri" extra into photoView, showing the picker icon until the load finishes.
 */
package com.sollatra.todolist.ui.imageView

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.ActivityImageViewBinding
import app.helpers.AnalyticsHelper
import app.ui.listeners.TaskActionClickListener
import app.alarm2.ThemeStyleResolver

class ImageViewActivity: AppCompatActivity() {

    private lateinit var binding: ActivityImageViewBinding
    /**
     * Read lazily, on first use inside onCreate, when the intent is available.
     */
    private val imageUri by lazy {
        intent.getStringExtra("theUri")
    }
    private val analyticsLogger by lazy {
        AnalyticsHelper(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before the layout is inflated so the inflated views use it.
        setTheme(ThemeStyleResolver(this, 1).resolveThemeStyle())
        binding = ActivityImageViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        analyticsLogger.logEvent(null, "ImageViewActivityShowed")
        binding.apply {
            toolbar.setNavigationOnClickListener (TaskActionClickListener(this@ImageViewActivity, 2))
            Glide.with(this@ImageViewActivity)
                .load(imageUri)
                .placeholder(R.drawable.ic_picker_photo_icon)
                .into(photoView)
        }
    }
}
