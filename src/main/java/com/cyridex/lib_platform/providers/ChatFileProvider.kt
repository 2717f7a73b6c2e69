/*
 * Subclasses androidx FileProvider without adding any behaviour, giving the app its own provider
 * class.
 */
package com.cyridex.lib_platform.providers

import androidx.core.content.FileProvider

class ChatFileProvider : FileProvider()
