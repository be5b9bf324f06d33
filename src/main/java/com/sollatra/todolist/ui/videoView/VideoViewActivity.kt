/*
 * Plays the video whose URI string arrives in the "theUri" intent extra, in a themed screen with a
 * toolbar back button. The player, media item and analytics helper are each built lazily on first
 * use. onCreate applies the theme before inflating, logs a show event, attaches the player to the
 * view, sets the media item, prepares it and starts playback. onDestroy releases the player, and
 * getPlayer always returns the one lazily built instance.
 */
package com.sollatra.todolist.ui.videoView

import app.helpers.AnalyticsHelper
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import com.sollatra.todolist.databinding.ActivityVideoViewBinding
import app.ui.listeners.SettingsClickListenerK
import app.alarm2.ThemeStyleResolver
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

class VideoViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVideoViewBinding

    // The player builder may only be used once.
    private val playerLazy: Lazy<ExoPlayer> = lazy {
        val builder = ExoPlayer.Builder(this)
        builder.build()
    }
    private val uriStringLazy: Lazy<String?> = lazy {
        intent.getStringExtra("theUri")
    }

    // Media item for the URI passed in the intent.
    private val mediaItemLazy: Lazy<MediaItem> = lazy {
        // If the intent has no "theUri" extra, uri is null and the !! below throws when onCreate
        // first reads this item.
        val uri: Uri? = uriStringLazy.value?.toUri()
        val builder = MediaItem.Builder()
        builder.setUri(uri!!)
        builder.build()
    }

    private val analyticsLazy: Lazy<AnalyticsHelper> = lazy {
        AnalyticsHelper(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before the layout is inflated so that the inflated views pick up its
        // attributes.
        setTheme(ThemeStyleResolver(this, 1).resolveThemeStyle())
        this.binding = ActivityVideoViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        analyticsLazy.value.logEvent(null, "VideoViewActivityShowed")

        val backButton = binding.toolbar
        backButton.setNavigationOnClickListener(SettingsClickListenerK(this, 10))


        binding.videoView.setPlayer(getPlayer())
        getPlayer().setMediaItem(mediaItemLazy.value)
        getPlayer().prepare()
        // Playback begins on its own once preparation finishes, with no further call needed.
        getPlayer().setPlayWhenReady(true)
    }

    /**
     * The first call builds the player; every later call returns that same instance.
     */
    fun getPlayer(): ExoPlayer = playerLazy.value

    override fun onDestroy() {
        super.onDestroy()
        // The player is released when the screen goes away, so returning to it after a stop
        // still plays.
        getPlayer().release()
    }

    companion object {
        internal const val NO_ID = 0
    }
}
