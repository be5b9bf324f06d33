/*
 * Top-level lambda that creates a new AppOpenAdLoader each time it is called.
 */
package app.ui.adapters

import ads.appopen.AppOpenAdLoader

val AppOpenAdLoader__ = { AppOpenAdLoader() }
