package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails

/**
 * Object wrapper for a [BillingResult] result code and a nullable list of
 * [ProductDetails][com.android.billingclient.api.ProductDetails].
 */
data class ProductDetailsResult(
  val billingResult: BillingResult,
  val productDetailsList: List<com.android.billingclient.api.ProductDetails>?
)
