/*
 * A singleton of mutable globals with no locking, read and written from any screen. The one
 * boolean flag answers to seven names: each delegated property forwards to isStartHandled through
 * a property reference, so writing any of them writes the same field, which @JvmField shows to
 * Java as a plain static field.
 */
package app.state

import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.domain.models.ThemeType

/**
 * The app's process-wide state that screens share: whether the next start of the app is a return from another app
 * or screen it sent the user to, the counters of the add-task screen, and the theme catalogue.
 */
object AttachFileState {
    /**
     * False while the user is away in a screen the app opened itself (a picker, the system settings, another
     * activity of the app); the app-open ad skips the next start then, and sets it back.
     */
    @JvmField
    var isStartHandled = false

    // The same flag under the names the screens that send the user away clear it by.
    var overlayRequestPending: Boolean by this::isStartHandled
    var isOpen: Boolean by this::isStartHandled
    var isShowing: Boolean by this::isStartHandled
    var isAttached: Boolean by this::isStartHandled
    var idle: Boolean by this::isStartHandled
    var isSelecting: Boolean by this::isStartHandled

    /** Interstitial ads shown after saving a task, and tasks saved from the add-task dialog. */
    var mediaCount = 0
    /**
     * Both counters start at 0 on every process start, and nothing here resets or bounds them.
     */
    var tagsCreatedCount = 0

    /**
     * Every theme: ids 1-9 plain colours, 101-103 textures, 201-214 sceneries, each with its colour set (the same
     * catalogue the local data source serves).
     */
    @get:JvmName("themeCatalogue")
    val themes: List<Theme> = listOf(
        Theme(1, 1),
        Theme(2, 2),
        Theme(3, 3),
        Theme(4, 4),
        Theme(5, 5),
        Theme(6, 6),
        Theme(7, 7),
        Theme(8, 8),
        Theme(9, 9),

        Theme(101, 1, ThemeType.TEXTURE),
        Theme(102, 5, ThemeType.TEXTURE),
        Theme(103, 9, ThemeType.TEXTURE),

        Theme(201, 8, ThemeType.SCENERY),
        Theme(202, 6, ThemeType.SCENERY),
        Theme(203, 3, ThemeType.SCENERY),
        Theme(204, 8, ThemeType.SCENERY),
        Theme(205, 8, ThemeType.SCENERY),
        Theme(206, 4, ThemeType.SCENERY),
        Theme(207, 7, ThemeType.SCENERY),
        Theme(208, 1, ThemeType.SCENERY),
        Theme(209, 3, ThemeType.SCENERY),
        Theme(210, 5, ThemeType.SCENERY),
        Theme(211, 7, ThemeType.SCENERY),
        Theme(212, 1, ThemeType.SCENERY),
        Theme(213, 5, ThemeType.SCENERY),
        Theme(214, 9, ThemeType.SCENERY),
    )
    val allThemes get() = themes

    fun getThemes() = themes
}
