package app.resources2

import java.io.InputStream

object ResourceLoader {
    /**
     * Returns null when the resource is absent. The caller must close the stream.
     */
    fun openResourceStream(name: String): InputStream? {
        // Access the classLoader to lookup the resources.
        val classLoader = ResourceLoader::class.java.classLoader
            ?: return ClassLoader.getSystemResourceAsStream(name)

        // Find the URL for the desired resource.
        val resourceURL = classLoader.getResource(name) ?: return null

        // Caching is off so each call opens its own connection.
        val openConnection = resourceURL.openConnection()
        openConnection.useCaches = false
        return openConnection.getInputStream()
    }
}
