/*
 * The three speaker roles that a Message can carry.
 */
package com.cyridex.lib_api_core.network.model

enum class Role {
    ASSISTANT,
    USER,
    SYSTEM
}
