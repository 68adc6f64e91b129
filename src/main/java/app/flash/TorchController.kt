/*
 * Owns the flashlight. setTorch records the wanted state and applyTorchMode pushes it to hardware,
 * using CameraManager torch mode on API 23 and later or legacy Camera flash parameters before
 * that. Strobe and SOS timing run through one main-thread handler, so setStrobeLevel and
 * releaseCamera first cancel anything scheduled on it. isTransmitting, isInputActive and isTorchOn
 * are plain flags also read by the Morse screen and the shake detector. torchState publishes only
 * changes made while no strobe or pattern is running.
 */
package app.flash

import android.content.Context
import android.hardware.Camera
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import java.util.ArrayDeque

class TorchController(context: Context) {

    lateinit var cameraManager: CameraManager
    /**
     * Stays empty on the legacy path, where camera is used instead.
     */
    var cameraId: String = ""
    var camera: Camera? = null
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    val torchState = MutableLiveData<Boolean>()
    @JvmField
    var isTransmitting: Boolean = false
    @JvmField
    var isInputActive: Boolean = false
    @JvmField
    var isTorchOn: Boolean = false

    /**
     * Set by step(): true when its flip turned the torch off, which is where a Morse symbol ends.
     */
    @JvmField
    var charFinished = false

    fun setStrobeLevel(level: Int) {
        handler.removeCallbacksAndMessages(null)
        // setTorch runs before isTransmitting is updated, so whether this change reaches
        // torchState depends on the previous flag.
        setTorch(true)
        isTransmitting = level > 0
        when {
            level == 10 -> startSos()

            level > 0 -> {
                // For levels 1 to 9, a higher level blinks faster: level 4 gives (10 − 4) × 50 =
                // 300 ms. Level 0 or below leaves the torch on steadily with no loop.
                val offDelay = (10 - level) * 50L
                handler.postDelayed(
                    BlinkLoopRunnable(this, offDelay),
                    offDelay
                )
            }
        }
    }

    init {
        if (SDK_INT >= Build.VERSION_CODES.M) {
            cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            cameraId = cameraManager.cameraIdList.first()
        } else {
            // On failure camera stays null; applyTorchMode tries to open it again on the next
            // change.
            try {
                camera = Camera.open()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setTorch(on: Boolean) {
        isTorchOn = on
        applyTorchMode()
        if (!isTransmitting) torchState.value = isTorchOn
    }

    fun startSos() {
        // Flattens the per-symbol delay queues into one flat delay sequence for playPattern.
        playPattern(
            MorseEncoder.encode("SOS")
                .flatMapTo(ArrayDeque<Long>()) { queue ->
                    queue.map { it }
                }
        )
    }

    fun toggleTorch() = setTorch(!isTorchOn)

    /**
     * One Morse tick: flips the torch. The delay before each tick is how long the torch stayed in
     * its previous state, so a flip to dark ends the symbol that was showing.
     */
    fun step() {
        toggleTorch()
        charFinished = !isTorchOn
    }

    fun playPattern(pattern: ArrayDeque<Long>) {
        // Consumes one delay per call. Once the pattern is empty, StartRunnable is posted after
        // 2000 ms instead.
        pattern.poll()?.let { delay ->
            handler.postDelayed(DelayedRunnable(this, pattern), delay)
        } ?: handler.postDelayed(StartRunnable(this), 2000)
    }

    fun releaseCamera() {
        handler.removeCallbacksAndMessages(null)
        // Cleared before setTorch so the final off state is published to torchState.
        isTransmitting = false
        setTorch(false)
        try {
            camera?.release()
            camera = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun applyTorchMode() {
        if (SDK_INT >= Build.VERSION_CODES.M)
            cameraManager.setTorchMode(cameraId, isTorchOn)
        else {
            try {
                // Reopens the legacy camera if releaseCamera or a failed open left it null.
                camera = camera ?: Camera.open()
                camera?.let {
                    val params = it.parameters
                    params.flashMode = if (isTorchOn) Camera.Parameters.FLASH_MODE_TORCH
                    else Camera.Parameters.FLASH_MODE_OFF
                    it.parameters = params
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
