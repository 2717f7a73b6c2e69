package unnamed

/** Where the creative lab was opened from; [source] is the value passed to it and reported. */
enum class PromoSource(val source: String) {
    MAIN("main"),
    MAIN_TRANSFORM("main_transform"),
    WHATS_NEW_TRANSFORM("whats_new_transform"),
    HYPE_TRANSFORM("hype_transform"),
    HYPE_IMAGEN("hype_imagen"),
    PROMO_EVENT("promo_event"),
}
