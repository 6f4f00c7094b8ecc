/*
 * Callback pair for image loading: each call passes a list position together with either the
 * loaded bitmap or a removal notice.
 */
package com.renbetix;

import android.graphics.Bitmap;

public interface ImageLoadListener {

   void onImageRemoved(Integer position);

   void onImageLoaded(Integer position, Bitmap bitmap);
}
