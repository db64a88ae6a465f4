/*
 * Holds process-wide static data read through the class name: three mutable settings, eighteen
 * tables of two-int rows, and two parallel arrays that pair every FilterType constant with a
 * string. No method here reads, checks or computes anything, and because every field is static, a
 * change to any of them is seen by all callers.
 */
package com.garnobex;

import android.graphics.Bitmap;

public class EffectCurves {

	/**
	 * Shared across the whole process and starts as null; any code can replace it, and the last
	 * assignment wins for every reader.
	 */
	public static Bitmap previewBitmap = null;
	/**
	 * Mutable shared setting starting at 3; nothing here bounds it, so any int, including zero or
	 * a negative value, can be stored.
	 */
	public static int intensity = 3;
	/**
	 * Starts at 3 like intensity but is a separate field, so setting one leaves the other
	 * unchanged.
	 */
	public static int levelCount = 3;

	/**
	 * Each row holds two ints; final fixes only the outer reference, so rows and their elements
	 * can still be overwritten at run time, and every reader would see the change. This table has
	 * 52 rows; its first row {147,270} and last {144,272} lie a few units apart, and the trailing
	 * comma after the last row adds no element.
	 */
	public static final int curveWarm[][] = { { 147, 270 }, { 171, 260 },
			{ 194, 244 }, { 213, 230 }, { 232, 211 }, { 251, 189 },
			{ 262, 167 }, { 275, 146 }, { 281, 118 }, { 283, 103 },
			{ 278, 84 }, { 274, 74 }, { 270, 63 }, { 263, 57 }, { 258, 49 },
			{ 242, 40 }, { 235, 40 }, { 220, 35 }, { 204, 35 }, { 179, 39 },
			{ 180, 41 }, { 171, 45 }, { 162, 52 }, { 153, 60 }, { 148, 64 },
			{ 138, 64 }, { 129, 60 }, { 121, 56 }, { 112, 46 }, { 101, 39 },
			{ 88, 36 }, { 74, 36 }, { 61, 36 }, { 42, 42 }, { 28, 52 },
			{ 21, 59 }, { 13, 73 }, { 7, 81 }, { 4, 94 }, { 3, 103 },
			{ 5, 119 }, { 7, 132 }, { 13, 149 }, { 19, 166 }, { 28, 179 },
			{ 44, 197 }, { 53, 210 }, { 80, 235 }, { 107, 254 }, { 129, 264 },
			{ 143, 272 }, { 144, 272 }, };

	/**
	 * 39 rows, from {147,253} to {150,253}; the tables differ in length, so code walking them must
	 * use each array's own length rather than a shared count.
	 */
	public static final int curveCool[][] = { { 147, 253 }, { 165, 244 },
			{ 193, 227 }, { 218, 201 }, { 233, 187 }, { 247, 164 },
			{ 256, 147 }, { 261, 133 }, { 263, 166 }, { 265, 101 },
			{ 257, 85 }, { 249, 70 }, { 237, 57 }, { 216, 46 }, { 191, 47 },
			{ 177, 52 }, { 148, 78 }, { 143, 86 }, { 136, 77 }, { 126, 64 },
			{ 118, 54 }, { 99, 49 }, { 73, 44 }, { 64, 44 }, { 58, 48 },
			{ 35, 61 }, { 26, 70 }, { 24, 80 }, { 21, 94 }, { 25, 102 },
			{ 29, 116 }, { 33, 139 }, { 48, 155 }, { 49, 177 }, { 74, 198 },
			{ 90, 216 }, { 116, 238 }, { 140, 249 }, { 150, 253 } };

	/**
	 * 52 rows, the same count as curveWarm, but with different values from the first row on.
	 */
	public static final int curveBright[][] = { { 151, 261 }, { 173, 251 },
			{ 211, 214 }, { 225, 211 }, { 245, 185 }, { 259, 164 },
			{ 264, 154 }, { 270, 144 }, { 275, 132 }, { 277, 118 },
			{ 279, 102 }, { 282, 84 }, { 277, 71 }, { 265, 51 }, { 257, 39 },
			{ 245, 34 }, { 229, 27 }, { 200, 30 }, { 186, 35 }, { 178, 41 },
			{ 169, 45 }, { 157, 53 }, { 149, 64 }, { 146, 67 }, { 142, 67 },
			{ 134, 58 }, { 124, 46 }, { 110, 37 }, { 90, 27 }, { 79, 24 },
			{ 69, 24 }, { 60, 26 }, { 41, 31 }, { 34, 38 }, { 26, 44 },
			{ 17, 54 }, { 13, 62 }, { 10, 81 }, { 14, 90 }, { 18, 103 },
			{ 16, 122 }, { 26, 148 }, { 42, 164 }, { 47, 187 }, { 54, 197 },
			{ 72, 210 }, { 83, 224 }, { 99, 234 }, { 115, 245 }, { 127, 251 },
			{ 142, 258 }, { 150, 261 } };

