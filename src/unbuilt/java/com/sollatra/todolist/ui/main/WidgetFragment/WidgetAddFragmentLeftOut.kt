// Left out of WidgetAddFragment.onViewCreated: this add button sent the widget picker only below API 26 (nothing on newer devices); the button runs app.ui.adapters.ViewClickListener(10) instead, which pins the widget on API 26+.
        // Nothing happens on API 26 and above: the picker intent is only sent on older versions.
        binding!!.addWidgetButton.setOnClickListener { v ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Show the system's widget picker
                val intent = Intent(
                    AppWidgetManager.ACTION_APPWIDGET_PICK
                )


                // ActivityNotFoundException is caught and ignored, so on a device without a picker
                // the tap gives no feedback.
                try {
                    // The intent carries only the pick action; appWidgetId serves solely as the
                    // request code below.
                    var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID

                    // The request code passed here is INVALID_APPWIDGET_ID, and this fragment has
                    // no result handler for it.
                    startActivityForResult(intent, appWidgetId)
                    // Leaves the listener right after the picker has been launched.
                    return@setOnClickListener
                } catch (e: ActivityNotFoundException) {
                    // No widget picker available
                }
            }
        }
