package unnamed

import androidx.activity.result.contract.ActivityResultContracts

/** Picks an image (the input is its MIME type). */
class PickImageContract : ActivityResultContracts.GetContent()

/** Picks a document (the input is its MIME type). */
class PickDocumentContract : ActivityResultContracts.GetContent()