	/**
	 * 34 rows, starting at {156,259}; placing the brackets after the name declares the same
	 * int[][] type as the other tables.
	 */
	public static final int curveDark[][] = { { 156, 259 }, { 171, 247 },
			{ 186, 227 }, { 198, 209 }, { 210, 187 }, { 220, 163 },
			{ 228, 144 }, { 229, 125 }, { 224, 109 }, { 216, 95 },
			{ 205, 86 }, { 189, 78 }, { 170, 76 }, { 150, 79 }, { 137, 86 },
			{ 127, 96 }, { 125, 100 }, { 119, 97 }, { 106, 93 }, { 90, 91 },
			{ 69, 96 }, { 57, 104 }, { 44, 121 }, { 39, 132 }, { 37, 146 },
			{ 38, 156 }, { 42, 169 }, { 50, 182 }, { 60, 194 }, { 75, 209 },
			{ 106, 234 }, { 123, 244 }, { 140, 254 }, { 155, 260 } };

	/**
	 * The shortest table at 12 rows, so an index valid for a longer table, such as 20, would throw
	 * ArrayIndexOutOfBoundsException here.
	 */
	public static final int curveFade[][] = { { 139, 258 }, { 189, 210 },
			{ 232, 173 }, { 240, 116 }, { 218, 71 }, { 160, 81 }, { 115, 79 },
			{ 72, 71 }, { 34, 135 }, { 62, 183 }, { 120, 232 }, { 141, 256 } };

	/**
	 * 34 rows, the same length as curveDark, curveLuma and curveGlow.
	 */
	public static final int curveLift[][] = { { 143, 269 }, { 164, 259 },
			{ 190, 244 }, { 206, 231 }, { 226, 215 }, { 239, 203 },
			{ 257, 177 }, { 270, 157 }, { 273, 152 }, { 279, 127 },
			{ 284, 100 }, { 277, 74 }, { 268, 53 }, { 249, 37 }, { 223, 21 },
			{ 181, 20 }, { 161, 32 }, { 143, 44 }, { 126, 32 }, { 106, 20 },
			{ 63, 19 }, { 39, 32 }, { 18, 52 }, { 10, 75 }, { 3, 99 },
			{ 6, 123 }, { 13, 152 }, { 27, 175 }, { 46, 201 }, { 55, 212 },
			{ 77, 229 }, { 97, 246 }, { 112, 253 }, { 131, 264 } };

	/**
	 * 42 rows, a length no other table here shares.
	 */
	public static final int curveSoft[][] = { { 143, 277 }, { 152, 260 },
			{ 163, 245 }, { 178, 229 }, { 193, 214 }, { 212, 196 },
			{ 226, 184 }, { 244, 166 }, { 257, 152 }, { 269, 133 },
			{ 277, 116 }, { 280, 102 }, { 280, 83 }, { 275, 65 }, { 269, 53 },
			{ 258, 40 }, { 245, 30 }, { 228, 23 }, { 209, 18 }, { 193, 17 },
			{ 179, 20 }, { 161, 29 }, { 149, 40 }, { 142, 48 }, { 129, 34 },
			{ 113, 23 }, { 92, 17 }, { 80, 18 }, { 55, 23 }, { 41, 30 },
			{ 22, 46 }, { 10, 65 }, { 5, 90 }, { 7, 115 }, { 15, 137 },
			{ 32, 157 }, { 49, 176 }, { 69, 193 }, { 89, 212 }, { 109, 232 },
			{ 118, 242 }, { 131, 259 } };

