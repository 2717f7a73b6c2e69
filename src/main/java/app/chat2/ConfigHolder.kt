/*
 * Holds a ConfigAdapter so it can be passed as one object.
 */
package app.chat2

import config.ConfigAdapter

class ConfigHolder(val configAdapter: ConfigAdapter)
