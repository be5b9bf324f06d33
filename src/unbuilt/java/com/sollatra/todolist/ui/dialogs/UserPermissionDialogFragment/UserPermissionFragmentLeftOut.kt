// Left out of UserPermissionFragment.onViewCreated: registering the permission launcher there throws (the fragment is already created); it is registered where the property is declared.
        permissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
            ){
            }
// Left out of UserPermissionFragment.onViewCreated: the allow button's inline handler (a debug toast for ScheduleExact, no count of the requests, the dialog stays open); the button runs app.ui.clicks.FragmentClickListener(2) instead.
        binding!!.setPermissionButton.setOnClickListener {
            // No else branch: an unknown permission type makes the button do nothing.
            when (args.permissionType) {
                "postNotifications" -> {
                    // POST_NOTIFICATIONS only exists as a runtime permission from API 33; on older
                    // releases the launcher reports the platform's result without prompting.
                    permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
                }

                "canDrawOverlays" -> {
                    // Overlay drawing has no runtime prompt, so this branch goes to a settings
                    // screen instead of using permissionLauncher.
                    startOverlaySettingsActivity(this)
                }

                "ScheduleExact" -> {
                    // Only a short toast appears. No permission is requested and nothing is
                    // stored, and the dialog stays open, so each tap just repeats the toast.
                    Toast.makeText(
                        requireContext(),
                        "Android 13 Exact alarm boolean",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                "ignoringBatteryOptimizations" -> {
                    // Battery-optimization exemption is also a settings toggle rather than a
                    // runtime permission, so this fragment is handed to a helper instead of to the
                    // launcher.
                    startBatteryOptimizationSettings(this)
                }
            }
        }
