package com.garnobex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.function.IntUnaryOperator;

/**
 * Renders a picture with one FilterType at a time, computed from its pixels. The picture is kept
 * scaled to fit inside the renderer's size.
 */
public class EffectRenderer {

	private static final double GOLDEN_ANGLE = Math.PI * (3 - Math.sqrt(5));
	private static final float[] SHARPEN = {0, -1, 0, -1, 5, -1, 0, -1, 0};
	private static final float[] BLUR = {1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f};

	private final int maxWidth;
	private final int maxHeight;
	private int[] pixels;
	private int width;
	private int height;

	/** mode is not used; width and height bound the size that pictures are rendered at. */
	public EffectRenderer(Context context, int mode, int width, int height) {
		maxWidth = width;
		maxHeight = height;
	}

	/** Takes the picture's pixels, scaled to fit inside the renderer's size with its shape kept. */
	public void setImage(Bitmap bitmap) {
		float scale = Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight());
		width = Math.max(1, Math.round(bitmap.getWidth() * scale));
		height = Math.max(1, Math.round(bitmap.getHeight() * scale));
		pixels = new int[width * height];
		Bitmap.createScaledBitmap(bitmap, width, height, true).getPixels(pixels, 0, width, 0, 0, width, height);
	}

	/** Drops the picture. */
	public void reset() {
		pixels = null;
	}

	/** A new bitmap of the picture with the effect; tag is not used. */
	public Bitmap render(FilterType type, String tag) {
		int[] px = pixels.clone();
		switch (type) {
			case Original:
				break;
			case Sepia:
				mix(px, new float[]{0.393f, 0.769f, 0.189f, 0.349f, 0.686f, 0.168f, 0.272f, 0.534f, 0.131f});
				break;
			case Saturate:
				mix(px, saturation(1.6f));
				break;
			case Contrast:
				ContrastFilter contrast = new ContrastFilter();
				contrast.setSlope(1.5f);
				contrast.filter(px);
				break;
			case Sharpen:
				px = convolve(px, SHARPEN);
				break;
			case Blur:
				px = convolve(px, BLUR);
				break;
			case Gama:
				map(px, table(v -> (int) Math.round(255 * Math.pow(v / 255.0, 1 / 1.8))));
				break;
			case Posterize:
				int steps = EffectCurves.levelCount - 1;
				map(px, table(v -> Math.round(Math.round(v * steps / 255f) * 255f / steps)));
				break;
			case Invert:
				map(px, table(v -> 255 - v));
				break;
			case Alpha:
				for (int i = 0; i < px.length; i++) {
					px[i] = (px[i] >>> 25 << 24) | (px[i] & 0xffffff);
				}
				break;
			case Brighten:
				map(px, table(v -> v + 50));
				break;
			case BoostRed:
				map(px, table(v -> v * 7 / 5), table(v -> v), table(v -> v));
				break;
			case Greenish:
				map(px, table(v -> v * 4 / 5), table(v -> v * 6 / 5 + 10), table(v -> v * 4 / 5));
				break;
			case Expose:
				map(px, table(v -> v * 8 / 5));
				break;
			case Bluegreen:
				map(px, table(v -> v * 2 / 5), table(v -> v), table(v -> v * 23 / 20));
				break;
			case RedScale:
				mix(px, new float[]{0.299f, 0.587f, 0.114f, 0.16f, 0.32f, 0.06f, 0.06f, 0.12f, 0.02f});
				break;
			case Gray:
				mix(px, saturation(0));
				break;
			default:
				curves(px, type.ordinal());
				break;
		}
		return Bitmap.createBitmap(px, width, height, Bitmap.Config.ARGB_8888);
	}

	/**
	 * The effects with no operation of their own: a BezierCurve tone curve for each channel, bowed
	 * by an amount that turns with the index and grows with EffectCurves.intensity, then a
	 * ContrastFilter whose slope steps with the index. No two indexes give the same curves.
	 */
	private static void curves(int[] px, int index) {
		double angle = index * GOLDEN_ANGLE;
		float strength = EffectCurves.intensity * (0.08f + 0.02f * (index % 3));
		int[][] tables = new int[3][];
		for (int channel = 0; channel < 3; channel++) {
			float bow = 1023 * strength * (float) Math.cos(angle + channel * 2 * Math.PI / 3);
			int[] curve = new BezierCurve(new PointF(0, 0), new PointF(341, 341 + bow),
					new PointF(682, 682 + bow), new PointF(1023, 1023)).buildLookupTable();
			tables[channel] = table(v -> curve[v * 1023 / 255] * 255 / 1023);
		}
		map(px, tables[0], tables[1], tables[2]);
		ContrastFilter contrast = new ContrastFilter();
		contrast.setSlope(0.85f + 0.1f * (index % 4));
		contrast.filter(px);
	}

	/** A colour matrix that scales saturation about each pixel's luminance; 0 gives grey. */
	private static float[] saturation(float s) {
		float r = 0.299f * (1 - s), g = 0.587f * (1 - s), b = 0.114f * (1 - s);
		return new float[]{r + s, g, b, r, g + s, b, r, g, b + s};
	}

	private static int[] table(IntUnaryOperator curve) {
		int[] table = new int[256];
		for (int v = 0; v < 256; v++) {
			table[v] = clamp(curve.applyAsInt(v));
		}
		return table;
	}

	private static void map(int[] px, int[] table) {
		map(px, table, table, table);
	}

	static void map(int[] px, int[] red, int[] green, int[] blue) {
		for (int i = 0; i < px.length; i++) {
			int p = px[i];
			px[i] = (p & 0xff000000) | (red[(p >> 16) & 0xff] << 16) | (green[(p >> 8) & 0xff] << 8) | blue[p & 0xff];
		}
	}

	/** Each output channel is the row of the 3x3 matrix times the input red, green and blue. */
	private static void mix(int[] px, float[] m) {
		for (int i = 0; i < px.length; i++) {
			int p = px[i], r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
			px[i] = (p & 0xff000000)
					| clamp(Math.round(m[0] * r + m[1] * g + m[2] * b)) << 16
					| clamp(Math.round(m[3] * r + m[4] * g + m[5] * b)) << 8
					| clamp(Math.round(m[6] * r + m[7] * g + m[8] * b));
		}
	}

	/** A 3x3 convolution of the colour channels; edge pixels repeat outwards. */
	private int[] convolve(int[] px, float[] kernel) {
		int[] out = new int[px.length];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				float r = 0, g = 0, b = 0;
				for (int k = 0; k < 9; k++) {
					int sx = Math.max(0, Math.min(width - 1, x + k % 3 - 1));
					int sy = Math.max(0, Math.min(height - 1, y + k / 3 - 1));
					int p = px[sy * width + sx];
					r += kernel[k] * ((p >> 16) & 0xff);
					g += kernel[k] * ((p >> 8) & 0xff);
					b += kernel[k] * (p & 0xff);
				}
				out[y * width + x] = (px[y * width + x] & 0xff000000)
						| clamp(Math.round(r)) << 16 | clamp(Math.round(g)) << 8 | clamp(Math.round(b));
			}
		}
		return out;
	}

	private static int clamp(int v) {
		return Math.max(0, Math.min(255, v));
	}
}
