/*
 * Identifies who produced a message; each Message holds one of these.
 */
package com.cyridex.lib_open_ai.network.model

enum class Role {
    ASSISTANT, USER, SYSTEM
}
