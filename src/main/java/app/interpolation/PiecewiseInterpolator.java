package app.interpolation;

import android.view.animation.Interpolator;

/**
 * A generic Interpolator that can be created by providing a list of `float` values. Interpolator
 * will distribute provided values equally over the duration of the animation and will
 * interpolate between them.
 */
abstract class PiecewiseInterpolator implements Interpolator {

	/**
	 * The values to be used to interpolate on the curve.
	 */
	private final float[] mValues;

	/**
	 * The stepsize the provided values are spaced over a uniform interpolation curve.
	 * This is used as a normalization value to get the values in the range [0, 1].
	 */
	private final float mStepSize;

	protected PiecewiseInterpolator(float[] values) {
		mValues = values;
		mStepSize = 1f / (values.length - 1);
	}

	@Override
	public float getInterpolation(float input) {
		if (input >= 1.0f) {
			return 1.0f;
		}
		if (input <= 0f) {
			return 0f;
		}

		// Calculate corresponding Interval (left boundary)
		int curve = (int) (input * (mValues.length - 1));

		// Check bounds
		if (curve >= mValues.length - 1) {
			curve = mValues.length - 2;
		}

		// Normalize time onto stepsize
		input -= (curve * mStepSize);

		// Normalize onto [0, 1]
		input = input / mStepSize;

		// Interpolate accordingly
		return (mValues[curve] + input * (mValues[curve + 1] - mValues[curve]));
	}
}
