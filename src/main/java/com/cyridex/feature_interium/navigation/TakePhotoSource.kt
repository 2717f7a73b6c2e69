/*
 * Names the two places a photo can come from: camera or gallery.
 */
package com.cyridex.feature_interium.navigation

enum class TakePhotoSource {
    CAMERA,
    GALLERY,
}
