package com.cyridex.feature_interium.presentation.navigation

/** Source for a Take Photo request. */
enum class TakePhotoSource { CAMERA, GALLERY }
