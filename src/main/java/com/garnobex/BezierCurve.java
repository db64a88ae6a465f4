/*
 * Evaluates a cubic Bezier curve over four fixed points and samples it into a 1024-slot int table,
 * where each sample's rounded x picks the slot and its rounded y is stored there.
 */
package com.garnobex;

import android.graphics.PointF;

public class BezierCurve {

	private PointF startPoint;
	private PointF controlPoint1;
	private PointF controlPoint2;
	private PointF endPoint;

	private int tableSize;

	public BezierCurve(PointF start, PointF control1, PointF control2,
			PointF end) {
		startPoint = start;
		controlPoint1 = control1;
		controlPoint2 = control2;
		endPoint = end;
		tableSize = 1024;
	}

	public int[] buildLookupTable() {
		int[] table = new int[tableSize];
		for (int i = 0; i < tableSize; i++) {
			setEntry(i, table);
		}
		return table;
	}

	private void setEntry(float parameter, int[] table) {
		PointF p = pointAt(parameter / tableSize);
		// Every rounded x must fall in 0..1023 or this write throws; slots no sample lands on stay
		// 0, and a later sample with the same rounded x overwrites an earlier one.
		table[Math.round(p.x)] = Math.round(p.y);
	}

	private PointF pointAt(float t) {
		return new PointF(bezierX(t), bezierY(t));
	}

	private float bezierX(float t) {
		// At t=0 this gives endPoint; buildLookupTable only reaches t=1023/1024, so startPoint
		// itself is never sampled.
		return startPoint.x * bernstein3(t) + controlPoint1.x
				* bernstein2(t) + controlPoint2.x * bernstein1(t) + endPoint.x
				* bernstein0(t);
	}

	private float bezierY(float t) {
		return startPoint.y * bernstein3(t) + controlPoint1.y
				* bernstein2(t) + controlPoint2.y * bernstein1(t) + endPoint.y
				* bernstein0(t);
	}

	private float bernstein3(float t) {
		return t * t * t;
	}

	private float bernstein2(float t) {
		return 3 * t * t * (1 - t);
	}

	private float bernstein1(float t) {
		return 3 * t * (1 - t) * (1 - t);
	}

	private float bernstein0(float t) {
		return (1 - t) * (1 - t) * (1 - t);
	}
}
