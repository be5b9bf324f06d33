// Left out of WidgetSettingsFragment.onViewCreated: the opacity slider (hidden on this screen) tints a preview view the layout does not have (previewCanvas.setHeaderFooterColor).
        binding!!.opacitySlider.addOnChangeListener { slider, value, fromUser ->
            run {
                // Converts the slider fraction to an 8-bit alpha, e.g. 0.5 gives 127.
                val alpha = (value * 255).toInt()
                // The slider's tag must hold an Int colour, or the cast throws.
                val color = slider.tag as Int
                // setAlphaComponent keeps the red, green and blue of the tag colour and replaces
                // only its alpha.
                val newColor = ColorUtils.setAlphaComponent(color, alpha)
                // Runs on every change, including those not made by the user, since fromUser is
                // not checked.
                binding!!.previewCanvas.setHeaderFooterColor(newColor)
            }
        }

