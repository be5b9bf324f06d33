package com.sollatra.todolist.ui.games

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.sollatra.todolist.databinding.ActivityGamesBinding
import dagger.hilt.android.AndroidEntryPoint
import games.BaseActivity
import androidx.core.view.WindowCompat

@AndroidEntryPoint
class GamesActivity : BaseActivity() {
    private val viewModel: GamesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView so the window flag applies before the content is laid out;
        // The window is passed with false.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val binding: ActivityGamesBinding = ActivityGamesBinding.inflate(layoutInflater)
        val view = binding.root
        // The binding is local, so views are reachable only through this method.
        setContentView(view)
        Log.d("GamesActivity", "Up games activity")
    }
}
