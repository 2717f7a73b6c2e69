/*
 * A loading state that carries the UploadError which made the upload fail.
 */
package app.storage.queries

import com.bumptech.glide.d_2
import errors.UploadError

data class Failed(val error: UploadError) : d_2()
