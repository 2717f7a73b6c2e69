package com.cyridex.lib_native

class NativeLib {

    // Loads the 'lib_native' library when this class is first loaded.
    companion object {
        init {
            // If the library cannot be found, UnsatisfiedLinkError is thrown when the class is
            // first initialized.
            System.loadLibrary("lib_native")
        }
    }

    /**
     * A native method that is implemented by the 'lib_native' native library,
     * which is packaged with this application.
     */
    external fun getAuthHeader(method: String, path: String, body: ByteArray): String
}
