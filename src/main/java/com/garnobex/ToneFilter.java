package com.garnobex;

/**
 * A filter that maps each colour channel through the same curve, given by apply on values from 0
 * to 1. The curve is sampled into a 256-entry lookup table, rebuilt whenever a subclass clears
 * initialized, and clamped to 0..255.
 */
public abstract class ToneFilter
{
	protected boolean initialized = false;
	private final int[] table = new int[256];

	protected abstract float apply (float x);

	/** The lookup table, rebuilt first if the curve has changed. */
	public int[] getTable ()
	{
		if (!initialized) {
			for (int i = 0; i < 256; i++) {
				table[i] = Math.max(0, Math.min(255, Math.round(apply(i / 255f) * 255)));
			}
			initialized = true;
		}
		return table;
	}

	/** Maps the red, green and blue of each ARGB pixel through the table, in place; alpha stays. */
	public void filter (int[] pixels)
	{
		int[] lut = getTable();
		EffectRenderer.map(pixels, lut, lut, lut);
	}
}
