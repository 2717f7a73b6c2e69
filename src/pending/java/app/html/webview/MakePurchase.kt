/*
 * An action requesting the purchase of a product, together with the analytics action to record.
 */
package app.html.webview

import app.paywall.Purchase2
import app.products.ProductInfo

public data class MakePurchase(
  public val statisticAction: Purchase2,
  public val subscription: ProductInfo,
) : ToggleSource()
