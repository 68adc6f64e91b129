/*
 * Turns typed text into Morse and flashes it on the torch. While no transmission runs, the text
 * watcher rebuilds the Morse string shown under the input. The transmit button then switches
 * between startTransmission and stopTransmission. A transmission encodes the input into a queue of
 * delay queues and steps through it on the main-thread handler, advancing the input highlight once
 * per inner queue. When the queue runs out it waits 2000 ms and starts again, so it repeats until
 * stopped. torchController.isInputActive is the shared flag that gates the watcher, the transmit
 * button and teardown.
 */
package app.compass

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import app.AppState
import app.databinding.MorseInputBinding
import app.flash.MorseEncoder
import app.flash.Prefs
import com.calteno.ledflashlight.R
import java.util.ArrayDeque

class MorseFragment : BaseToolbarFragment() {

    companion object {
        const val DEFAULT_COUNT = 0
    }

    lateinit var binding: MorseInputBinding
    lateinit var inputMethodManager: InputMethodManager
    @JvmField
    val torchController = AppState.instance!!.torchController
    val handler = Handler(Looper.getMainLooper())
    /**
     * Null until the first transmission. The outer queue is drained by playNextSequence and each
     * inner queue by playSequence, one delay per handler post.
     */
    var morseQueue: ArrayDeque<ArrayDeque<Long>>? = null
    /**
     * How many input characters are highlighted so far; startTransmission resets it to 0 and
     * playNextSequence raises it by one per inner queue while the torch is on.
     */
    var charIndex = DEFAULT_COUNT
    @JvmField
    var morseCharIndex = DEFAULT_COUNT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MorseInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Unless the stay-on preference is set, returning to the screen resets the manual button
        // and input and stops any transmission, which also turns the torch off through
        // releaseCamera.
        if (!Prefs.readBoolean("flashlight_stay_on")) {
            binding.onButton.setText(R.string.on)
            binding.inputText.apply {
                isFocusable = true
                isFocusableInTouchMode = true
            }
            stopTransmission()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Leaving the screen ends a running transmission, so its steps stop driving the torch.
        if (torchController.isInputActive) stopTransmission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar(binding.toolbar.toolbar)
        inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        with(binding.inputText) {
            // Posted so it runs after layout. The caret goes to the end, all existing text is
            // highlighted, and the keyboard is requested.
            post {
                requestFocus()
                val text = text?.length ?: 0
                setSelection(text)
                highlightChars(this@with, text)
                inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Skipped while a transmission runs, so the setText calls made by
                // startTransmission and highlightChars cannot overwrite the Morse string or
                // re-enable the transmit button mid-run.
                override fun afterTextChanged(s: Editable?) {
                    if (!torchController.isInputActive) {
                        with(binding) {
                            // Characters without a Morse code are skipped
                            val upperCase = s?.toString()?.uppercase() ?: ""
                            val result = StringBuilder()
                            for (char in upperCase) {
                                val code = MorseEncoder.morseCodes[char] ?: continue
                                result.append(code)
                            }
                            morseText.setText(result.toString())
                            // Transmit is enabled only when at least one character produced a
                            // code; an empty or all-unknown input leaves it disabled.
                            transmitButton.isEnabled = morseText.text?.isEmpty() != true
                            // Any edit disables manual torch control and resets its label to the
                            // off state.
                            onButton.isEnabled = false
                            onButton.setText(R.string.on)
                        }
                    }
                }
            })
        }

        binding.transmitButton.setOnClickListener {
            // The same button stops a running transmission or starts a new one, depending on the
            // shared flag.
            if (torchController.isInputActive) stopTransmission()
            else startTransmission()
        }
        with(binding.onButton) {
            setOnClickListener {
                // Manual toggling is ignored while the controller runs a strobe or pattern.
                if (torchController.isTransmitting) return@setOnClickListener
                torchController.toggleTorch()
                text = (if (torchController.isTorchOn) R.string.off else R.string.on).let(this@MorseFragment::getString)
            }
        }
    }

    fun startTransmission() {
        // Set before the setText calls below, so the text watcher ignores them.
        torchController.isInputActive = true
        charIndex = DEFAULT_COUNT
        morseCharIndex = DEFAULT_COUNT
        morseQueue =
            MorseEncoder.encode(binding.inputText.text?.toString() ?: "")
        torchController.setTorch(true)

        with(binding.inputText) {
            // Re-setting the text clears earlier highlight spans before the new run highlights
            // from zero.
            text?.toString().let(::setText)
            hideKeyboard(this)
        }
        binding.morseText.apply {
            text?.toString().let(::setText)
            // morseCharIndex goes from 0 to 1, so the first Morse character is highlighted at the
            // start.
            highlightChars(binding.morseText, ++morseCharIndex)
        }

        playNextSequence()
    }

    fun hideKeyboard(text: EditText) {
        inputMethodManager.hideSoftInputFromWindow(text.windowToken, DEFAULT_COUNT)
        text.clearFocus()
    }

    fun stopTransmission() {
        hideKeyboard(binding.inputText)
        torchController.isInputActive = false
        // Drops every pending step and restart posted by this fragment's handler, so nothing can
        // drive the torch after stopping.
        handler.removeCallbacksAndMessages(null)
        torchController.releaseCamera()
    }

    /**
     * Colours the first count characters, clamped to the text length. For example, "SOS" with
     * count 5 colours all three, and count 0 gives an empty span.
     */
    fun highlightChars(text: EditText, count: Int) {
        val color = ContextCompat.getColor(requireActivity(), R.color.primary)
        val spannable = SpannableString(text.text)
        spannable.setSpan(
            ForegroundColorSpan(color),
            DEFAULT_COUNT,
            if (count > spannable.length) spannable.length else count,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        text.setText(spannable)
    }

    fun playNextSequence() {
        // A null result covers both an exhausted queue and a queue that was never built; either
        // case schedules a full restart.
        val next = morseQueue?.poll()
        if (next == null) {
            handler.postDelayed({ startTransmission() }, 2000)
            return
        }
        // The input highlight advances only while the torch is lit at this moment, so charIndex
        // can fall behind the number of inner queues consumed.
        if (torchController.isTorchOn) binding.inputText.let {
            highlightChars(it, ++charIndex)
        }
        playSequence(next)
    }

    fun playSequence(sequence: ArrayDeque<Long>) {
        // Each delay is consumed once. An empty inner queue moves straight on to the next
        // character without posting anything.
        val delay = sequence.poll()
        if (delay == null) playNextSequence()
        else handler.postDelayed(SequenceRunnable(this, sequence), delay)
    }
}
