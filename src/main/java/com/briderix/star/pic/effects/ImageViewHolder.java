/*
 * Caches the thumbnail and progress views of a saved-image grid cell.
 */
package com.briderix.star.pic.effects;

import android.widget.ImageView;
import android.widget.ProgressBar;

class ImageViewHolder {
	 ImageView thumbnail;
	 ProgressBar progress;
	}
