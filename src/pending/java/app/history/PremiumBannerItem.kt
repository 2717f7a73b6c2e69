package app.history

/**
 * Item especial na lista de histórico para mostrar o banner premium
 */
data class PremiumBannerItem(
    val id: String = "premium_banner",
) : HistoryItem(id)
