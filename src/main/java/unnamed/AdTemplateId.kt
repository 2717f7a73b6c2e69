package unnamed

/**
 * The layout that an ad is drawn in, as the ad gateway names it: extra small, small, medium
 * (M2 the vertical one) and large (L2 the horizontal one).
 */
enum class AdTemplateId {
    XS1,
    S1,
    M1,
    M2,
    L1,
    L2,
}
