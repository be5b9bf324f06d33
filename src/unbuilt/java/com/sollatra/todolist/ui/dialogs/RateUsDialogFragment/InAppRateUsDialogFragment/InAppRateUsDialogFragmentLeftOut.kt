// Left out of InAppRateUsDialogFragment.onViewCreated: the action button ran the chosen action directly, without
// recording that the user rated; it now runs TaskActionClickListener(1) (records it, then RateUsViewCreatedObserver runs
// the action and closes the dialog). The first branch's and second branch's currentAction were { dismiss() }: the
// pulled-out SendFeedbackEmailAction / OpenStoreAction stand there now.
            currentAction = { dismiss() }
            /**
             * Either branch leaves currentAction as a plain dismiss.
             */
            currentAction = { dismiss() }
        binding!!.rateUsAction.setOnClickListener {
            // currentAction is read at click time, so reassigning it later changes what the button
            // does without registering a new listener.
            currentAction()
        }
