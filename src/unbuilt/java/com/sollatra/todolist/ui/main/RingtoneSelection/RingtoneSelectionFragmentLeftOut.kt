// Left out of RingtoneSelectionFragment.onViewCreated: a premium check on a member no view model has (getPremium().isNone), with an empty body; the screen's own premium/ad collector (RingtoneViewCreatedLambda) is launched there instead.
        lifecycleScope.launch {
            // The premium check has an empty body, so its result changes nothing on this screen.
            if (viewModel.getPremium().isNone) {
            }
        }
