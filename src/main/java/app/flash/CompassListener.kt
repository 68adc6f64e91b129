/*
 * Turns accelerometer and magnetic-field readings into a compass heading and rotates the
 * fragment's compass view to match. Each event is smoothed into its own stored array, then both
 * arrays feed getRotationMatrix and getOrientation to give the azimuth in degrees. The fragment is
 * held through a weak reference, so once it is collected the listener simply stops drawing. The
 * fragment's own azimuth field keeps the previous heading as the animation's start point. Its
 * handler field decides whether a direction update is scheduled.
 */
package app.flash

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import app.compass.CompassDirectionUpdater
import app.compass.CompassFragment
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class CompassListener(context: Context, fragment: CompassFragment) : SensorEventListener {

    @JvmField
    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    @JvmField
    val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    @JvmField
    val magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    val fragmentRef: WeakReference<CompassFragment> = WeakReference(fragment)
    val accelerometerValues = FloatArray(3)
    val magnetometerValues = FloatArray(3)
    val rotationMatrix = FloatArray(9)
    /**
     * Latest heading, normalised to the range 0 up to but not including 360 degrees.
     */
    var azimuth: Float = 0f

    override fun onSensorChanged(event: SensorEvent?) {
        event ?: return
        when (event.sensor?.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                lowPass(event.values, accelerometerValues)
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                lowPass(event.values, magnetometerValues)
            }
            else -> return
        }

        // Both arrays start as zeros, so until a magnetic reading has been smoothed in the matrix
        // cannot be built. The call then returns false and the view is left untouched.
        val success = SensorManager.getRotationMatrix(
            rotationMatrix, null,
            accelerometerValues, magnetometerValues
        )

        if (success) {
            val orientation = FloatArray(3)
            SensorManager.getOrientation(rotationMatrix, orientation)

            azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat()
            // For example, an orientation of -90° becomes (-90 + 360) % 360 = 270°.
            azimuth = (azimuth + 360) % 360  // Нормализуем угол
            val fragment = fragmentRef.get()
            fragment?.apply {
                // Inside apply, plain azimuth resolves to the fragment's stored value, so the dial
                // animates from the previous heading to the new one. Both angles are negated, so
                // the image turns opposite to the device.
                val rotation = RotateAnimation(
                    -azimuth,
                    -this@CompassListener.azimuth,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                rotation.duration = 150
                // Keeps the end rotation after the 150 ms animation instead of snapping back.
                rotation.fillAfter = true
                azimuth = this@CompassListener.azimuth
                binding.compass.startAnimation(rotation)
                val rounded = this@CompassListener.azimuth.roundToInt()
                // An update is posted only while the fragment's handler is null; once assigned,
                // later events post nothing while it stays set.
                if (handler == null) {
                    handler = Handler(Looper.getMainLooper()).also {
                        it.postDelayed(
                            CompassDirectionUpdater(rounded, this),
                            500
                        )
                    }
                }
            }
        }
    }

    /**
     * Exponential smoothing: with alpha 0.97, a stored 0 and an input of 10 give 0.3 after one
     * sample, so readings ramp up slowly from the initial zeros.
     */
    private fun lowPass(input: FloatArray, output: FloatArray) {
        val alpha = 0.97f  // Чем ближе к 1, тем медленнее фильтр адаптируется

        for (i in output.indices) {
            output[i] = alpha * output[i] + (1 - alpha) * input[i]
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
