package com.cyridex.feature_splash_screen.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.cyridex.chat.R

/** The splash screen: the app's background colour while the start is routed. */
@Composable
fun SplashContent() {
    Box(Modifier.fillMaxSize().background(colorResource(R.color.onboarding_background)))
}
