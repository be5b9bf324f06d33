package com.sollatra.todolist.ui.videoView

import app.helpers.AnalyticsHelper
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import c2.b_2
import com.sollatra.todolist.databinding.ActivityVideoViewBinding
import app.ui.listeners.SettingsClickListenerK
import app.alarm2.ThemeStyleResolver
import y9.e0_2
import y9.p_2
import y9.s0_2

class VideoViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVideoViewBinding

    // The player builder may only be used once, so it is marked as built before the player is created.
    private val playerLazy: Lazy<p_2> = lazy {
        val builder = p_2.b_2(this)
        b_2.j(!builder.t)
        builder.t = true
        e0_2(builder)
    }
    /**
     * Read lazily because the intent is only available once the activity exists.
     */
    private val uriStringLazy: Lazy<String?> = lazy {
        intent.getStringExtra("theUri")
    }

    // Media item for the URI passed in the intent.
    private val mediaItemLazy: Lazy<s0_2> = lazy {
        val uri: Uri? = uriStringLazy.value?.toUri()
        val builder = s0_2.a_2()
        // The extra "theUri" must be present; a missing extra makes this throw when the media item
        // is first read.
        builder.b = uri!!
        builder.a()
    }

    private val analyticsLazy: Lazy<AnalyticsHelper> = lazy {
        AnalyticsHelper(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(ThemeStyleResolver(this, 1).resolveThemeStyle())
        this.binding = ActivityVideoViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        analyticsLazy.value.logEvent(null, "VideoViewActivityShowed")

        val backButton = binding.toolbar
        backButton.setNavigationOnClickListener(SettingsClickListenerK(this, 10))


        binding.videoView.setPlayer(getPlayer())
        // The player gets its media item before preparing, then starts playing once ready.
        getPlayer().v(mediaItemLazy.value)
        getPlayer().b()
        getPlayer().t(true)
    }

    fun getPlayer(): p_2 = playerLazy.value

    override fun onStop() {
        super.onStop()
        // The player is released on every stop, so returning to this screen reuses a released
        // instance.
        getPlayer().release()
    }

    companion object {
        internal const val NO_ID = 0
    }
}
