// Left out of CalendarSyncFragment: the inline row/switch handlers, ad view and activity-result launcher call members nothing has (showInterstitialFeatureAd, checkCalendarPermissionAndSync, FrameLayout.setNativeAd, a suspend setSyncStatus outside a coroutine); the screen runs the pulled-out calendarsync classes instead (CalendarSyncSwitchListener, CalendarSyncCallback, NativeAdViewCoroutine).
        binding.syncStatus.setOnClickListener {
            // The ad call runs first on every tap, whatever state the switch is in.
            viewModel.adRepository.showInterstitialFeatureAd()
            // Reads the switch state after the click; a null switch matches neither branch and
            // changes nothing.
            if (binding.syncStatus.settingsSwitch?.isChecked == false) {
                // Turning sync off needs no permission check, so the stored status is cleared at
                // once.
                viewModel.preferences.setSyncStatus(false)
                binding.syncStatus.settingsSwitch?.isChecked = false
            } else if (binding.syncStatus.settingsSwitch?.isChecked == true) {
                // check if we have permission
                val permissionResult =
                    checkCalendarPermissionAndSync() // returns true if we have read/write permission
                // Keeps the stored status and the switch in agreement: both true only when
                // permission is held.
                if (permissionResult) {
                    viewModel.preferences.setSyncStatus(true)
                    binding.syncStatus.settingsSwitch?.isChecked = true
                } else {
                    binding.syncStatus.settingsSwitch?.isChecked = false
                    viewModel.preferences.setSyncStatus(false)
                }
            }
        }

        // Setting isChecked inside this listener can fire it again; that is harmless because each
        // pass writes the same value.
        binding.syncStatus.settingsSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Every switch-on runs the permission check again; its result decides both the
                // stored flag and what the switch shows.
                val result = checkCalendarPermissionAndSync()
                if (result) {
                    viewModel.preferences.setSyncStatus(true)
                    buttonView.isChecked = true
                } else {
                    // Unchecking here fires this listener again because the value changed; that
                    // second pass takes the else branch, so setSyncStatus(false) runs twice for
                    // one refused tap.
                    buttonView.isChecked = false
                    viewModel.preferences.setSyncStatus(false)
                }
            } else {
                buttonView.isChecked = false
                viewModel.preferences.setSyncStatus(false)
            }
        }


        /**
         * Collection runs until lifecycleScope is cancelled, and every non-null emission binds the
         * ad view again.
         */
        lifecycleScope.launch {
            // A null ad leaves the ad view as it is; it is only shown once a native ad arrives.
            viewModel.adState.collect { ad ->
                ad?.let { nativeAd ->
                    binding.adView.setVisible()
                    // A later non-null ad replaces the earlier one in the same view.
                    binding.adView.setNativeAd(nativeAd)
                }
            }
        }
        // Must be registered in onCreate, before the fragment is started, or registration throws.
        activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
                if (result!!.resultCode == Activity.RESULT_OK) {
                    // If the switch was off, checking it fires the checked-change listener, which
                    // runs the permission check and writes the stored status once more.
                    viewModel.preferences.setSyncStatus(statusValue = true)
                    // Uses binding, which throws if the result arrives after the view was
                    // destroyed.
                    binding.syncStatus.settingsSwitch?.isChecked = true
                } else {
                    // Any other result only unchecks the switch and leaves the stored status
                    // alone, unless the switch was on, in which case the checked-change listener
                    // then stores false.
                    binding.syncStatus.settingsSwitch?.isChecked = false
                }
            }