	/**
	 * 25 rows, the same length as curveShadow.
	 */
	public static final int curveHard[][] = { { 136, 260 }, { 145, 264 },
			{ 173, 248 }, { 209, 226 }, { 244, 199 }, { 256, 187 },
			{ 270, 145 }, { 280, 117 }, { 269, 85 }, { 255, 50 }, { 230, 36 },
			{ 205, 24 }, { 175, 40 }, { 145, 60 }, { 114, 42 }, { 82, 25 },
			{ 57, 39 }, { 34, 55 }, { 20, 84 }, { 5, 114 }, { 13, 145 },
			{ 22, 173 }, { 52, 201 }, { 81, 229 }, { 112, 246 } };

	/**
	 * 52 rows, the third table of that length after curveWarm and curveBright.
	 */
	public static final int curveMid[][] = { { 142, 250 }, { 166, 242 },
			{ 177, 234 }, { 185, 224 }, { 195, 212 }, { 204, 205 },
			{ 219, 188 }, { 229, 174 }, { 240, 162 }, { 250, 143 },
			{ 258, 132 }, { 264, 116 }, { 268, 98 }, { 268, 81 }, { 267, 64 },
			{ 265, 50 }, { 257, 42 }, { 252, 32 }, { 243, 27 }, { 234, 20 },
			{ 218, 21 }, { 197, 26 }, { 186, 34 }, { 175, 48 }, { 166, 61 },
			{ 155, 70 }, { 147, 76 }, { 134, 74 }, { 128, 67 }, { 119, 55 },
			{ 119, 43 }, { 95, 30 }, { 76, 20 }, { 53, 19 }, { 48, 25 },
			{ 33, 35 }, { 25, 45 }, { 20, 60 }, { 16, 78 }, { 20, 96 },
			{ 24, 109 }, { 20, 124 }, { 33, 134 }, { 40, 149 }, { 51, 165 },
			{ 60, 180 }, { 74, 193 }, { 84, 204 }, { 95, 218 }, { 106, 231 },
			{ 118, 242 }, { 132, 245 } };

	/**
	 * 22 rows, the same length as curveRed, curveGreen, curveBlue, curveHighlight and curveTint,
	 * but with its own values.
	 */
	public static final int curveDeep[][] = { { 142, 267 }, { 169, 233 },
			{ 188, 212 }, { 218, 191 }, { 252, 151 }, { 275, 114 },
			{ 274, 73 }, { 253, 43 }, { 220, 24 }, { 182, 28 }, { 154, 53 },
			{ 121, 34 }, { 88, 15 }, { 50, 25 }, { 21, 49 }, { 13, 86 },
			{ 13, 123 }, { 25, 160 }, { 55, 185 }, { 83, 210 }, { 114, 234 },
			{ 133, 267 } };

	/**
	 * 22 rows; curveGreen and curveBlue repeat exactly these values, yet each initializer creates
	 * its own array, so editing a row in one leaves the other two unchanged.
	 */
	public static final int curveRed[][] = { { 142, 269 }, { 183, 244 },
			{ 224, 212 }, { 259, 171 }, { 277, 126 }, { 279, 80 }, { 265, 45 },
			{ 240, 26 }, { 205, 18 }, { 170, 26 }, { 144, 42 }, { 115, 25 },
			{ 81, 17 }, { 47, 24 }, { 19, 51 }, { 7, 87 }, { 9, 123 },
			{ 22, 159 }, { 42, 190 }, { 64, 213 }, { 97, 240 }, { 132, 263 } };

	/**
	 * Same values as curveRed, held in a separate array object.
	 */
	public static final int curveGreen[][] = { { 142, 269 }, { 183, 244 },
			{ 224, 212 }, { 259, 171 }, { 277, 126 }, { 279, 80 }, { 265, 45 },
			{ 240, 26 }, { 205, 18 }, { 170, 26 }, { 144, 42 }, { 115, 25 },
			{ 81, 17 }, { 47, 24 }, { 19, 51 }, { 7, 87 }, { 9, 123 },
			{ 22, 159 }, { 42, 190 }, { 64, 213 }, { 97, 240 }, { 132, 263 } };

