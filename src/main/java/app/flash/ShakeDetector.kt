/*
 * Toggles the torch when the phone is shaken hard enough and often enough. Each accelerometer
 * sample becomes a total acceleration in g. Samples above 1.5 g count as strong motion, and the
 * count restarts after more than 500 ms without one. Shakes are ignored while the torch controller
 * is strobing or a Morse transmission runs.
 */
package app.flash

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log
import app.AppState
import kotlin.math.sqrt

class ShakeDetector(context: Context) : SensorEventListener {
    @JvmField
    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    @JvmField
    val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    var lastShakeTime = 0L
    var lastMotionTime = 0L
    var shakeCount = 0

    val torchController = AppState.instance!!.torchController

    override fun onSensorChanged(event: SensorEvent?) {
        event ?: return
        // takeIf yields null while the controller is busy, so the type check fails and the event
        // is dropped.
        if (event.sensor?.type == Sensor.TYPE_ACCELEROMETER.takeIf { torchController.run {
                !isTransmitting && !isInputActive
            } }) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastMotionTime > 500) {
                shakeCount = 0
            }

            val x = event.values[0] / SensorManager.GRAVITY_EARTH
            val y = event.values[1] / SensorManager.GRAVITY_EARTH
            val z = event.values[2] / SensorManager.GRAVITY_EARTH

            @Suppress("MagicNumber")
            val gForce = sqrt((x * x + y * y + z * z).toDouble()).toFloat()

            if (gForce > 1.5f) {
                Log.d("ShakeDetector", shakeCount.toString())
                shakeCount++

                if (shakeCount >= 10) {
                    // Within 1000 ms of the last toggle the count is not reset and keeps growing,
                    // so the first strong sample after that window toggles again.
                    if (currentTime - lastShakeTime > 1000) {
                        lastShakeTime = currentTime
                        shakeCount = 0
                        torchController.toggleTorch()
                    }
                }
                // Updated only on strong samples, so the 500 ms reset window is measured from the
                // last strong motion.
                lastMotionTime = currentTime
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
