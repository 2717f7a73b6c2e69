/*
 * Pairs a ChatModelCatalogue with a count of invalid models.
 */
package unnamed

import com.cyridex.lib_api_core.catalogue.ChatModelCatalogue

data class CatalogueMapping(
    val catalogue: ChatModelCatalogue,
    val invalidModelCount: Int,
)
