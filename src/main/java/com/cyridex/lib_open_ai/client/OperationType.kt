package com.cyridex.lib_open_ai.client

/** The backend operation an OperationAnswer reports. */
enum class OperationType {
    SEARCH,
    IMAGE_TRANSFORM,
    IMAGE_GENERATION,
    DEEP_RESEARCH,
}