	/**
	 * Same values as curveRed and curveGreen; comparing it with either by == is false, even though
	 * Arrays.deepEquals would report them equal.
	 */
	public static final int curveBlue[][] = { { 142, 269 }, { 183, 244 },
			{ 224, 212 }, { 259, 171 }, { 277, 126 }, { 279, 80 }, { 265, 45 },
			{ 240, 26 }, { 205, 18 }, { 170, 26 }, { 144, 42 }, { 115, 25 },
			{ 81, 17 }, { 47, 24 }, { 19, 51 }, { 7, 87 }, { 9, 123 },
			{ 22, 159 }, { 42, 190 }, { 64, 213 }, { 97, 240 }, { 132, 263 } };

	/**
	 * 34 rows; curveGlow matches it except at index 13, where this table has {170,34} and
	 * curveGlow has {169,41}.
	 */
	public static final int curveLuma[][] = { { 142, 262 }, { 173, 242 },
			{ 204, 221 }, { 231, 197 }, { 250, 174 }, { 266, 146 },
			{ 277, 112 }, { 278, 80 }, { 269, 54 }, { 255, 39 }, { 235, 29 },
			{ 212, 25 }, { 189, 29 }, { 170, 34 }, { 153, 55 }, { 142, 70 },
			{ 128, 51 }, { 111, 37 }, { 94, 29 }, { 73, 25 }, { 50, 28 },
			{ 32, 37 }, { 16, 53 }, { 6, 73 }, { 5, 98 }, { 9, 125 },
			{ 19, 145 }, { 23, 157 }, { 34, 177 }, { 52, 196 }, { 70, 212 },
			{ 86, 225 }, { 110, 243 }, { 134, 258 } };

	/**
	 * Differs from curveLuma only at index 13, so a change meant for both must be made in each
	 * array.
	 */
	public static final int curveGlow[][] = { { 142, 262 }, { 173, 242 },
			{ 204, 221 }, { 231, 197 }, { 250, 174 }, { 266, 146 },
			{ 277, 112 }, { 278, 80 }, { 269, 54 }, { 255, 39 }, { 235, 29 },
			{ 212, 25 }, { 189, 29 }, { 169, 41 }, { 153, 55 }, { 142, 70 },
			{ 128, 51 }, { 111, 37 }, { 94, 29 }, { 73, 25 }, { 50, 28 },
			{ 32, 37 }, { 16, 53 }, { 6, 73 }, { 5, 98 }, { 9, 125 },
			{ 19, 145 }, { 23, 157 }, { 34, 177 }, { 52, 196 }, { 70, 212 },
			{ 86, 225 }, { 110, 243 }, { 134, 258 } };

	/**
	 * 25 rows; its row {205,12} holds the smallest second value in any table here.
	 */
	public static final int curveShadow[][] = { { 142, 275 }, { 178, 251 },
			{ 219, 215 }, { 242, 188 }, { 263, 151 }, { 275, 111 },
			{ 274, 65 }, { 257, 33 }, { 236, 18 }, { 205, 12 }, { 179, 17 },
			{ 156, 33 }, { 141, 48 }, { 119, 26 }, { 93, 14 }, { 55, 18 },
			{ 31, 29 }, { 10, 59 }, { 6, 93 }, { 9, 125 }, { 24, 163 },
			{ 47, 198 }, { 77, 228 }, { 95, 244 }, { 127, 267 } };

	/**
	 * 22 rows; the first row {144,282} and the last {145,281} nearly coincide.
	 */
	public static final int curveHighlight[][] = { { 144, 282 },
			{ 155, 273 }, { 177, 250 }, { 220, 196 }, { 255, 136 },
			{ 269, 65 }, { 232, 32 }, { 177, 28 }, { 152, 59 }, { 145, 71 },
			{ 143, 72 }, { 139, 65 }, { 110, 35 }, { 25, 51 }, { 19, 107 },
			{ 30, 148 }, { 52, 183 }, { 86, 223 }, { 107, 247 }, { 124, 263 },
			{ 135, 274 }, { 145, 281 } };

	/**
	 * 22 rows, running from {144,247} to {142,252}.
	 */
	public static final int curveTint[][] = { { 144, 247 }, { 211, 184 },
			{ 221, 173 }, { 240, 145 }, { 267, 83 }, { 257, 37 }, { 217, 22 },
			{ 184, 27 }, { 163, 44 }, { 148, 59 }, { 143, 68 }, { 138, 61 },
			{ 126, 46 }, { 97, 28 }, { 33, 34 }, { 19, 70 }, { 22, 109 },
			{ 33, 134 }, { 52, 157 }, { 64, 171 }, { 86, 197 }, { 142, 252 } };

