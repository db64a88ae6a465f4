/*
 * Maps each tone value x to slope*(contrast*x-0.5)+0.5, so x=0.5 with contrast 1 stays 0.5; each
 * setter clears the inherited initialized flag.
 */
package com.garnobex;

public class ContrastFilter extends ToneFilter
{
	private float contrast = 1;
	private float slope = 1;

	@Override
	protected float apply (float x)
	{
		return slope * (contrast * x - 0.5f) + 0.5f;
	}

	public void setContrast (float contrast)
	{
		this.contrast = contrast;
		initialized = false;
	}

	public void setSlope (float slope)
	{
		this.slope = slope;
		initialized = false;
	}

	@Override
	public String toString ()
	{
		return "Colors/Contrast...";
	}
}
