/*
 * Holds a single Android Resources instance, exposed read-only as resources.
 */
package app.chat5

import android.content.res.Resources

class ResourcesHolder(val resources: Resources)