	/**
	 * Lists all 68 FilterType constants in declaration order, so effectTypes[i].ordinal() equals
	 * i. For example, effectTypes[29] is DXeffect1 because the 29 named constants take indices 0
	 * to 28. The array is final, but its slots can still be reassigned.
	 */
	public static final FilterType effectTypes[] = { FilterType.Original,
			FilterType.Sepia, FilterType.Saturate, FilterType.Contrast,
			FilterType.Sharpen, FilterType.Blur, FilterType.Gama,
			FilterType.Posterize, FilterType.Invert, FilterType.Alpha,
			FilterType.Brighten, FilterType.BoostRed, FilterType.Adjust,
			FilterType.Slumber, FilterType.Perpeta, FilterType.Greenish,
			FilterType.Expose, FilterType.EarlyBird, FilterType.Lomo,
			FilterType.Bluegreen, FilterType.Sepia2, FilterType.Pop1,
			FilterType.Pop2, FilterType.RedScale, FilterType.Anna1,
			FilterType.Anna2, FilterType.EarlyBird2, FilterType.Gray,
			FilterType.Toster, FilterType.DXeffect1, FilterType.DXeffect2,
			FilterType.DXeffect3, FilterType.DXeffect4, FilterType.DXeffect5,
			FilterType.DXeffect6, FilterType.DXeffect7, FilterType.DXeffect8,
			FilterType.DXeffect9, FilterType.DXeffect10,
			FilterType.DXeffect11, FilterType.DXeffect12,
			FilterType.DXeffect13, FilterType.DXeffect14,
			FilterType.DXeffect15, FilterType.DXeffect16,
			FilterType.DXeffect17, FilterType.DXeffect18,
			FilterType.DXeffect19, FilterType.DXeffect20,
			FilterType.DXeffect21, FilterType.DXeffect22,
			FilterType.DXeffect23, FilterType.DXeffect24,
			FilterType.DXeffect25, FilterType.DXeffect26,
			FilterType.DXeffect27, FilterType.DXeffect28,
			FilterType.DXeffect29, FilterType.DXeffect30,
			FilterType.DXeffect31, FilterType.DXeffect32,
			FilterType.DXeffect33, FilterType.DXeffect34,
			FilterType.DXeffect35, FilterType.DXeffect36,
			FilterType.DXeffect37, FilterType.DXeffect38, FilterType.DXeffect39 };

	/**
	 * Parallel to effectTypes: each string equals effectTypes[i].name() at the same index, so
	 * effectNames[3] is "Contrast" for FilterType.Contrast. Unlike effectTypes, this field is not
	 * final, so the whole array can be replaced. Keeping both arrays at 68 entries and in the same
	 * order is what lets an index chosen in one be used in the other.
	 */
	public static String[] effectNames = { "Original", "Sepia", "Saturate",
			"Contrast", "Sharpen", "Blur", "Gama", "Posterize", "Invert",
			"Alpha", "Brighten", "BoostRed", "Adjust", "Slumber", "Perpeta",
			"Greenish", "Expose", "EarlyBird", "Lomo", "Bluegreen", "Sepia2",
			"Pop1", "Pop2", "RedScale", "Anna1", "Anna2", "EarlyBird2",
			"Gray", "Toster", "DXeffect1", "DXeffect2", "DXeffect3",
			"DXeffect4", "DXeffect5", "DXeffect6", "DXeffect7", "DXeffect8",
			"DXeffect9", "DXeffect10", "DXeffect11", "DXeffect12",
			"DXeffect13", "DXeffect14", "DXeffect15", "DXeffect16",
			"DXeffect17", "DXeffect18", "DXeffect19", "DXeffect20",
			"DXeffect21", "DXeffect22", "DXeffect23", "DXeffect24",
			"DXeffect25", "DXeffect26", "DXeffect27", "DXeffect28",
			"DXeffect29", "DXeffect30", "DXeffect31", "DXeffect32",
			"DXeffect33", "DXeffect34", "DXeffect35", "DXeffect36",
			"DXeffect37", "DXeffect38", "DXeffect39" };
}
