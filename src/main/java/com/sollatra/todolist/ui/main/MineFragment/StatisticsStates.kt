package com.sollatra.todolist.ui.main.MineFragment

import android.net.Uri
import com.google.android.gms.ads.nativead.NativeAd

// What each state of MyStaticsFragmentViewModel holds.
/** The signed-in account (its e-mail); null while signed out. */
typealias DailyStats = String
/** The account's photo. */
typealias WeeklyStats = Uri
/** The user name shown on the card. */
typealias MonthlyStats = String
/** Whether the user is premium. */
typealias YearlyStats = Boolean
/** The native ad shown to a free user. */
typealias TotalStats = NativeAd
