/*
 * Enumerates operation kinds; IMAGE_TRANSFORM is its single constant.
 */
package com.cyridex.lib_api_core.network.model

enum class Operation {
    IMAGE_TRANSFORM,
}
