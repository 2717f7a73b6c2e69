/*
 * Names the four corners, plus UNDEFINED for none of them.
 */
package com.cyridex.feature_text_recognition.presentation.view

enum class Side { UNDEFINED, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT, TOP_LEFT }
