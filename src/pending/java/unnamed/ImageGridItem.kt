/*
 * Data for one image grid cell: an id, an image model and a label resource.
 */
package unnamed

data class ImageGridItem(
    val id: String,
    val imageModel: DefaultsHolder3,
    val labelRes: Int,
)
