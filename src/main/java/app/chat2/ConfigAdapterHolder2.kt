/*
 * Wraps a ChatConfigAdapter in a holder that exposes it publicly.
 */
package app.chat2

import config.ChatConfigAdapter

class ConfigAdapterHolder2(
        val configAdapter: ChatConfigAdapter)
