// Left out of the build: app.clicks.ViewClickListener's last branch, the Material text field's password toggle
// (textfield.PasswordToggleDelegate: library internals merged into the dispatcher; no caller passes a kind above 5).
            else -> {
                (target as PasswordToggleDelegate).apply {
                    // Without a text view the click does nothing, and setupPasswordView is not
                    // called either.
                    if (tvPassword != null) {
                        // The cursor position is read before the transformation changes, because
                        // replacing the transformation method resets the selection.
                        val selectionEnd: Int = tvPassword!!.selectionEnd
                        // Any transformation method other than PasswordTransformationMethod, not
                        // just null, counts as unmasked, so the click replaces it with password
                        // masking.
                        val hasPasswordTransformation = tvPassword?.transformationMethod is PasswordTransformationMethod
                        // Each click flips between masked and plain text: an existing
                        // PasswordTransformationMethod is removed, otherwise one is set.
                        tvPassword?.transformationMethod =
                            if (hasPasswordTransformation) null
                            else PasswordTransformationMethod.getInstance()
                        // A selectionEnd of -1 means the view has no selection, so restoring it is
                        // skipped.
                        if (selectionEnd >= 0) {
                            // setSelection with one index collapses any earlier range to a cursor.
                            // A selection of 2 to 5 becomes a cursor at 5.
                            tvPassword?.setSelection(selectionEnd)
                        }
                        // Runs after the toggle, so it sees the new transformation state.
                        setupPasswordView()
                    }
                }
            }
