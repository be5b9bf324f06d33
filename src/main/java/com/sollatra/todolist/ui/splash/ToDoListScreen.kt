/*
 * Shows the system splash screen, then after half a second reads once whether notifications are on
 * and opens MainActivity if they are or OnBoardingActivity if not, finishing itself afterwards.
 * The keep-on-screen condition always returns true, so the splash only goes away when this
 * activity finishes.
 */
package com.sollatra.todolist.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import app.splash.BaseActivity
import com.sollatra.todolist.ui.main.MainActivity
import com.sollatra.todolist.ui.onBoarding.OnBoardingActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class ToDoListScreen : BaseActivity() {

    private val viewModel: ToDoListScreenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val splashScreen = installSplashScreen()
        // The splash stays visible until the next screen has been started
        splashScreen.setKeepOnScreenCondition { true }


        // Timer runs its task on a background thread after 500 ms, and the work is moved into
        // lifecycleScope, whose coroutines run on the main thread, so startActivity and finish are
        // called there.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                lifecycleScope.launch {

                    // first() suspends until the repository flow emits, takes that one value and
                    // stops collecting.
                    val notificationOn =
                        viewModel.toDoListRepository.isNotificationOn().first()

                    val intent = if (notificationOn) {
                        Intent(this@ToDoListScreen, MainActivity::class.java)
                    } else {
                        Intent(this@ToDoListScreen, OnBoardingActivity::class.java)
                    }

                    startActivity(intent)
                    // Finishing removes the splash from the back stack, so Back on the next screen
                    // does not return here.
                    finish()
                }
            }
        }, 500)


    }
}
