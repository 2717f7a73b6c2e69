/*
 * Names the operations a message may carry; image transform is the only value.
 */
package com.cyridex.lib_open_ai.network.model

enum class Operation {
    IMAGE_TRANSFORM,
}
